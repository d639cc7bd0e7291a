/*
 * Lets the user edit one name field, either the nickname or the real name, and submits it to the
 * server. The caller passes the title text in the "nickname" extra and a mode flag in the "nick"
 * extra, where "1" selects the nickname and any other value the real name. A TextWatcher restyles
 * the submit button as the field switches between blank and non-blank. On submit, blank input is
 * rejected with a toast; otherwise postNickData or postTrueData posts to the same endpoint with
 * the stored token, saves the new value locally on success and closes the screen.
 */
package com.welvitec.student.ui.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.databinding.ActivityEditNickBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 修改昵称
 */
public class EditNickActivity extends BaseActivity<ActivityEditNickBinding> {
    @Override
    public void init() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                binding.tvTitleContent.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.tvTitleContent.setLayoutParams(params);
        setImmBar(true);
        String nickname = getIntent().getStringExtra("nickname");
        // The mode flag is read once here and checked on every submit.
        mNick = getIntent().getStringExtra("nick");
        binding.tvTitleContent.setText("" + nickname);
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // mTextWatcher is declared below init, but as a field initializer it is assigned when the
        // activity is constructed, so it is already set by the time init runs.
        binding.etNick.addTextChangedListener(mTextWatcher);
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means input made only of spaces counts as empty and is rejected.
                String nick = binding.etNick.getText().toString().trim();
                if (TextUtils.isEmpty(nick)) {
                    ToastUtil.showShortToast(mContext, "请输入昵称");
                } else {
                    if (mNick.equals("1")) {
                        postNickData(nick);
                    } else {
                        postTrueData(nick);
                    }
                }
            }
        });
    }

    /**
     * Switches the submit button between the active style (main_color_shape5, white text) and the
     * inactive style (main_nick_shape5, text_9 colour) by whether the trimmed text is non-empty;
     * typing "  " leaves it inactive. It only restyles, so the click handler repeats its own
     * emptiness check.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!"".equals(charSequence.toString().trim())) {
                binding.tvTitleRight.setBackgroundResource(R.drawable.main_color_shape5);
                binding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.tvTitleRight.setBackgroundResource(R.drawable.main_nick_shape5);
                binding.tvTitleRight.setTextColor(getResources().getColor(R.color.text_9));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Set from the "nick" intent extra in init; decides which of the two post methods a submit
     * calls.
     */
    private String mNick;

    /**
     * Posts the input as nickname with truename sent empty, passing the stored token in the
     * Access-Token header. A response code of 0 means success: the value is saved under "nick" in
     * SPhelper, a success toast shows and the screen closes. Any other code shows the server's
     * message and keeps the screen open for another try.
     */
    private void postNickData(final String nick_name) {
        OkHttpUtils.post().url("https://devapi.example/user/changenickname").
                addHeader("Access-Token", "" + SPhelper.getString("token")).
                addParams("nickname", "" + nick_name).addParams("truename", "").
                build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("UserInfo修改昵称", result);
                CodeBean bean = JSON.parseObject(result, CodeBean.class);
                if (bean.getCode() == 0) {
                    SPhelper.save("nick", nick_name);
                    Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Mirror of postNickData with the two fields swapped: nickname is sent empty and the input
     * goes in truename, and on code 0 the value is saved under "name" instead of "nick".
     */
    private void postTrueData(final String nick_name) {
        OkHttpUtils.post().url("https://devapi.example/user/changenickname").
                addHeader("Access-Token", "" + SPhelper.getString("token")).
                addParams("nickname", "").addParams("truename", "" + nick_name).
                build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("UserInfo修改昵称", result);
                CodeBean bean = JSON.parseObject(result, CodeBean.class);
                if (bean.getCode() == 0) {
                    SPhelper.save("name", nick_name);
                    Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
