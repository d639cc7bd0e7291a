/*
 * Runs the splash screen and gates the app on the user accepting the agreement. If the stored
 * "agreement" flag is not 1, a modal consent dialog is shown; otherwise a Timer opens MainActivity
 * after 3 seconds and finishes this screen. Accepting stores the flag, posts an "Application"
 * event and opens MainActivity; declining exits through ActivityManagerUtil. Either path passes
 * the incoming "launchBundle" on to MainActivity unchanged.
 */
package com.welvitec.student.ui.main;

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
import android.widget.TextView;

import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityWelcomeBinding;
import com.welvitec.student.ui.login.WebViewActivity;
import com.welvitec.student.utils.ActivityManagerUtil;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {

    /**
     * Null when the launching intent has no "launchBundle" extra; in that case nothing is passed
     * on.
     */
    private Bundle bundle;
    private Timer timer;
    @Override
    public void init() {
        bundle = getIntent().getBundleExtra("launchBundle");

        Log.d("WelcomeES","SPhelper.getInt(SpKeyParmaUtils.AGREEMENT):" + SPhelper.getInt("agreement"));
        // Any stored value other than 1 counts as not yet accepted.
        if (SPhelper.getInt("agreement") != 1){
            showEditNickDialoges();
        } else {
            // The task runs on the Timer's own thread once the 3000 ms delay has passed.
            TimerTask task = new TimerTask() {
                @Override
                public void run() {              //执行的任务
                    Log.d("Welcome开始", "开始2");
                    Intent intent = new Intent(mContext, MainActivity.class);
                    if (bundle != null) {
                        intent.putExtra("launchBundle", bundle);
                    }
                    startActivity(intent);
                    // Finishing removes the splash screen from the back stack, so Back in
                    // MainActivity does not return here.
                    finish();
                }

            };
            // Kept in a field so onDestroy can cancel a launch that is still pending.
            timer = new Timer();
            timer.schedule(task, 3000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer stays null on the dialog path, since it is only created when the agreement was
        // already accepted.
        if (timer != null) {
            timer.cancel();
        }
    }


    /**
     * Builds the modal consent dialog: cancel exits, confirm records consent and moves on, and the
     * two links open the agreement pages in WebViewActivity.
     */
    private void showEditNickDialoges() {
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.yonghuxieyi_layout, null);
        dialog.setContentView(contentView);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);      //取消
        TextView tv_ok = contentView.findViewById(R.id.tv_ok);           //确定


        TextView tv_dltitle = contentView.findViewById(R.id.tv_dltitle);           //协议内容

        TextView yonghuxiexi = contentView.findViewById(R.id.yonghuxiexi);           //《用户协议》
        TextView yinsizhengce = contentView.findViewById(R.id.yinsizhengce);           //《隐私政策》

        tv_dltitle.setText("　　我们非常重视您的个人信息和隐私保护，在您使用我们的产品前，请务必审慎阅读《用户协议》与《隐私政策》各条款，为了更好的向您服务，包括我们对" +
                "您的个人信息的收集/使用/保护等规则条款、如何访问和管理您的隐私条款以及您的用户权利等条款，约定我们的限制责任、免责条款；协议内其他所有条款。");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exits through ActivityManagerUtil before dismissing the dialog.
                ActivityManagerUtil.getInstance().exitSystem();
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {          //确定
            @Override
            public void onClick(View v) {
                // Saved before navigating, so the next launch takes the timer path and skips the
                // dialog.
                SPhelper.save("agreement", 1);
                Log.d("WelcomeES","SPhelper.getInt(SpKeyParmaUtils.AGREEMENT):" + SPhelper.getInt("agreement"));
                // Sent only after the flag is stored, so EventBus subscribers that read it see the
                // value 1.
                EventBus.getDefault().post(new MsgEvent("Application"));

                Intent intent = new Intent(mContext, MainActivity.class);
                if (bundle != null) {
                    intent.putExtra("launchBundle", bundle);
                }
                startActivity(intent);
                finish();

                dialog.dismiss();
            }
        });

        yonghuxiexi.setOnClickListener(new View.OnClickListener() {           //用户协议
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", "https://devapi.example/html/xieyi.html");
                intent.putExtra("urlname", "用户协议");
                intent.putExtra("title", "用户协议");
                // The page opens with sharing turned off.
                intent.putExtra("isShowShare", false);
                startActivity(intent);
            }
        });
        yinsizhengce.setOnClickListener(new View.OnClickListener() {          //隐私政策
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", "https://devapi.example/html/yinsi.html");
                intent.putExtra("urlname", "隐私政策");
                intent.putExtra("title", "隐私政策");
                intent.putExtra("isShowShare", false);
                startActivity(intent);
            }
        });

        // Below API 19 the dialog window goes full screen; from 19 on it uses translucent status
        // and navigation bars.
        if (Build.VERSION.SDK_INT < 19) { // lower api
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }


        // Not cancelable, so Back and outside touches cannot dismiss it; the user must choose one
        // of the two buttons.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixed 300 × 420 dp size, converted to pixels for the current screen.
        lp.width = DensityUtil.dip2px(mContext, 300);
        lp.height = DensityUtil.dip2px(mContext, 420);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.popwin_anim_style);
        dialog.show();


    }

}
