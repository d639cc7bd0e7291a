/*
 * Shows one order and lets the user cancel it. init sets up the title bar with a right-hand icon,
 * stores the "orderid" extra and calls getOrder. getOrder posts that id with the stored token and,
 * on code 0, fills in the course title, cover, prices, id, time and payment type, and decides
 * whether the service row is shown. It also attaches the cancel listener, which passes the loaded
 * order's id to getChangeOrser with the action "cancelorder". Any non-zero code shows the server's
 * message in a toast.
 */
package com.welvitec.student.ui.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.bean.OrderInfoBean;
import com.welvitec.student.databinding.ActivityOrderdetailsBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 订单详情
 */
public class OrderdetailsActivity extends BaseActivity<ActivityOrderdetailsBinding> {


    /**
     * Stays null when the "orderid" extra is missing or empty, and the request then sends the text
     * "null".
     */
    private String mOrderid;

    @Override
    public void init() {

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // A quarter of the screen width, truncated; for example, 720 px wide gives 180 px.
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);

        setImmBar(false);
        binding.llTitle.tvTitleContent.setText("订单详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);


        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_mine_zixunwhite);
        binding.llTitle.ivTitleRight.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Only a non-empty extra is copied, so an empty string leaves mOrderid null rather than
        // "".
        if (!TextUtils.isEmpty( getIntent().getStringExtra("orderid"))){
            mOrderid = getIntent().getStringExtra("orderid");
        }


        getOrder();
    }

    private void getOrder() {
        OkHttpUtils.post().url("https://api.example/user/getorderinfo")
                .addHeader("Access-Token", "" +
                        SPhelper.getString("token"))
                .addParams("orderid",""+mOrderid)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String s) {
                Log.d("MineFragment用户信息", s);
                OrderInfoBean bean = JSON.parseObject(s, OrderInfoBean.class);
                if (bean.getCode() == 0) {

                    binding.tvCompleted.setText(""+bean.getData().getStatus_text());



                    binding.tvTitle.setText(""+bean.getData().getCourse().getTitle());
                    GlideUtils.showCornerdp5(OrderdetailsActivity.this.mContext,
                            bean.getData().getCourse().getCover(),
                            binding.ivThumb, R.mipmap.ic_launcher);
                    binding.tvPrice.setText(""+bean.getData().getPay_price());
                    binding.tvId.setText("" + bean.getData().getId());
                    binding.tvCreateTime.setText(""+bean.getData().getCreate_time());
                    binding.tvPayType.setText(""+bean.getData().getPay_type());

                    // An is_permanent value of "1" hides linearFuwu; any other value shows it.
                    if (bean.getData().getIs_permanent().equals("1")){
                        binding.linearFuwu.setVisibility(View.GONE);
                    }else {
                        binding.linearFuwu.setVisibility(View.VISIBLE);
                    }
                    // Both the original and the reduction amounts get a "￥" prefix, and the
                    // reductions also get a leading minus sign, e.g. 20 shows as "-￥20".
                    binding.tvPrices.setText("￥"+bean.getData().getOriginal_price());
                    binding.tvReduction.setText("-￥"+bean.getData().getReduction_price());
                    // The same reduction_price is written to two separate views.
                    binding.tvReductions.setText("-￥"+bean.getData().getReduction_price());


                    // The cancel listener is attached only after a successful load, so tapping
                    // tvQuxiao before the reply arrives, or after an error code, does nothing.
                    binding.tvQuxiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The order id comes from the server's reply, not from mOrderid, which
                            // ties the cancel to the order actually on screen.
                            getChangeOrser(""+bean.getData().getId(),"cancelorder");
                        }
                    });


                } else {

                    Toast.makeText(OrderdetailsActivity.this.mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    /**
     * Posts the order id and an action name with the token. On code 0 it shows a centred success
     * toast; the fields on screen, including the status text, are not reloaded, so they keep their
     * earlier values.
     */
    private void getChangeOrser(String orderid,String methods) {
        OkHttpUtils.post().url("https://api.example/user/changeorder")
                .addHeader("Access-Token", "" +
                        SPhelper.getString("token"))
                .addParams("orderid",""+orderid)
                .addParams("methods",""+methods)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String s) {
                Log.d("MineFragment删除订单", s);

                CodeBean bean = JSON.parseObject(s, CodeBean.class);
                if (bean.getCode() == 0) {


                    ToastUtils.showCenterToast("取消订单成功",false);

                } else {
                    Toast.makeText(OrderdetailsActivity.this.mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
