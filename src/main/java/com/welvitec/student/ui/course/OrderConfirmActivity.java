/*
 * Shows a course order for confirmation, lets the user pick Alipay or WeChat pay, and starts the
 * payment. init fills the page from Intent extras and wires the listeners, and onResume calls
 * getData, which loads the default address into mData and mAddrid. The buy button goes ahead only
 * once mData is non-empty. getPay then asks the server to create the order and hands the returned
 * payment data to the chosen SDK on a worker thread. Results come back to the main thread through
 * mHandler for Alipay, or through handler when WeChat is missing, and these show toasts and may
 * close the screen.
 */
package com.welvitec.student.ui.course;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.DefaultAddressBean;
import com.welvitec.student.bean.Pay2Bean;
import com.welvitec.student.bean.PayBean;
import com.welvitec.student.databinding.ActivityOrderConfirmBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.mine.AddReceivingAddressActivity;
import com.welvitec.student.ui.mine.AddressActivity;
import com.welvitec.student.utils.AliPayResult;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class OrderConfirmActivity extends BaseActivity<ActivityOrderConfirmBinding> {
    /**
     * Payment choice: 1 means Alipay (the default), 2 means WeChat pay. The getPay callback uses
     * the paychannel it was sent with to choose between PayBean and Pay2Bean.
     */
    private int mPayType=1;
    /**
     * Message.what value that tags the Alipay results posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Address list from the last successful getData response. It is null until that response
     * arrives, and the buy button refuses to order while it is null or empty.
     */
    private List<DefaultAddressBean.DataBean> mData;
    /**
     * Id of the first entry in mData, sent as addrid. It stays 0 until an address has loaded.
     */
    private int mAddrid;

    @Override
    public void init() {
        // The title view height is set to a quarter of the value from DensityUtil.getScreenWidth;
        // for example 1080 gives (int)(1080*0.25) = 270 px. The cast requires the title view's
        // parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        int screenheight = DensityUtil.getScreenWidth(mContext);
        layoutParams.height = (int) (screenheight*0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("确认订单");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every course field arrives as a String extra from the caller, and a missing extra is
        // null.
        String title = getIntent().getStringExtra("title");
        String opendate = getIntent().getStringExtra("opendate");
        String cover = getIntent().getStringExtra("cover");
        String desc = getIntent().getStringExtra("desc");
        String totalsesection = getIntent().getStringExtra("totalsesection");
        String endtime = getIntent().getStringExtra("endtime");
        String price = getIntent().getStringExtra("price");
        String courseid = getIntent().getStringExtra("courseid");

        GlideUtils.showCornerdp5(mContext,cover,binding.ivCover, R.mipmap.ic_launcher);
        // Clips the cover to a rounded rectangle with an 8 px radius, computed from the view's
        // current width and height each time the outline is requested.
        binding.ivCover.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8);
            }
        });
        binding.ivCover.setClipToOutline(true);

        // Concatenating with "" turns a null extra into the text "null" instead of passing null to
        // setText.
        binding.tvTitle.setText(""+title);
        binding.tvDesc.setText(""+desc);
        binding.tvTotalsesection.setText(""+totalsesection);
        binding.tvOpendate.setText(""+opendate);
        binding.tvEndtime.setText(""+endtime);
        binding.tvPrice.setText(""+price);
        // Makes the initial checkbox state match mPayType.
        if (mPayType==1){
            binding.checkboxYes.setChecked(true);
            binding.checkboxNo.setChecked(false);
        }else {
            binding.checkboxYes.setChecked(false);
            binding.checkboxNo.setChecked(true);
        }
        binding.linYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing. Otherwise the two boxes
                // are kept mutually exclusive and mPayType is updated.
                if (!binding.checkboxYes.isChecked()){
                    binding.checkboxYes.setChecked(true);
                    binding.checkboxNo.setChecked(false);
                    mPayType=1;
                }
            }
        });
        binding.linNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.checkboxNo.isChecked()){
                    binding.checkboxYes.setChecked(false);
                    binding.checkboxNo.setChecked(true);
                    mPayType=2;
                }
            }
        });
        // With no address loaded, a toast asks the user to fill one in and no request is sent.
        // Otherwise mPayType picks the channel string: "alipay" for 1 and "wechatpay" for any
        // other value.
        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData==null || mData.size()==0){
                    ToastUtils.showCenterToast("请填写地址",false);
                }else {
                    if (mPayType==1){
                        getPay(""+courseid,""+mAddrid,"alipay");
                    }else {
                        getPay(""+courseid,""+mAddrid,"wechatpay");
                    }

                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The address is fetched on every resume rather than once, so coming back from
        // AddReceivingAddressActivity or AddressActivity shows the current default.
        super.onResume();
        getData();
    }

    /**
     * Posts the order to createcourseorder with the token from SPhelper, the course and address
     * ids, an empty remark and the channel. The reply is parsed according to paychannel: "alipay"
     * expects a PayBean whose paycode is a string, and any other value expects a Pay2Bean with a
     * structured paycode. A non-zero code shows the server's message.
     */
    private void getPay(String courseid, String addid,String paychannel) {
        OkHttpUtils.post()
                .url("https://devapi.studyapp.example/user/createcourseorder")
                .addHeader("Access-Token",""+ SPhelper.getString("token"))
                .addParams("courseid",""+courseid)
                .addParams("addrid",""+addid)
                .addParams("remark","")
                .addParams("paychannel",""+paychannel)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String data) {
                        Log.d("OrderConfirm支付",data);
                        if ("alipay".equals(paychannel)){
                            PayBean payBean = JSON.parseObject(data, PayBean.class);
                            if (payBean.getCode()==0){
                                String orderInfo  = payBean.getData().getPaycode();
                                // PayTask.pay blocks until the Alipay flow ends, so it runs on a
                                // new thread. The raw result string is then sent to mHandler under
                                // SDK_PAY_FLAG to be handled on the main thread.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(OrderConfirmActivity.this);
                                        String result = alipay.pay(orderInfo, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            }else {
                                ToastUtils.showCenterToast(payBean.getMessage(),false);
                            }
                        }else {
                            Pay2Bean pay2Bean = JSON.parseObject(data, Pay2Bean.class);
                            if (pay2Bean.getCode()==0){
                                Pay2Bean.DataBean.PaycodeBean paycode = pay2Bean.getData().getPaycode();
                                // WeChat setup also runs on a new thread. If the WeChat app is not
                                // installed, an empty message 1 goes to handler, which shows the
                                // install prompt.
                                Thread wxChatpay = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        IWXAPI msgApi = WXAPIFactory.createWXAPI(OrderConfirmActivity.this, null);
                                        if (!msgApi.isWXAppInstalled()) {
                                            handler.sendEmptyMessage(1);
                                        }else {
                                            // The app is registered with the appid from the server
                                            // reply before the request is sent. Each PayReq field
                                            // is copied from paycode, except packageValue, which
                                            // is the fixed "Sign=WXPay".
                                            msgApi.registerApp(paycode.getAppid());
                                            PayReq request=new PayReq();
                                            request.appId = paycode.getAppid();
                                            request.partnerId= paycode.getPartnerid();
                                            request.prepayId= paycode.getPrepayid();
                                            request.packageValue = "Sign=WXPay";
                                            request.nonceStr= paycode.getNoncestr();
                                            request.timeStamp= paycode.getTimestamp();
                                            request.sign= paycode.getSign();
                                            request.extData= "app data";
                                            msgApi.sendReq(request);
                                        }
                                    }
                                });
                                wxChatpay.start();
                            }else {
                                ToastUtils.showCenterToast(pay2Bean.getMessage(),false);
                            }
                        }
                    }
                });
    }

    /**
     * Created during field initialization without a Looper, so it binds to the looper of the
     * thread that constructs the activity. Only what == 1 is acted on.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showCenterToast("请先安装微信客户端",false);
                    break;
            }
            return false;
        }
    });
    /**
     * Fetches the user's default address with the stored token. On code 0, a null or empty list
     * shows the add-address row, which opens AddReceivingAddressActivity. Otherwise the address
     * row shows the first entry and opens AddressActivity, and mAddrid takes that entry's id. A
     * non-zero code shows the server message and leaves mData as it was.
     */
    private void getData() {
        OkHttpUtils.post()
                .url("https://devapi.studyapp.example/user/getuserdefaultaddress")
                .addHeader("Access-Token",""+SPhelper.getString("token"))
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String data) {
                        Log.d("OrderConfirm获取默认地址",data);
                        DefaultAddressBean defaultAddressBean = JSON.parseObject(data, DefaultAddressBean.class);
                        if (defaultAddressBean.getCode()==0){
                            mData=defaultAddressBean.getData();
                            if (mData==null || mData.size()==0){
                                binding.linAddressjia.setVisibility(View.VISIBLE);
                                binding.linAddress.setVisibility(View.GONE);
                                binding.linAddressjia.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, AddReceivingAddressActivity.class));
                                    }
                                });
                            }else {
                                binding.linAddressjia.setVisibility(View.GONE);
                                binding.linAddress.setVisibility(View.VISIBLE);
                                binding.linAddress.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, AddressActivity.class));
                                    }
                                });
                                binding.tvName.setText(""+mData.get(0).getReceiver_name());
                                binding.tvPhone.setText(""+mData.get(0).getReceiver_phone());
                                // Area and street address are joined with no separator.
                                binding.tvAddress.setText(mData.get(0).getReceiver_area()+mData.get(0).getReceiver_address());
                                mAddrid =mData.get(0).getId();
                            }
                        }else {
                            ToastUtils.showCenterToast(defaultAddressBean.getMessage(),false);
                        }
                    }
                });
    }
    /**
     * Turns the Alipay result string into an AliPayResult and branches on resultStatus. Every
     * branch shows a toast. "8000", whose toast says the result is still being confirmed, is the
     * only status that keeps the screen open; all the others call finish.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    AliPayResult aliPayResult = new AliPayResult((String) msg.obj);
                    String resultInfo = aliPayResult.getResult();
                    String resultStatus = aliPayResult.getResultStatus();

                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showCenterToast("支付成功",false);
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.showCenterToast("支付结果确认中",false);
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtils.showCenterToast("您还未安装支付宝客户端",false);
                        finish();

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showCenterToast("您取消了支付,请重新支付!",false);
                        finish();
                    } else {
                        ToastUtils.showCenterToast(""+resultInfo,false);
                        finish();
                    }
                    break;
                }
            }
        }
    };
}
