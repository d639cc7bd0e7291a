/*
 * Loads the user's favourite questions from the server, grouped by question type, and shows them
 * in a list. Each row has two buttons. One opens a dialog that starts a random-order or
 * fixed-order practice of that type. The other opens the exam screen straight in answer-review
 * mode. Both routes start DoExamActivity with contenttype fav and module 3, and each route adds
 * its own extras.
 */
package com.welvitec.student.ui.question;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseFragment;
import com.welvitec.student.bean.WrongBean;
import com.welvitec.student.databinding.FragmentCollectionBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

/**
 * 收藏的list
 */
public class CollectionFragment extends BaseFragment<FragmentCollectionBinding> {

    @Override
    public void onCreateFragment(Bundle bundle) {
        // The list is requested each time the fragment is created. There is no local cache, so
        // every new fragment instance makes a fresh request.
        getData();
    }

    private void getData(){
        // The token and course_major are read from SPhelper and turned into strings by appending
        // "". A null token would therefore be sent as the text null. The categoryid is always sent
        // empty.
        OkHttpUtils.post().url("https://api.example/question/CollectList")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("type", SPhelper.getInt("course_major") + "")
                .addParams("categoryid", "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String body) {
                        Log.d("Collection收藏",body);
                        // The whole body is parsed as a WrongBean, and its code chooses one of
                        // three branches: 0 shows the list, 10006 starts login, and anything else
                        // shows a toast.
                        WrongBean wrongBean = JSON.parseObject(body, WrongBean.class);
                        if (wrongBean.getCode() == 0){
                            List<WrongBean.DataBean.ListBean> list = wrongBean.getData().getList();
                            // A new layout manager and a new adapter are built on every successful
                            // response, so any earlier adapter is replaced rather than updated.
                            binding.recycCollection.setLayoutManager(new LinearLayoutManager(mContext));
                            CollectionAdapter collectionAdapter = new CollectionAdapter(R.layout.item_wrong_child,list);
                            binding.recycCollection.setAdapter(collectionAdapter);
                            collectionAdapter.notifyDataSetChanged();
                        }else if (wrongBean.getCode() == 10006){
                            // Code 10006 starts the one-key login flow. The cast requires the
                            // fragment's context to be an Activity.
                            OneKeyLogin.OneKeyLogin((Activity) mContext);
                        }else {
                            // Any code other than 0 or 10006 shows the server's message as a short
                            // toast.
                            Toast.makeText(mContext, wrongBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Binds each favourite group to an item_wrong_child row, showing its type name and question
     * count and wiring its two buttons.
     */
    class CollectionAdapter extends BaseQuickAdapter<WrongBean.DataBean.ListBean, BaseViewHolder> {
        public CollectionAdapter(int layoutResId, List<WrongBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WrongBean.DataBean.ListBean item) {
            TextView tv_typeidtext = helper.getView(R.id.tv_typeidtext);
            TextView tv_count = helper.getView(R.id.tv_count);

            tv_typeidtext.setText(item.getTypeid_text()+"");
            // The count is placed between the prefix and the suffix, so a count of 12 shows as
            // 共12题.
            tv_count.setText("共"+item.getCount()+"题");

            TextView tv_lianxi = helper.getView(R.id.tv_lianxi);
            TextView tv_jiexi = helper.getView(R.id.tv_jiexi);

            tv_lianxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count is passed to the dialog as a string and becomes the text of its
                    // total line.
                    showDialog(item.getTypeid()+"",item.getTypeid_text(),item.getCount()+"");
                }
            });

            tv_jiexi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Review mode sets isDirectParsing true and sends no mode extra, unlike the
                    // two dialog choices, which each send a mode.
                    Intent intent = new Intent(getActivity(),DoExamActivity.class);
                    intent.putExtra("typeid",item.getTypeid()+"");
                    intent.putExtra("contenttype","fav");
                    intent.putExtra("module","3");
                    intent.putExtra("isDirectParsing",true);
                    getActivity().startActivity(intent);
                }
            });
        }
    }


    /**
     * 选择模式Dialog
     */
    private void showDialog(String typeid, String typeid_text, String total) {

        // Builds the practice-mode dialog for one type. Each of its two start buttons launches
        // DoExamActivity with the same typeid, contenttype and module, differing only in mode: 2
        // for random order, 1 for fixed order.
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_exam_mode, null);
        dialog.setContentView(view);
        //名称
        TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
        //数目  如 共140分 | 120题
        TextView tv_shumu = (TextView) view.findViewById(R.id.tv_shumu);
        //取消按钮
        ImageView iv_quxiao = (ImageView) view.findViewById(R.id.iv_quxiao);
        //随机
        TextView tv_random = (TextView) view.findViewById(R.id.tv_random);
        //顺序
        TextView tv_order = (TextView) view.findViewById(R.id.tv_order);

        tv_type.setText(typeid_text + "");
        tv_shumu.setText(total + "");

        tv_random.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DoExamActivity.class);
                intent.putExtra("typeid", typeid + "");
                intent.putExtra("contenttype", "fav");
                intent.putExtra("module", "3");
                //乱序
                intent.putExtra("mode", "2");
                getActivity().startActivity(intent);
                // The dialog is dismissed after the exam screen is started, so it is gone when the
                // user comes back.
                dialog.dismiss();
            }
        });

        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DoExamActivity.class);
                intent.putExtra("typeid", typeid + "");
                intent.putExtra("contenttype", "fav");
                intent.putExtra("module", "3");
                //顺序
                intent.putExtra("mode", "1");
                getActivity().startActivity(intent);
                dialog.dismiss();
            }
        });

        iv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //--------设置透明状态栏
        if (Build.VERSION.SDK_INT < 19) {
            // The translucent status and navigation flags only exist from API 19 on, so older
            // devices get plain fullscreen instead.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        //设置是否可以点击外部消失dialog  true:可以  false:不可以
        dialog.setCancelable(false);
        // Because the dialog is not cancelable, the back key does not close it either. Only the
        // cancel icon or one of the two mode buttons dismisses it.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Clearing the decor padding lets the content fill the fixed width and height set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window gets a fixed size from 272 and 346 passed through DensityUtil.dip2px, rather
        // than wrapping its content.
        lp.width = DensityUtil.dip2px(getActivity(), 272);
        lp.height = DensityUtil.dip2px(getActivity(), 346);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.popwin_anim_style);
        dialog.show();
    }
}
