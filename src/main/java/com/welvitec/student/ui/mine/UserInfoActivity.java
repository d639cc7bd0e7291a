/*
 * Shows and edits the signed-in user's profile: avatar, nickname, real name, sex, birth month and
 * region. Cached values from SPhelper fill the screen on each resume. Sex, birthday and region are
 * chosen locally and sent to the server only after the save dialog is confirmed, each as its own
 * POST carrying the stored token. Region choices come from a bundled province JSON, flattened once
 * into three parallel lists that feed a three-level picker. A new avatar comes from the camera or
 * an image chooser, passes through the system crop screen, and the cropped file is uploaded, with
 * onActivityResult routing each step by request code.
 */
package com.welvitec.student.ui.mine;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.AvatarResultBean;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.bean.JsonBean;
import com.welvitec.student.databinding.ActivityUserInfoBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DateUtils;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.GetJsonDataUtil;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.LogUtils;
import com.welvitec.student.utils.RuntimeRationale;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.utils.UiUtils;
import com.welvitec.student.widget.DialogBuilder;
import com.welvitec.student.widget.SelImageModeDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {
    /**
     * Birth date as yyyy-MM-dd, set only when the user confirms the age picker; null means no
     * birthday request is sent on save.
     */
    private String mDay;
    /**
     * 1 stands for male and 2 for female, matching the two checkboxes; it starts at 1 so the male
     * box is the default.
     */
    private int mSex = 1;
    /**
     * Target file for the camera shot; set in getPicByTake before the camera starts and checked
     * again when the camera result arrives.
     */
    private File tempFile = null;
    /**
     * The three request codes are distinct so onActivityResult can tell album, camera and crop
     * results apart.
     */
    public final int REQUEST_SELECT_IMG = 0x65;
    private final int CAMERA_REQUEST_CODE = 0x66;
    private final int REQUEST_IMG_CLIP = 0x67;
    /**
     * Path of the latest crop output file, used by onDestroy to delete it; empty until a crop has
     * been started.
     */
    private String imgClipPath = "";

    @Override
    public void init() {

        // Title height scales with screen width at one quarter, e.g. a 1080 px wide screen gives a
        // 270 px title.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        linearParams.height = (int) (0.25 * DensityUtil.getScreenWidth(mContext));
        binding.llTitle.tvTitleContent.setLayoutParams(linearParams);

        setImmBar(true);

        //设置中间标题内容
        binding.llTitle.tvTitleContent.setText("个人主页");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        //设置title返回键
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        //编辑头像
        binding.llEditAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        //编辑昵称
        binding.llEditNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both name rows open the same editor; the "nick" extra selects the field ("1"
                // here, "2" for the real name) and "nickname" carries the title text shown there.
                Intent intent = new Intent(mContext, EditNickActivity.class);
                intent.putExtra("nick", "1");
                intent.putExtra("nickname", "修改昵称");
                startActivity(intent);

            }
        });

        //编辑真实姓名
        binding.llEditTrueName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EditNickActivity.class);
                intent.putExtra("nick", "2");
                intent.putExtra("nickname", "修改姓名");
                startActivity(intent);

            }
        });

        //选择性别
        int sex = SPhelper.getInt("sex");
        // A stored 0 means sex was never saved, so it falls back to 1; any other stored value is
        // used as is, and anything but 1 checks the female box.
        if (sex == 0) {
            mSex = 1;
        } else {
            mSex = sex;
        }
        if (mSex == 1) {
            binding.checkboxMale.setChecked(true);
            binding.checkboxFemale.setChecked(false);
        } else {
            binding.checkboxMale.setChecked(false);
            binding.checkboxFemale.setChecked(true);
        }


        binding.llMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two checkboxes act as a radio pair: tapping the row that is already checked
                // does nothing, otherwise both boxes flip and mSex follows.
                if (!binding.checkboxMale.isChecked()) {
                    binding.checkboxMale.setChecked(true);
                    binding.checkboxFemale.setChecked(false);
                    mSex = 1;
                }
            }
        });

        binding.llWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.checkboxFemale.isChecked()) {
                    binding.checkboxMale.setChecked(false);
                    binding.checkboxFemale.setChecked(true);
                    mSex = 2;
                }
            }
        });

        binding.tvXiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirmation dialog for saving; the cancel listener is empty, so only the
                // confirm button sends anything.
                DialogBuilder builder = new DialogBuilder(mContext)
                        .title("提示")
                        .message("是否修改信息？")
                        .leftText("取消")
                        .rightText("确认")
                        .setCancelable(true)
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                //更改性别
                                postSexData(mSex);
                                //更改出生日期
                                if (mDay != null) {
                                    postDayData(mDay);
                                }
                                //更改地址
                                if (!TextUtils.isEmpty(selProvince)) {
                                    postAddress(selProvince, selCity, selArea);
                                }
                            }
                        });
                builder.build().show();
            }
        });

        //选择出生年月
        getllEditAge();

        //地区选择器
        getllEditArea();

        //地区的三级联动
        districtLinkage();

    }

    //更改性别
    private void postSexData(int sex) {
        // POSTs the sex code with the cached token as the Access-Token header. On response code 0
        // it caches the value under "sex", so the next visit checks the right box, and finishes;
        // otherwise the server's message is toasted.
        OkHttpUtils
                .post()
                .url("https://api.example/user/changesex")
                // 传递header
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                //传递参数
                .addParams("sex", sex + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("UserInfo修改昵称", response);
                        CodeBean bean = JSON.parseObject(response, CodeBean.class);
                        if (bean.getCode() == 0) {
                            SPhelper.save("sex", sex);
                            finish();
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //更改出生日期
    private void postDayData(String birthday) {
        // Same request shape as postSexData, for the birthday string; on success it only finishes,
        // caching nothing locally.
        OkHttpUtils
                .post()
                .url("https://api.example/user/changebirthday")
                // 传递header
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                //传递参数
                .addParams("birthday", birthday + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("UserInfo出生年月", response);
                        CodeBean bean = JSON.parseObject(response, CodeBean.class);
                        if (bean.getCode() == 0) {
                            finish();
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //更改地址
    private void postAddress(String province, String city, String area) {
        // Sends the three region names as separate form params; on success it finishes, on failure
        // it toasts the server message. Nothing is cached, so selProvince starts empty again on
        // the next visit.
        OkHttpUtils
                .post()
                .url("https://api.example/user/changeaddress")
                // 传递header
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                //传递参数
                .addParams("province", province + "")
                .addParams("city", city + "")
                .addParams("area", area + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("UserInfo出生年月", response);
                        CodeBean bean = JSON.parseObject(response, CodeBean.class);
                        if (bean.getCode() == 0) {
                            finish();
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        //获取头像
        String avatar = SPhelper.getString("avatar");
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtils.showUrlCircle(mContext, avatar, binding.ivAvatar, R.mipmap.default_avatar);
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.default_avatar);
        }

        //获取昵称
        String nick = SPhelper.getString("nick");
        if (!TextUtils.isEmpty(nick)) {
            binding.tvNickName.setText("" + nick);
        } else {
            binding.tvNickName.setText("未填写");
        }

        //获取姓名
        String name = SPhelper.getString("name");
        if (!TextUtils.isEmpty(name)) {
            binding.tvTrueName.setText("" + name);
        } else {
            binding.tvTrueName.setText("未填写");
        }

        //获取年龄
        int age = SPhelper.getInt("age");
        if (age == 0) {
            binding.tvAge.setText("未填写");
        } else {
            binding.tvAge.setText(age + "岁");
        }

    }


    //年龄选择
    private void getllEditAge() {
        binding.llEditAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker range runs from a fixed start date to October 1 of the year ten years
                // before the current one; if the current year is Y, the latest choice falls in
                // year Y - 10.
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(DateUtils.str2Date("1949年10月01", "yyyy年MM月dd"));

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                int year22 = DateUtils.getYearByDate(new Date());
                LogUtils.e("year", "--year--" + year22);


                Calendar endDate = Calendar.getInstance();
                endDate.setTime(DateUtils.str2Date((year22 - 10) + "年10月01", "yyyy年MM月dd"));


                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // The choice is kept as yyyy-MM-dd for postDayData, and the age shown is
                        // computed from it at once by DateUtils.getAge, before anything is saved.
                        mDay = DateUtils.date2Str(date, "yyyy-MM-dd");
                        int year2 = DateUtils.getAge(mDay);
                        binding.tvAge.setText(year2+"岁");
                    }
                }).setType(new boolean[]{true, true, false, false, false, false}) // 只显示年、月
                        .setCancelText("取消") // 取消按钮文字
                        .setSubmitText("完成") // 确认按钮文字
                        .setTitleText("请选择出生年月") // 标题
                        .setTitleBgColor(UiUtils.getColor(R.color.white)) //修改顶部title的颜色
                        .setSubmitColor(UiUtils.getColor(R.color.color_primary))//确定按钮文字颜色
                        .setCancelColor(UiUtils.getColor(R.color.quxiao))//取消按钮文字颜色
                        .setItemVisibleCount(7)
                        .setContentTextSize(15)
                        .setRangDate(startDate, endDate).build().show();
            }
        });
    }


    //地区选择器
    private void getllEditArea() {
        binding.llEditArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //返回的分别是三个级别的选中位置
                int options1 = 0;
                for (int i = 0; i < provinceBeanList.size(); i++) {
                    String s = provinceBeanList.get(i);
                    if (s.equals(selProvince)) {
                        options1 = i;
                    }
                }


                int options2 = 0;
                // The city index comes from scanning every province's city list for one containing
                // selCity and taking its position within that list.
                for (int i = 0; i < cityList.size(); i++) {
                    if (cityList.get(i).contains(selCity)) {
                        List<String> strings1 = cityList.get(i);
                        for (int j = 0; j < strings1.size(); j++) {
                            if (strings1.get(j).equals(selCity)) {
                                options2 = j;
                            }
                        }
                    }
                }


                int options3 = 0;
                // The district index is found the same way, across the district lists of all
                // cities of all provinces.
                for (int i = 0; i < districtList.size(); i++) {
                    List<List<String>> lists = districtList.get(i);
                    for (int j = 0; j < lists.size(); j++) {
                        if (lists.get(j).contains(selArea)) {
                            List<String> strings = lists.get(j);
                            for (int k = 0; k < strings.size(); k++) {
                                if (strings.get(k).equals(selArea)) {
                                    options3 = k;
                                }
                            }
                        }

                    }
                }


                // Clamps the indexes against the chosen province: a city index past its city count
                // resets both lower indexes to 0, and a district index past that city's district
                // count resets to 0. E.g. a province with 3 cities and options2 = 5 gives 0 and 0.
                List<List<String>> lists = districtList.get(options1);
                if (options2 < lists.size()) {
                    //得到当前的item数  如果三级联动中的  数据正确 这里不用做判断
                    int itemCount = lists.get(options2).size();
                    if (options3 >= itemCount) {
                        //如果长度超出的话 先暂时选中第一个
                        options3 = 0;
                    }
                } else {
                    options2 = options3 = 0;

                }


                // The callback's parameters shadow the outer indexes; they address the same
                // parallel lists, so the three names are joined without separator for display and
                // kept for the save dialog.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        binding.tvArea.setText(provinceBeanList.get(options1)
                                + cityList.get(options1).get(options2)
                                + districtList.get(options1).get(options2).get(options3));

                        selProvince = provinceBeanList.get(options1);
                        selCity = cityList.get(options1).get(options2);
                        selArea = districtList.get(options1).get(options2).get(options3);

                    }
                })
                        .setTitleBgColor(UiUtils.getColor(R.color.white))
                        .setSubmitColor(UiUtils.getColor(R.color.color_primary))
                        .setCancelColor(UiUtils.getColor(R.color.quxiao))
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("完成")//确认按钮文字
                        .setTitleText("请选择地区")
                        .setLineSpacingMultiplier(2.5f)
                        .setItemVisibleCount(5)
                        .build();
                // The picker takes the three lists together; city and district columns follow the
                // chosen province because index i in each list belongs to the same province.
                pvOptions.setPicker(provinceBeanList, cityList, districtList);//三级选择器
                pvOptions.setSelectOptions(options1, options2, options3);
                pvOptions.show();

            }
        });
    }

    /**
     * cities, districts and district are scratch lists rebuilt per province and per city in
     * districtLinkage; the finished ones live on inside cityList and districtList.
     */
    ArrayList<String> cities;//存城市名
    ArrayList<List<String>> cityList = new ArrayList<>();//各省的城市名
    ArrayList<List<List<String>>> districtList = new ArrayList<>();//都放城市和城市内的地区名称
    ArrayList<List<String>> districts;//一个省内各城市的地区名称
    ArrayList<String> district;
    /**
     * Last confirmed region; empty until the picker confirms, which makes save skip the address
     * request.
     */
    private String selProvince = "";
    private String selCity = "";
    private String selArea = "";
    private final ArrayList<String> provinceBeanList = new ArrayList<>();


    /**
     * Flattens the JSON into parallel lists: provinceBeanList.get(i) is a province,
     * cityList.get(i).get(j) one of its cities, and districtList.get(i).get(j).get(k) a district
     * of that city. The lists are never cleared, so this must run only once, from init.
     */
    private void districtLinkage() {

        List<JsonBean> jsonBean = getList();

        for (int i = 0; i < jsonBean.size(); i++) {
            provinceBeanList.add(jsonBean.get(i).getName());
            List<JsonBean.CityBean> city = jsonBean.get(i).getCity();
            // A province with no cities still gets one empty city holding one empty district, and
            // a city with no area list gets a single empty district, so every index the picker
            // uses stays valid.
            if (city != null && city.size() > 0) {
                cities = new ArrayList<>();
                districts = new ArrayList<>();

                for (int j = 0; j < city.size(); j++) {//规避取空
                    String name = city.get(j).getName();
                    cities.add(name);
                    district = new ArrayList<>();
                    List<String> area = city.get(j).getArea();
                    if (area != null) {
                        for (int k = 0; k < area.size(); k++) {//规避取空
                            String s = area.get(k);
                            district.add(s);
                        }
                        districts.add(district);
                    } else {
                        district.add("");
                        districts.add(district);
                    }

                }
                districtList.add(districts);
                cityList.add(cities);
            } else {
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                // Runs exactly once, adding the single placeholder city.
                for (int j = 0; j < 1; j++) {
                    cities.add("");
                    district = new ArrayList<>();
                    district.add("");
                    districts.add(district);
                }
                districtList.add(districts);
                cityList.add(cities);
            }
        }

    }

    //Assets文件夹数据的读取及内外省市区的解析
    private List<JsonBean> getList() {
        // Reads province.json from assets and parses each array element into a JsonBean. Any
        // exception is caught silently, returning whatever was parsed before it; a null or empty
        // array gives an empty list.
        List<JsonBean> options1Items = new ArrayList<>();
        try {
            String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");//获取assets目录下的json文件数据
            JSONArray array = (JSONArray) JSONArray.parse(JsonData);

            if (array != null && array.size() > 0) {
                for (int i = 0; i < array.size(); i++) {

                    JsonBean entity = JSONObject.parseObject(array.get(i).toString(), JsonBean.class);
                    options1Items.add(entity);
                }
            }
        } catch (Exception e) {
        }
        return options1Items;
    }


    //弹框
    private void showDialog() {
        // Chooser for the avatar source; each choice first asks for its runtime permission and
        // starts its flow only once granted.
        SelImageModeDialog dialog = new SelImageModeDialog(mContext);
        dialog.setOnItemClick(new SelImageModeDialog.OnItemClick() {
            @Override
            public void album() {
                // The album flow needs both storage permissions granted before openAlbum runs.
                AndPermission.with(mContext)
                        .runtime()
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                openAlbum();
                            }


                        })
                        .onDenied(new Action<List<String>>() {
                            // Only a permanent denial offers the settings dialog; a plain denial
                            // simply ends the flow.
                            @Override
                            public void onAction(List<String> permissions) {
                                // Storage permission are not allowed.
                                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                                    // Open storage permission setting page.
                                    RuntimeRationale.showSettingDialog(mContext, permissions);
                                }
                            }
                        })
                        .start();
            }

            @Override
            public void take() {

                // The camera flow asks only for CAMERA, since the photo is written by the camera
                // app through the URI passed to it.
                AndPermission.with(mContext)
                        .runtime()
                        .permission(Manifest.permission.CAMERA)
                        .rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                //相机回调允许权限
                                getPicByTake();
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Camera permission is not allowed.
                                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                                    // Open permission setting page.
                                    RuntimeRationale.showSettingDialog(mContext, permissions);
                                }
                            }
                        })
                        .start();
            }
        });
        dialog.show();
    }

    private void getPicByTake() {
        // The photo goes to a millisecond-named jpg in a test folder at the external storage root;
        // mkdir creates only that one missing folder level.
        tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/test/", System.currentTimeMillis() + ".jpg");
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdir();
        }
        //指定开启系统相机的Action
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(mContext,
                            "com.welvitec.student.provider",
                            tempFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    private void openAlbum() {

        // Generic image chooser; the result returns under REQUEST_SELECT_IMG and is resolved to a
        // file path by handleImageOnKitKat.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_SELECT_IMG);
    }

    /**
     * 解析相册返回的图片路径并裁切
     *
     * @param data
     */
    private void handleImageOnKitKat(Intent data) {
        // Resolves the returned URI to a file path, turns it back into a content URI and starts
        // the crop. Document URIs from other authorities leave the path empty, while a failed
        // downloads lookup gives null, which stops with an error toast.
        String imagePath = "";
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document 类型的url,则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids look like type:number, e.g. image:42, so the part after the
                // colon becomes the selection "_id=42".
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals((uri.getAuthority()))) {
                try {
                    // Downloads document ids are parsed as numbers; a non-numeric id throws
                    // NumberFormatException and the path becomes null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = null;
                }
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的uri，直接获取图片路径就可以了
            imagePath = uri.getPath();
        }
        if (imagePath == null) {
            ToastUtils.ToastShort(mContext, "Uri错误");
            return;
        }
        File file = new File(imagePath);
        //裁切
        Uri contentUri = DensityUtil.getImageContentUri(mContext, file);
        if (contentUri != null) {
            photoClip(contentUri);
        } else {
            ToastUtils.ToastShort(mContext, "Uri错误");
        }

    }


    /**
     * Output URI of the current crop, read back when the crop result returns.
     */
    Uri uriTempFile;

    /**
     * 打开截图界面
     */
    private void photoClip(Uri uri) {
        // 调用系统中自带的图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The grants let the crop app read the source URI and write its output.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Square 1:1 crop, scaled to 150 × 150 pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        // Output goes to a new millisecond-named jpg at the external storage root; its URI and
        // path are stored before starting so onActivityResult can upload it and onDestroy can
        // delete it. Only the latest one is kept.
        Uri uriTemp = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        uriTempFile = uriTemp;
        imgClipPath = uriTemp.getPath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriTemp);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQUEST_IMG_CLIP);
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows; the cursor is closed in both cases.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code: camera and album both lead to photoClip, and the
        // crop result leads to the upload. Results other than RESULT_OK, such as a cancelled
        // chooser, are ignored.
        if (requestCode == CAMERA_REQUEST_CODE) {
            //相机返回
            if (resultCode == RESULT_OK) {
                // The camera writes straight into tempFile, so the file's existence is checked
                // rather than the returned intent.
                if (tempFile != null && tempFile.exists()) {
                    String path = tempFile.getPath();
                    File file = new File(path);
                    //裁切
                    Uri contentUri = DensityUtil.getImageContentUri(mContext, file);
                    if (contentUri != null) {
                        photoClip(contentUri);
                    } else {
                        ToastUtils.ToastShort(mContext, "Uri错误");
                    }
                }
            }
        }

        if (requestCode == REQUEST_SELECT_IMG && resultCode == RESULT_OK) {
            //相册返回
            handleImageOnKitKat(data);
        }

        //裁剪返回
        if (requestCode == REQUEST_IMG_CLIP && resultCode == RESULT_OK) {

            File file = null;
            try {
                file = new File(new URI(uriTempFile.toString()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            //上传头像
            uploadToOss(file);

        }

    }


    //上传头像
    private void uploadToOss(File file) {
        // Uploads the cropped image as the multipart part "avatar" under its own file name. On
        // code 0 a non-empty returned URL is cached so onResume shows it later, and the image is
        // loaded as a circle with the default avatar as placeholder; otherwise the server's
        // message is toasted.
        OkHttpUtils
                .post()
                .url("https://api.example/user/changeAvatar")
                // 传递header
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                // 传递文件
                .addFile("avatar", file.getName(), file)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("UserInfo上传头像", response);
                        AvatarResultBean bean = JSON.parseObject(response, AvatarResultBean.class);
                        if (bean.getCode() == 0) {
                            if (!TextUtils.isEmpty(bean.getData().getAvatar())) {
                                SPhelper.save("avatar", bean.getData().getAvatar());
                            }
                            GlideUtils.showUrlCircle(mContext, bean.getData().getAvatar(), binding.ivAvatar, R.mipmap.default_avatar);
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent crop output is deleted, since imgClipPath holds a single path.
        if (!StringUtils.isEmpty(imgClipPath)) {
            File file = new File(imgClipPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
