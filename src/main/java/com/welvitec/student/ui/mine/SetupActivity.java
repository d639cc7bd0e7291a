/*
 * Settings screen. init sets up the title bar and back button, opens AccountSecurityActivity from
 * the account-security row, and wires the exit button. When IsLoginUtil reports a logged-in user,
 * the exit button shows a confirm dialog; confirming wipes stored preferences, posts a "SignOut"
 * MsgEvent and closes the screen. When no user is logged in, the same button starts the one-key
 * login flow.
 */
package com.welvitec.student.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivitySetupBinding;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.IsLoginUtil;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.widget.DialogBuilder;

import org.greenrobot.eventbus.EventBus;

public class SetupActivity extends BaseActivity<ActivitySetupBinding> {

    private final int REQUEST_ACCOUNT_SECURITY = 101;


    @Override
    public void init() {
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // A quarter of the screen width, e.g. 1080 px wide gives 270 px.
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);

        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("设置");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);


        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });


        //账号安全
        binding.llAccountSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, AccountSecurityActivity.class));
            }
        });


        binding.tvTuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (IsLoginUtil.isLogin()) {
                    new DialogBuilder(mContext)
                            .title("提示")
                            .message("确定退出登录？")
                            .leftText("取消").rightText("确认")
                            .setCancelable(true)
                            .setLeftOnClickListener(new View.OnClickListener() {
                                // The cancel handler does nothing of its own.
                                @Override
                                public void onClick(View view) {

                                }
                            }).setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Clears every stored preference, token included, not just the login
                            // fields.
                            SPhelper.clearAll();

                            // Other screens subscribed on the default EventBus receive "SignOut".
                            // Preferences are already cleared at this point, so anything reading
                            // them while handling the event finds them empty.
                            EventBus.getDefault().post(new MsgEvent("SignOut"));

                            finish();
                        }
                    })
                            .build().show();
                } else {
                    // The same button therefore acts as a login entry when there is no session.
                    OneKeyLogin.OneKeyLogin(mContext);
                }
            }
        });

    }
}
