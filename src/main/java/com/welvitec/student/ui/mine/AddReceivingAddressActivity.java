/*
 * Collects a delivery address plus student details and posts them to a server endpoint. On
 * opening, init wires the form and at once requests the identity and education option lists. Their
 * response fills mData, and the two picker rows do nothing until it arrives. A picker choice
 * stores the selected option id in mTvStudenttypeid or mTvEducationid. The save button reads every
 * field, requires name, phone, area and address, then posts everything with the stored token;
 * response code 0 closes the screen, and any other code shows the server's message.
 */
package com.welvitec.student.ui.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.CardBean;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.bean.OptionListBean;
import com.welvitec.student.databinding.ActivityAddReceivingaddressBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.UiUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

public class AddReceivingAddressActivity extends BaseActivity<ActivityAddReceivingaddressBinding> {
    /**
     * Sex code sent to the server. It starts at 1, so init always checks the male box first, and
     * only the two sex rows change it.
     */
    private int mSex = 1;
    private String mEditName;
    private String mEditPhone;
    private String mEditArea;
    private String mEditAddress;
    private String mEditAge;
    private String mEditKsnum;
    private String mTvStudenttype;
    private String mTvEducation;
    private String mEditMajor;
    /**
     * Rebuilt on every picker tap; the finish and cancel handlers read this field, so they act on
     * the most recently built picker.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Code sent as is_sf. It starts at 1 to match the yes box checked in init, and only the yes
     * and no rows change it.
     */
    private int mIsSf = 1;
    /**
     * One item list is shared by both pickers. It is cleared and refilled from mData each time a
     * picker opens, and the select callback indexes into it, so it must hold the list that is
     * currently shown.
     */
    private final ArrayList<CardBean> cardItem = new ArrayList<>();
    /**
     * The ids chosen in the pickers stay null until a choice is made; getData then sends them as
     * empty strings.
     */
    private String mTvStudenttypeid;
    private String mTvEducationid;
    /**
     * Option lists from getOptionlist; null until that request returns code 0.
     */
    private OptionListBean.DataBean mData;

