/*
 * Lists wrong-answer counts by question type and starts practice or review for a type. On creation
 * the fragment posts a request with the stored token and course major and parses the reply into
 * WrongBean. Code 0 fills the RecyclerView with WrongAdapter, code 10006 starts one-key login on
 * the host activity, and other codes show the server message. Each row's practice view opens a
 * mode dialog offering random or ordered practice, while its review view opens DoExamActivity
 * straight into parsing. Every launch passes the type id as text, contenttype "ct" and module "2".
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
import com.welvitec.student.databinding.FragmentWrongBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class WrongFragment extends BaseFragment<FragmentWrongBinding> {
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // This runs once per fragment creation, so each of the host's instances makes the same
        // request independently.
        getData();
    }

    private void getData() {
        OkHttpUtils.post().url("https://devapi.example/question/ErrorList").addHeader("Access-Token", SPhelper.getString("token") + "").addParams("type", "" + SPhelper.getInt("course_major"))
                .addParams("categoryid", "").build().execute(new MyCallback(mContext) {

            @Override
            public void paseData(String response) {
                Log.d("Wrong错题本", response);
                WrongBean wrongBean = JSON.parseObject(response, WrongBean.class);
                // The adapter is created inside the callback, so the list is empty until a
                // successful reply arrives.
                if (wrongBean.getCode() == 0) {
                    List<WrongBean.DataBean.ListBean> list = wrongBean.getData().getList();
                    binding.recycWrong.setLayoutManager(new LinearLayoutManager(mContext));
                    WrongAdapter wrongAdapter = new WrongAdapter(R.layout.item_wrong_child, list);
                    binding.recycWrong.setAdapter(wrongAdapter);
                    wrongAdapter.notifyDataSetChanged();
                } else if (wrongBean.getCode() == 10006) {
                    OneKeyLogin.OneKeyLogin(((Activity) mContext));
                } else {
                    Toast.makeText(mContext, wrongBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    class WrongAdapter extends BaseQuickAdapter<WrongBean.DataBean.ListBean, BaseViewHolder> {

        public WrongAdapter(int layoutId, List<WrongBean.DataBean.ListBean> data) {
            super(layoutId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, WrongBean.DataBean.ListBean listBean) {
            TextView tv_typeidtext = holder.getView(R.id.tv_typeidtext);
            TextView tv_count = holder.getView(R.id.tv_count);
            // The "" prefix makes a null type text display as "null" instead of throwing.
            tv_typeidtext.setText("" + listBean.getTypeid_text());
            tv_count.setText("共" + listBean.getCount() + "题");
            TextView tv_lianxi = holder.getView(R.id.tv_lianxi);
            tv_lianxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type id and count are converted to text before the call, while the type name
                    // is passed unchanged.
                    showDialog("" + listBean.getTypeid(), listBean.getTypeid_text(), "" + listBean.getCount());
                }
            });

            TextView tv_jiexi = holder.getView(R.id.tv_jiexi);
            tv_jiexi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The review path sets isDirectParsing and sends no mode, unlike both dialog
                    // paths.
                    Intent intent = new Intent(getActivity(), DoExamActivity.class);
                    intent.putExtra("typeid", "" + listBean.getTypeid());
                    intent.putExtra("contenttype", "ct");
                    intent.putExtra("module", "2");
                    intent.putExtra("isDirectParsing", true);
                    getActivity().startActivity(intent);
                }
            });
        }
    }

    /**
     * Builds a new dialog on each call; nothing is cached between taps. shumu is the question
     * count shown as text.
     */
    private void showDialog(final String typeid, String typename, String shumu) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_exam_mode, null);
        dialog.setContentView(view);
        TextView tv_type = view.findViewById(R.id.tv_type);
        TextView tv_shumu = view.findViewById(R.id.tv_shumu);
        ImageView iv_quxiao = view.findViewById(R.id.iv_quxiao);
        TextView tv_random = view.findViewById(R.id.tv_random);
        TextView tv_order = view.findViewById(R.id.tv_order);
        tv_type.setText("" + typename);
        tv_shumu.setText(shumu + "");

        tv_random.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DoExamActivity.class);
                intent.putExtra("typeid", typeid + "");
                intent.putExtra("contenttype", "ct");
                intent.putExtra("module", "2");
                // Random practice is mode "2". The ordered button below sends "1" with otherwise
                // identical extras.
                intent.putExtra("mode", "2");
                getActivity().startActivity(intent);
                // The dialog is dismissed after the launch, since it cannot be cancelled by the
                // back key.
                dialog.dismiss();
            }
        });

        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DoExamActivity.class);
                intent.putExtra("typeid", typeid + "");
                intent.putExtra("contenttype", "ct");
                intent.putExtra("module", "2");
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

        // API 19 introduced the translucent status and navigation flags, so older devices fall
        // back to full screen.
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion < 19) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // With cancel disabled, the dialog closes only through the close icon or a mode choice.
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Zero decor padding makes the dp size set below apply to the content itself.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtil.dip2px(getActivity(), 272f);
        lp.height = DensityUtil.dip2px(getActivity(), 346f);
        dialogWindow.setAttributes(lp);
        // The animation style is applied before show so it is used for the opening.
        dialogWindow.setWindowAnimations(R.style.popwin_anim_style);
        dialog.show();
    }
}
