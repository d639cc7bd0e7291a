/*
 * Changes the password after checking three fields: the old password, a new password and a repeat
 * of the new password. Each field has its own toggle that switches between masked and plain text,
 * tracked by a boolean flag per field. Submitting checks that all three fields are filled in and
 * that the two new entries match. It then posts the old and new passwords with the token. On code
 * 0 the screen closes, and any other code shows the server's message.
 */
package com.welvitec.student.ui.mine;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.databinding.ActivityChangePasswordBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> {

    /**
     * True means the old password field currently shows plain text; it starts false, so the first
     * tap reveals the text.
     */
    private boolean isShowOldPwd = false;
    private boolean isShowNewPwd = false;
    private boolean isShowAgainPwd = false;

    @Override
    public void init() {
        // The title height is a quarter of the screen width, like the other screens here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("修改密码");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.linOldpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowOldPwd) {
                    // 设置为隐藏密码输入框
                    binding.etOldpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // The cursor moves to the trimmed length: for "abc  " (length 5) it lands at
                    // 3, before the trailing spaces, and it can never go past the end.
                    binding.etOldpwd.setSelection(binding.etOldpwd.getText().toString().trim().length());
                    isShowOldPwd = false;
                    // The icon pairing is the same for all three fields: ic_mine_newpwd while
                    // masked and ic_mine_oldpwd while shown.
                    binding.ivOldpwd.setImageResource(R.mipmap.ic_mine_newpwd);
                } else {
                    // 设置为显示密码输入框
                    binding.etOldpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.etOldpwd.setSelection(binding.etOldpwd.getText().toString().trim().length());
                    isShowOldPwd = true;
                    binding.ivOldpwd.setImageResource(R.mipmap.ic_mine_oldpwd);
                }
            }
        });

        // Uses the same toggle as the old password field, applied to the new password field and
        // tracked by isShowNewPwd.
        binding.linNewpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowNewPwd) {
                    // 设置为隐藏密码输入框
                    binding.etNewpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etNewpwd.setSelection(binding.etNewpwd.getText().toString().trim().length());
                    isShowNewPwd = false;
                    binding.ivNewpwd.setImageResource(R.mipmap.ic_mine_newpwd);
                } else {
                    // 设置为显示密码输入框
                    binding.etNewpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.etNewpwd.setSelection(binding.etNewpwd.getText().toString().trim().length());
                    isShowNewPwd = true;
                    binding.ivNewpwd.setImageResource(R.mipmap.ic_mine_oldpwd);
                }
            }
        });

        // Uses the same toggle again for the repeat field, tracked by isShowAgainPwd.
        binding.linNewpwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowAgainPwd) {
                    // 设置为隐藏密码输入框
                    binding.etNewpwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etNewpwd2.setSelection(binding.etNewpwd2.getText().toString().trim().length());
                    isShowAgainPwd = false;
                    binding.ivNewpwd2.setImageResource(R.mipmap.ic_mine_newpwd);
                } else {
                    // 设置为显示密码输入框
                    binding.etNewpwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.etNewpwd2.setSelection(binding.etNewpwd2.getText().toString().trim().length());
                    isShowAgainPwd = true;
                    binding.ivNewpwd2.setImageResource(R.mipmap.ic_mine_oldpwd);
                }
            }
        });

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The raw text is read without trimming, so a field holding only spaces is not
                // empty and passes the checks below.
                String oldPwd = binding.etOldpwd.getText().toString();
                String newPwd = binding.etNewpwd.getText().toString();
                String confirmPwd = binding.etNewpwd2.getText().toString();

                // The checks run in field order, and the first one that fails shows its toast and
                // stops the submit.
                if (TextUtils.isEmpty(oldPwd)) {
                    Toast.makeText(mContext, "请输入原密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    Toast.makeText(mContext, "请输入新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(confirmPwd)) {
                    Toast.makeText(mContext, "请再次确定密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The comparison is exact, so any difference in case or whitespace counts as a
                // mismatch.
                if (!newPwd.equals(confirmPwd)) {
                    Toast.makeText(mContext, "请新密码保持一致", Toast.LENGTH_SHORT).show();
                    return;
                }

                // confirmPwd is sent as the new password; after the equality check it holds the
                // same text as newPwd.
                getChangePwd(oldPwd, confirmPwd);

            }
        });
    }

    /**
     * Posts the old password as password and the new one as newpassword, with the token header; on
     * success the screen closes without a toast.
     */
    private void getChangePwd(String oldPwd, String newPwd) {
        OkHttpUtils.post().url("https://api.example/user/changepwdwithpwd")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("password", oldPwd + "")
                .addParams("newpassword", newPwd + "")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("ChangePassword修改密码", response);
                CodeBean data = JSON.parseObject(response, CodeBean.class);
                if (data.getCode() == 0) {
                    finish();
                } else {
                    Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
