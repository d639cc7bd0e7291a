/*
 * Lets the user pick one of three fixed reasons for closing the account and then confirm in a
 * dialog before a cancellation request is posted. A tap on a row stores the reason and highlights
 * the row. The delete button refuses to continue until a reason is stored. The request carries
 * only the token header, and a code of 0 closes the screen.
 */
package com.welvitec.student.ui.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welvitec.student.R;
import com.welvitec.student.adapter.AccountDeleteReasonAdapter;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.databinding.ActivityCancelAccountBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.UiUtils;
import com.welvitec.student.widget.DialogBuilder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class CancelAccountActivity extends BaseActivity<ActivityCancelAccountBinding> {
    /**
     * Built over stringList, so rows appear only after the list is filled and the adapter is
     * notified.
     */
    private AccountDeleteReasonAdapter accountDeleteReasonAdapter;
    /**
     * Filled in init after the adapter is attached; the click handler reads the chosen reason from
     * it by position.
     */
    private final List<String> stringList = new ArrayList<>();
    /**
     * Empty until a row is tapped; while it is empty, the delete button shows a toast and stops.
     */
    private String strReason = "";

    @Override
    public void init() {

        // The title height is a quarter of the screen width, so a 720 px screen gives 180 px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("注销账号");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rcDeleteReason.setLayoutManager(new LinearLayoutManager(mContext));
        accountDeleteReasonAdapter = new AccountDeleteReasonAdapter(stringList);
        binding.rcDeleteReason.setAdapter(accountDeleteReasonAdapter);


        accountDeleteReasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The bounds check ignores a position of -1 or one past the end, so get never
                // throws here.
                if (stringList.size() > 0 && position < stringList.size() && position >= 0) {
                    strReason = stringList.get(position);
                    // The tapped index goes to the adapter, and the full refresh redraws every row
                    // so the earlier selection is cleared.
                    accountDeleteReasonAdapter.setSelPosition(position);
                    accountDeleteReasonAdapter.notifyDataSetChanged();
                }

            }
        });


        stringList.add("这是多余账户");
        stringList.add("安全/隐私顾虑");
        stringList.add("课程已完成");

        // Needed because the three reasons are added after the adapter was attached, so without it
        // the list would stay empty.
        accountDeleteReasonAdapter.notifyDataSetChanged();

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a reason no dialog opens, so the request cannot be sent.
                if (TextUtils.isEmpty(strReason)) {
                    Toast.makeText(mContext, "请选择注销原因", Toast.LENGTH_SHORT).show();
                    return;
                }

                DialogBuilder dialogBuilde = new DialogBuilder(mContext);
                dialogBuilde.title("提示").message("账户注销后，所有账户下的信息都会清空，确定注销么？")
                        .leftText("确定").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the left button, labelled confirm, sends the request; the
                                // right listener is empty.
                                getLlationUser();
                            }
                        }).rightText("再想想").rightTextColor(UiUtils.getColor(R.color.text_3)).setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .build().show();


            }
        });
    }

    /**
     * Posts the cancellation with the token header only; code 0 closes this screen, and any other
     * code shows the server's message.
     */
    private void getLlationUser() {

        OkHttpUtils.post().url("https://api.example/user/cancellationUser").addHeader("Access-Token", SPhelper.getString("token") + "")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("CancelAccount账号注销", response);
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
