/*
 * Shows the user's order list page by page and lets the user cancel, delete or resume paying for
 * an order. init, pull-to-refresh and load-more each set mPage and call getUserinfo. Its callback
 * either builds a new adapter for page 1 or appends later pages to the existing one, then stores
 * the page it settled on in mLoadedPage. Cancel and delete go through getChangeOrser, which
 * reloads from page 1 on success. Resuming payment goes through getPayOrder, which picks the
 * Alipay or WeChat path from the order's pay type label and reports results to the main thread
 * through the two Handlers.
 */
package com.welvitec.student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.sunfusheng.GlideImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.bean.MyOrderListBean;
import com.welvitec.student.bean.Pay2Bean;
import com.welvitec.student.bean.PayBean;
import com.welvitec.student.databinding.ActivityMyorderBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.AliPayResult;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.utils.WcHLogUtils;
import com.welvitec.student.widget.DialogBuilder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class MyorderActivity extends BaseActivity<ActivityMyorderBinding> {
    /**
     * Null until a page-1 answer with rows arrives; each such answer replaces it, and later pages
     * only append to it.
     */
    private MyorderAdapter mMyorderAdapter;
    /**
     * Page sent with the next list request. It starts at 1, refresh and a successful cancel or
     * delete set it back to 1, and loadMore and the list callback move it.
     */
    private int mPage = 1;
    // The page that the last answered list request settled on.
    private int mLoadedPage = 1;

    @Override
    public void init() {
        // Sets the title view's height to a quarter of the screen width, e.g. a 1080 px wide
        // screen gives 270 px. The cast requires the title view's layout params to be
        // RelativeLayout params.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        layoutParams1.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams1);

        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("我的订单");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // The right icon is only made visible; no click listener is attached to it here.
        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_mine_zixunblack);
        binding.llTitle.ivTitleRight.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initRefreshLayout(binding.smartlayout, true);
        // The first request asks for page 1, since mPage starts at 1.
        getUserinfo();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // With mPage at 1 the callback builds a fresh adapter instead of appending, so refreshed
        // rows replace the old ones rather than being added after them.
        mPage = 1;
        getUserinfo();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // mPage follows the last page that got an answer, so a request that never reached
        // paseData is asked for again. paseData lowers it when the page is empty or the code is
        // non-zero.
        mPage = mLoadedPage + 1;
        getUserinfo();
    }

    /**
     * Posts mPage, with the saved token as the Access-Token header, to the order-list endpoint.
     * All list updates and page bookkeeping happen in the callback.
     */
    private void getUserinfo() {
        OkHttpUtils.post().url("https://devapi.example/user/getmyorderlist")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("page", "" + mPage)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("MyCourse我的订单", response);
                MyOrderListBean bean = JSON.parseObject(response, MyOrderListBean.class);
                if (bean.getCode() == 0) {
                    // A null list and an empty list are handled the same way, by the no-data
                    // branch below.
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        binding.recyOrder.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        // Page 1 installs a new layout manager and adapter each time, dropping
                        // every row shown before. Refresh and the reload after cancel or delete
                        // rely on this.
                        if (mPage == 1) {
                            binding.recyOrder.setLayoutManager(new LinearLayoutManager(mContext));
                            mMyorderAdapter = new MyorderAdapter(mContext, bean.getData().getList(), R.layout.item_mine_myorder);
                            binding.recyOrder.setAdapter(mMyorderAdapter);
                        } else {
                            if (mMyorderAdapter != null) {
                                // The new rows are added to the adapter's list, and
                                // notifyDataSetChanged then rebinds every row, not only the added
                                // ones.
                                mMyorderAdapter.addData(bean.getData().getList());
                                WcHLogUtils.I(mMyorderAdapter.getItemCount());
                                mMyorderAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Example: load-more asks for page 3 and gets no rows. mPage drops to 2,
                        // mLoadedPage is set to 2, and the next load-more asks for page 3 again.
                        if (mPage > 1) {
                            mPage--;
                            Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        } else {
                            // Only on page 1 does an empty answer swap the list for the no-data
                            // view. On later pages the rows already shown stay visible.
                            binding.recyOrder.setVisibility(View.GONE);
                            binding.courseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A non-zero code is handled exactly like an empty page: step back with a
                    // toast on later pages, or show the no-data view on page 1.
                    if (mPage > 1) {
                        mPage--;
                        Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.recyOrder.setVisibility(View.GONE);
                        binding.courseNoData.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after every branch, including after mPage was lowered, so loadMore builds
                // on the last page that produced rows rather than on one that came back empty.
                mLoadedPage = mPage;
            }
        });
    }

    /**
     * Binds one order row: cover, id, status text, course title, service date, creation time and
     * price, plus the cancel/delete, resume-payment and open-details actions.
     */
    class MyorderAdapter extends BaseRecyclerAdapter<MyOrderListBean.DataBean.ListBean> {

        public MyorderAdapter(Context context, List<MyOrderListBean.DataBean.ListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, MyOrderListBean.DataBean.ListBean data, int position) {
            GlideImageView ivThumb = (GlideImageView) holder.getView(R.id.iv_thumb);
            GlideUtils.showCornerdp5(mContext, data.getCourse().getCover(), ivThumb, R.mipmap.ic_launcher);
            TextView tvCourseid = (TextView) holder.getView(R.id.tv_courseid);
            tvCourseid.setText("" + data.getId());
            RelativeLayout relaQuxiao = (RelativeLayout) holder.getView(R.id.rela_quxiao);
            TextView mTvquxiao = (TextView) holder.getView(R.id.tv_quxiao);
            // The dialog prompt reuses the button's current text, which the status block lower in
            // this method sets, so the question shown matches the button the user tapped.
            mTvquxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DialogBuilder(mContext)
                            .title("提示")
                            .message(mTvquxiao.getText().toString().trim() + "？")
                            .leftText("取消")
                            .rightText("确认")
                            .setCancelable(true)
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                }
                            }).setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Status 5 sends cancelorder and any other status sends deleteorder;
                            // either way getChangeOrser reloads the list from page 1 on success.
                            if (data.getStatus() == 5) {
                                getChangeOrser(data.getId() + "", "cancelorder");
                            } else {
                                getChangeOrser(data.getId() + "", "deleteorder");
                            }
                        }
                    }).build().show();
                }
            });

            TextView tvJixupay = (TextView) holder.getView(R.id.tv_jixupay);
            tvJixupay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DialogBuilder(mContext)
                            .title("提示")
                            .message("是否继续支付？")
                            .leftText("取消")
                            .rightText("确认")
                            .setCancelable(true)
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                }
                            }).setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The pay type is turned into a string and passed as the methods
                            // argument. getPayOrder compares it with the Alipay label, and any
                            // other value takes the WeChat path.
                            getPayOrder(data.getId() + "", data.getPay_type() + "");
                        }
                    }).build().show();
                }
            });

            TextView tvStatustext = (TextView) holder.getView(R.id.tv_statustext);
            // Ispay 1 means paid: show the server's status text, hide resume-payment, and label
            // the action by status. Any other value shows the unpaid text, shows resume-payment
            // and offers only deletion.
            if (data.getIspay() == 1) {
                tvStatustext.setText(data.getStatus_text() + "");
                tvJixupay.setVisibility(View.GONE);
                if (data.getStatus() == 5) {
                    mTvquxiao.setText("取消订单");
                } else {
                    mTvquxiao.setText("删除订单");
                }
            } else {
                tvStatustext.setText("待付款");
                tvJixupay.setVisibility(View.VISIBLE);
                mTvquxiao.setText("删除订单");
            }

            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            tvTitle.setText(data.getCourse().getTitle() + "");
            TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
            tvDesc.setText(data.getService_date() + "");
            // is_permanent equal to "1" hides the service date. The string comparison is called on
            // the field, so the field must be non-null.
            if (data.getIs_permanent().equals("1")) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
            }
            TextView tvCreatetime = (TextView) holder.getView(R.id.tv_createtime);
            tvCreatetime.setText("下单时间：" + data.getCreate_time());
            TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
            tvPrice.setText(data.getPay_price() + "");
            LinearLayout llBg = (LinearLayout) holder.getView(R.id.linear_item);
            // Tapping the row opens OrderdetailsActivity with this order's id under the "orderid"
            // extra.
            llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OrderdetailsActivity.class);
                    intent.putExtra("orderid", data.getId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Posts the order id and the action name (cancelorder or deleteorder) with the token. On code
     * 0 it shows a success toast and reloads page 1 so the changed order's row is refreshed;
     * otherwise it shows the server's message.
     */
    private void getChangeOrser(String orderId, String methods) {
        OkHttpUtils.post().url("https://devapi.example/user/changeorder")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("orderid", "" + orderId)
                .addParams("methods", "" + methods)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("MineFragment删除订单", response);
                CodeBean bean = JSON.parseObject(response, CodeBean.class);
                if (bean.getCode() == 0) {

                    if (methods.equals("deleteorder")) {
                        ToastUtils.showCenterToast("删除订单成功", false);
                    } else {
                        // The cancel path shows both a standard toast and a centred toast, while
                        // the delete path shows only the centred one.
                        Toast.makeText(mContext, "取消订单成功", Toast.LENGTH_SHORT).show();
                        ToastUtils.showCenterToast("取消订单成功", false);
                    }
                    // Back to page 1 so the callback rebuilds the adapter from scratch instead of
                    // appending to the stale rows.
                    mPage = 1;
                    getUserinfo();
                } else {
                    Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Asks the server for fresh payment data for the order. The methods argument is the order's
     * pay type label, not an action name: the Alipay label parses the answer as PayBean, and
     * anything else parses it as Pay2Bean for WeChat.
     */
    private void getPayOrder(String orderId, String methods) {
        OkHttpUtils.post().url("https://devapi.example/user/repayorder")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("orderid", "" + orderId)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("MineFragment继续支付订单", response);
                if (methods.equals("支付宝支付")) {
                    PayBean bean = JSON.parseObject(response, PayBean.class);
                    if (bean.getCode() == 0) {
                        // For the Alipay path the server returns the signed order string directly
                        // as paycode, which PayTask.pay takes unchanged.
                        final String orderInfo = bean.getData().getPaycode();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                // PayTask.pay blocks until the Alipay flow ends, so it runs on a
                                // new thread, and its raw result string is posted to mHandler
                                // tagged SDK_PAY_FLAG.
                                PayTask alipay = new PayTask(MyorderActivity.this);
                                String result = alipay.pay(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                } else {
                    Pay2Bean bean = JSON.parseObject(response, Pay2Bean.class);
                    if (bean.getCode() == 0) {
                        final Pay2Bean.DataBean.PaycodeBean paycode = bean.getData().getPaycode();
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                // The WeChat request is built on a worker thread from the server's
                                // paycode fields and sent only if the WeChat app is installed.
                                // Otherwise message 1 goes to handler so the toast is shown on the
                                // main thread.
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(MyorderActivity.this, null);
                                if (msgApi.isWXAppInstalled()) {
                                    // 将该app注册到微信
                                    msgApi.registerApp(paycode.getAppid());
                                    PayReq request = new PayReq();
                                    request.appId = paycode.getAppid();
                                    request.partnerId =paycode.getPartnerid();
                                    request.prepayId = paycode.getPrepayid();
                                    // "Sign=WXPay" is the fixed package value the WeChat Open SDK
                                    // expects in an app pay request; the other fields come from
                                    // the server.
                                    request.packageValue = "Sign=WXPay";
                                    request.nonceStr = paycode.getNoncestr();
                                    request.timeStamp = paycode.getTimestamp();
                                    request.sign = paycode.getSign();
                                    request.extData = "app data";
                                    msgApi.sendReq(request);
                                } else {
                                    handler.sendEmptyMessage(1);
                                }
                            }
                        });
                        thread.start();
                    } else {
                        Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Handles only what 1, the missing-WeChat notice. Returning false lets the Handler's own
     * handleMessage run after this callback.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showCenterToast("请先安装微信客户端", false);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Tags Alipay results for mHandler. It shares the value 1 with handler's missing-WeChat
     * message, but the two Handlers receive separate messages, so the values do not clash.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created without a Looper, so it binds to the looper of the thread that constructs the
     * activity, the main thread. The toasts and finish therefore run there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Splits the raw string returned by PayTask into a status code and an info
                    // text.
                    AliPayResult payResult = new AliPayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Every status except 8000 closes the activity after its toast; 8000 keeps
                        // it open while the result is still pending.
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为“8000”则代表支付结果确认中
                        Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        Toast.makeText(mContext, "您还未安装支付宝客户端", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(mContext, "您取消了支付,请重新支付!", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(mContext, "" + resultInfo, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                }


                default:
                    break;
            }
        }
    };
}