    @Override
    public void init() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        final int height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        params.height = height;
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setStatusBarDarkTheme(false);
        binding.llTitle.tvTitleContent.setText("新增收货地址");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //1男2女
        if (mSex == 1) {
            binding.checkboxMale.setChecked(true);
            binding.checkboxFemale.setChecked(false);
        } else {
            binding.checkboxMale.setChecked(false);
            binding.checkboxFemale.setChecked(true);
        }
        //男
        binding.llCheckmale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already checked does nothing, so exactly one box of each
                // pair stays checked, like a radio group.
                if (!binding.checkboxMale.isChecked()) {
                    binding.checkboxMale.setChecked(true);
                    binding.checkboxFemale.setChecked(false);
                    mSex = 1;
                }
            }
        });

        //女
        binding.llCheckfemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.checkboxFemale.isChecked()) {
                    binding.checkboxMale.setChecked(false);
                    binding.checkboxFemale.setChecked(true);
                    mSex = 2;
                }
            }
        });

        //1是2否
        binding.checkboxYes.setChecked(true);
        binding.checkboxNo.setChecked(false);

        //是
        binding.llCheckyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.checkboxYes.isChecked()) {
                    binding.checkboxYes.setChecked(true);
                    binding.checkboxNo.setChecked(false);
                    mIsSf = 1;
                }
            }
        });

        //否
        binding.llCheckno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.checkboxNo.isChecked()) {
                    binding.checkboxYes.setChecked(false);
                    binding.checkboxNo.setChecked(true);
                    mIsSf = 2;
                }
            }
        });
        //身份选择弹窗
        binding.relaAddidentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing 1 selects the identity list, and any other value selects the education
                // list.
                initCustomOptionPicker(1);
            }
        });
        //学历选择弹窗
        binding.relaXueli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCustomOptionPicker(2);
            }
        });

        //保存按钮
        binding.tvBaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed, so a field holding only spaces counts as empty in the checks
                // below.
                mEditName = binding.editName.getText().toString().trim();
                mEditPhone = binding.editPhone.getText().toString().trim();
                mEditArea = binding.editArea.getText().toString().trim();
                mEditAddress = binding.editAddress.getText().toString().trim();
                mEditAge = binding.editAge.getText().toString().trim();
                mEditKsnum = binding.editKsnum.getText().toString().trim();
                mTvStudenttype = binding.tvStudenttype.getText().toString().trim();
                mTvEducation = binding.tvEducation.getText().toString().trim();
                mEditMajor = binding.editMajor.getText().toString().trim();
                // The checks run in order and stop at the first empty field, which shows one
                // toast. Age, exam number, identity, education and major are not checked, so they
                // may be sent empty.
                if (TextUtils.isEmpty(mEditName)) {
                    Toast.makeText(mContext, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mEditPhone)) {
                    Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mEditArea)) {
                    Toast.makeText(mContext, "请输入省市区", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mEditAddress)) {
                    Toast.makeText(mContext, "请输入详细地址", Toast.LENGTH_SHORT).show();
                } else {
                    // By this point every mEdit field has been set from trimmed text, so none is
                    // null when getData builds its params.
                    getData();
                }
            }
        });

        // The options are requested once when the screen opens; until the response sets mData,
        // taps on the picker rows are ignored.
        getOptionlist();
    }

    private void getData() {
        // Sex and is_sf go out as their numeric codes. The two id params use explicit null checks,
        // because those fields stay null when the user never picks an option.
        OkHttpUtils.post()
                .url("https://api.example/user/adduseraddress")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("name", "" + mEditName)
                .addParams("phone", "" + mEditPhone)
                .addParams("area", "" + mEditArea)
                .addParams("address", "" + mEditAddress)
                .addParams("age", "" + mEditAge)
                .addParams("sex", "" + mSex)  //1男2女
                .addParams("ks_num", "" + mEditKsnum)
                .addParams("is_sf", "" + mIsSf)  //1是2否
                .addParams("studenttype", mTvStudenttypeid == null ? "" : mTvStudenttypeid)
                .addParams("education", mTvEducationid == null ? "" : mTvEducationid)
                .addParams("major", "" + mEditMajor)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String json) {
                        Log.d("OrderConfirm新增收货地址", json);
                        CodeBean codeBean = JSON.parseObject(json, CodeBean.class);
                        // Only code 0 counts as success and closes the form. Any other code leaves
                        // all fields filled, so the user can correct them and save again.
                        if (codeBean.getCode() == 0) {
                            finish();
                        } else {
                            Toast.makeText(mContext, codeBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getOptionlist() {
        OkHttpUtils.post()
                .url("https://api.example/user/getaddressoptionlist")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String json) {
                        Log.d("OrderConfirm地址选项", json);
                        OptionListBean optionListBean = JSON.parseObject(json, OptionListBean.class);
                        if (optionListBean.getCode() == 0) {
                            // The data is only stored here; it is read later when a picker row is
                            // tapped.
                            mData = optionListBean.getData();
                        } else {
                            Toast.makeText(mContext, optionListBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void initCustomOptionPicker(int type) {
        // options not loaded yet
        if (mData == null) {
            return;
        }
        // Each source entry becomes a CardBean holding its id and name, so the picker shows names
        // while the callback can still recover the id.
        if (type == 1) {
            cardItem.clear();
            for (int i = 0; i < mData.getStudenttype().size(); i++) {
                cardItem.add(new CardBean(mData.getStudenttype().get(i).getId(), mData.getStudenttype().get(i).getName()));
            }
        } else {
            cardItem.clear();
            for (int i = 0; i < mData.getEducation().size(); i++) {
                cardItem.add(new CardBean(mData.getEducation().get(i).getId(), mData.getEducation().get(i).getName()));
            }
        }
        // A new picker is built on every tap. options1 is the wheel index into cardItem, so
        // choosing the third entry gives options1 = 2, which shows cardItem.get(2)'s text and
        // stores its id.
        pvCustomOptions = new OptionsPickerBuilder(AddReceivingAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                String tx = cardItem.get(options1).getPickerViewText();
                String id = cardItem.get(options1).getId();
                if (type == 1) {
                    binding.tvStudenttype.setText("" + tx);
                    // Switches the text color to R.color.text_3 once a real choice replaces the
                    // initial text.
                    binding.tvStudenttype.setTextColor(UiUtils.getColor(R.color.text_3));
                    mTvStudenttypeid = id;
                } else {
                    binding.tvEducation.setText("" + tx);
                    binding.tvEducation.setTextColor(UiUtils.getColor(R.color.text_3));
                    mTvEducationid = id;
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the wheel's current position to the select listener
                        // above, and the picker is then closed.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes without calling returnData, so any earlier choice and its
                        // stored id stay as they were.
                        pvCustomOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setContentTextSize(20)
                .setTextColorCenter(UiUtils.getColor(R.color.color_primary))
                .setLineSpacingMultiplier(2.0f)
                .build();
        // The list handed to the picker is the one just refilled, so the wheel shows the options
        // for this type.
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show();
    }
}
