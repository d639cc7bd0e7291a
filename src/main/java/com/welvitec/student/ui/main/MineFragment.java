/*
 * Builds the profile tab: it sizes the header image, wires each entry row to its screen, and shows
 * the user's nickname and avatar. Most entries check the login state at click time and, when
 * logged out, start one-key login instead of opening their screen. The header is first filled from
 * values cached in SPhelper, on create and again on every resume. getUserinfo fetches fresh data
 * from the server and writes avatar, nick, name, sex and age back to that cache, so the next
 * resume shows them. The fragment registers with EventBus in onCreateFragment and unregisters in
 * onDestroy; between those calls, onMsgEvent refetches after a login event and resets the header
 * after a sign-out event.
 */
package com.welvitec.student.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseLazyFragment;
import com.welvitec.student.bean.UserInfoBean;
import com.welvitec.student.databinding.FragmentMineBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.ui.mine.AddressActivity;
import com.welvitec.student.ui.mine.DailyActivity;
import com.welvitec.student.ui.mine.FeedbackActivity;
import com.welvitec.student.ui.mine.MyCourseActivity;
import com.welvitec.student.ui.mine.MyorderActivity;
import com.welvitec.student.ui.mine.NewsActivity;
import com.welvitec.student.ui.mine.SchoolReportActivity;
import com.welvitec.student.ui.mine.SetupActivity;
import com.welvitec.student.ui.mine.UserInfoActivity;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.IsLoginUtil;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile tab fragment; its view is reached through the binding supplied by BaseLazyFragment.
 */
public class MineFragment extends BaseLazyFragment<FragmentMineBinding> {
    public static int REQUEST_ACCOUNT_SECURITY = 101;

