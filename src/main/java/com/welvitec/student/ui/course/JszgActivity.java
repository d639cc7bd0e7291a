/*
 * Shows course categories as tabs, with the screen titled by the zsb intent extra. init styles the
 * title bar and calls getData once. A successful response creates one JszgFragment per category
 * type and one tab title at the same index, then binds both to the pager and the tab strip. A
 * failed code only shows the server message.
 */
package com.welvitec.student.ui.course;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.ViewPagerAdapter;
import com.welvitec.student.bean.GetcourseypeBean;
import com.welvitec.student.databinding.ActivityJszgBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class JszgActivity extends BaseActivity<ActivityJszgBinding> {
    /**
     * Only getData appends to this list, in step with titles, so page i and tab i describe the
     * same category.
     */
    private final List<Fragment> list = new ArrayList<>();
    private String[] titles;
    @Override
    public void init() {
        Intent intent = getIntent();
        String zsb = intent.getStringExtra("zsb");


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        params.height = (int) ((DensityUtil.getScreenWidth(mContext)) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText(""+zsb);
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getData();
    }

    private void getData() {
        OkHttpUtils.post()
                .url("https://devapi.example/course/getzgcoursetype")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String paseData) {
                Log.d("JszgActivity分类数据", paseData);
                GetcourseypeBean bean = JSON.parseObject(paseData, GetcourseypeBean.class);
                int code = bean.getCode();
                if (code==0){
                    // Sized from the response list so that the loop below fills every title slot.
                    titles = new String[bean.getData().getList().size()];
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        //根据bean responsee的内容去添加fragment和titles
                        list.add(new JszgFragment(bean.getData().getList().get(i).getType()));
                        String title = bean.getData().getList().get(i).getTitle();
                        titles[i] = title;
                    }
                    // 缓存全部页面
                    binding.viewpager.setOffscreenPageLimit(titles.length-1);

                    binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),list,titles));
                    binding.tab.setViewPager(binding.viewpager);


                }else {
                    ToastUtils.showCenterToast(bean.getMessage(),false);
                }
            }
        });
    }
}