    @Override
    public void loadDataStart() {

    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // The cast assumes ivTopBg sits in a RelativeLayout; any other parent would make it throw
        // ClassCastException.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        // The header height is 0.66 of the screen width, truncated by the int cast; a 1080 px wide
        // screen gives 712.8, so 712 px.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext)*0.66);
        binding.ivTopBg.setLayoutParams(layoutParams);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreateFragment from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
             // The duration row is hidden while logged out, but the listener still checks, because
             // the login state may change after the row was last shown.
             binding.relaDuration.setOnClickListener(new View.OnClickListener() {
             @Override
                 public void onClick(View v) {
                     // Login is checked when the click happens, not when the listener is set, so a
                     // login or sign-out after creation is respected.
                     if(IsLoginUtil.isLogin()){
                         showDialog();
                     }else{
                         // The cast requires the fragment's context to be an Activity, because
                         // one-key login is started from an Activity.
                         OneKeyLogin.OneKeyLogin((Activity) mContext);
                     }
                 }
             });
             //我的消息
        binding.tvNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsLoginUtil.isLogin()){
                    Intent intend=new Intent(mContext, NewsActivity.class);
                    startActivity(intend);
                }else{
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
        //设置
        binding.tvSetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsLoginUtil.isLogin()){
                    Intent intent = new Intent(mContext, SetupActivity.class);
                    startActivity(intent);
                }else{
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }

            }
        });
             //用户信息中心
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsLoginUtil.isLogin()){
                        Intent intent = new Intent(mContext, UserInfoActivity.class);
                        startActivity(intent);
                    }else{
                        OneKeyLogin.OneKeyLogin((Activity) mContext);
                    }

            }

        });
        //我的课程
        binding.tvMycurriculum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsLoginUtil.isLogin()){
                    Intent intent=new Intent(mContext, MyCourseActivity.class);
                    startActivity(intent);
                }else{
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
        //我的订单
        binding.tvMyorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsLoginUtil.isLogin()){
                    Intent intent=new Intent(mContext, MyorderActivity.class);
                    startActivity(intent);
                }else{
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
        //我的资料
        binding.tvMydownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsLoginUtil.isLogin()){
                    // MyInformationActivity is in this package, which is why it needs no import.
                    Intent intent=new Intent(mContext, MyInformationActivity.class);
                    startActivity(intent);
                }else{
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
        //每日福利
        binding.relaDailybenefits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsLoginUtil.isLogin()){
                    Intent intent=new Intent(mContext, DailyActivity.class);
                    startActivity(intent);
                }else{
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
        //反馈
        binding.linFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsLoginUtil.isLogin()){
                    Intent intent=new Intent(mContext, FeedbackActivity.class);
                    startActivity(intent);
                }else{
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
        //学校报道
        binding.relaSchoolreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsLoginUtil.isLogin()){
                    Intent intent=new Intent(mContext, SchoolReportActivity.class);
                    startActivity(intent);
                }else{
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
        //获取地址信息列表
        getAddress();
            // Cached nick and avatar are shown at once while the server request runs; the reply
            // then overwrites them. The same header logic is repeated in onResume.
            if (IsLoginUtil.isLogin()) {
            getUserinfo();
            String nick = SPhelper.getString("nick");
            String avatar = SPhelper.getString("avatar");
                binding.tvLoginessss.setVisibility(View.GONE);
                binding.relaDuration.setVisibility(View.VISIBLE);
            // An empty cached nickname while logged in shows the guest label instead.
            if (!TextUtils.isEmpty(nick)) {
                binding.tvMine.setText(nick);
            } else {
                binding.tvMine.setText("游客");
            }
            if (!TextUtils.isEmpty(avatar)) {
                GlideUtils.showUrlCircle(mContext, avatar, binding.ivAvatar, R.mipmap.default_avatar);
            } else {
                binding.ivAvatar.setImageResource(R.mipmap.default_avatar);
            }
        } else {
                binding.tvLoginessss.setVisibility(View.VISIBLE);
                binding.relaDuration.setVisibility(View.GONE);
                binding.ivAvatar.setImageResource(R.mipmap.default_avatar);
                binding.tvMine.setText("登录/注册");
        }
        // This listener acts only when logged out; when logged in, a click here does nothing.
        binding.relaAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!IsLoginUtil.isLogin()) {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
    }

    /**
     * 获取地址信息列表
     */
    private void getAddress() {
        binding.relaAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //获取地址列表
        Intent intent = new Intent(mContext, AddressActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateFragment; without it the bus would keep a
        // reference to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cache on every resume, so values saved by getUserinfo or by another screen
        // appear when the user returns.
        if (IsLoginUtil.isLogin()) {
            String nick = SPhelper.getString("nick");
            String avatar = SPhelper.getString("avatar");
                binding.tvLoginessss.setVisibility(View.GONE);
                binding.relaDuration.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(nick)) {
                binding.tvMine.setText(nick);
            } else {
                binding.tvMine.setText("游客");
            }
            if (!TextUtils.isEmpty(avatar)) {
                GlideUtils.showUrlCircle(mContext, avatar, binding.ivAvatar, R.mipmap.default_avatar);
            } else {
                binding.ivAvatar.setImageResource(R.mipmap.default_avatar);
            }
        } else {
                binding.tvLoginessss.setVisibility(View.VISIBLE);
                binding.relaDuration.setVisibility(View.GONE);
                binding.ivAvatar.setImageResource(R.mipmap.default_avatar);
                binding.tvMine.setText("登录/注册");
        }
    }

    @Override
    public void resumeLoadData() {
    }
    /**
     * Runs on the main thread, so it can touch the binding directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {
        // The event's object is compared to fixed strings; any value other than these two is
        // ignored.
        if (msgEvent.getObject().equals("OneKeyLogin")) {
            getUserinfo();
        }else if (msgEvent.getObject().equals("SignOut")) {
            // The header is reset only if the login utility already reports logged out when the
            // sign-out event arrives.
            if (!IsLoginUtil.isLogin()){
                binding.tvLoginessss.setVisibility(View.VISIBLE);
                binding.relaDuration.setVisibility(View.GONE);
                binding.ivAvatar.setImageResource(R.mipmap.default_avatar);
                binding.tvMine.setText("登录/注册");
            }
        }
    }
    /**
     * Posts the cached token in the Access-Token header; MyCallback hands the raw response body to
     * paseData, which parses it into UserInfoBean.
     */
    private void getUserinfo() {
        //请求用户信息
        final String token = SPhelper.getString("token");
        OkHttpUtils
                .post()
                .url("https://devapi.app.example/user/getuserinfo")
                .addHeader("Access-Token", "" + token)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("MineFragment用户信息", response);
                        UserInfoBean userInfoBean = JSON.parseObject(response, UserInfoBean.class);
                        // Only code 0 updates anything; any other code leaves the header and cache
                        // as they were.
                        if (userInfoBean.getCode() == 0) {
                            if (IsLoginUtil.isLogin()) {
                                binding.tvLoginessss.setVisibility(View.GONE);
                                binding.relaDuration.setVisibility(View.VISIBLE);
                            }
                            // The avatar URL is cached only when non-empty, but the image load
                            // below runs either way, with the default avatar resource as its last
                            // argument.
                            if (!TextUtils.isEmpty(userInfoBean.getData().getAvatar())) {
                                SPhelper.save("avatar", userInfoBean.getData().getAvatar());
                            }
                            GlideUtils.showUrlCircle(mContext, userInfoBean.getData().getAvatar(), binding.ivAvatar, R.mipmap.default_avatar);

                            // An empty nickname clears the label to an empty string and leaves the
                            // cached nick unchanged, so the next resume shows the older cached
                            // value.
                            if (!TextUtils.isEmpty(userInfoBean.getData().getNickname())) {
                                binding.tvMine.setText(userInfoBean.getData().getNickname());
                                SPhelper.save("nick", userInfoBean.getData().getNickname());
                            } else {
                                binding.tvMine.setText("");
                            }
                            if (!TextUtils.isEmpty(userInfoBean.getData().getTruename())) {
                                SPhelper.save("name", userInfoBean.getData().getTruename());
                            }
                            // Sex and age are saved without an emptiness check, unlike name, nick
                            // and avatar.
                            SPhelper.save("sex", userInfoBean.getData().getSex());
                            SPhelper.save("age", userInfoBean.getData().getAge());
                        }
                    }
                });
    }
    /**
     * Builds a new dialog from pop_mine_duration on each call; nothing keeps a reference to it
     * after show.
     */
    private void showDialog() {
        Dialog dialog = new Dialog(mContext, R.style.MyDialog); //创建dialog
        LayoutInflater inflater=LayoutInflater.from(mContext);
        View dialogView = inflater.inflate(R.layout.pop_mine_duration, null);
        dialog.setContentView(dialogView);
        //设置透明栏
        if (android.os.Build.VERSION.SDK_INT < 19) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        dialog.setCancelable(true);   //可以用“返回键”取消

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);  //设置边框距离
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes(); /// 获取对话框当前的参数值
        // The 250 by 290 dp size is converted to pixels for the current screen through
        // DensityUtil.dip2px.
        lp.width = DensityUtil.dip2px(mContext, 250f); //设置宽度
        lp.height = DensityUtil.dip2px(mContext, 290f); //设置高度
        dialogWindow.setAttributes(lp);

        // This is the same Window as dialogWindow; it only adds the open and close animation
        // before showing.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.popwin_anim_style);
        dialog.show();
    }


}
