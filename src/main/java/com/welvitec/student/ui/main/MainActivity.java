/*
 * Main screen: a four-tab bar that drives a ViewPager of home, study, question-bank and profile
 * fragments. The starting tab comes from the "item" intent extra. An EventBus message carrying
 * "Application" triggers QbSdk core initialization on the main thread. Pressing back twice within
 * two seconds exits the app.
 */
package com.welvitec.student.ui.main;

import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tencent.smtt.sdk.QbSdk;
import com.welvitec.student.R;
import com.welvitec.student.adapter.MyFragmentStateAdapter;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityMainBinding;
import com.welvitec.student.entity.TabEntity;
import com.welvitec.student.utils.ActivityManagerUtil;
import com.welvitec.student.utils.DoubleClickExitDetector;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private final String[] mTitles = {
            "首页", "学习", "题库", "我的"
    };
    /**
     * The icon arrays run in parallel with mTitles, so index i in all three arrays describes the
     * same tab.
     */
    private final int[] mIconUnSelectIds = {
            R.mipmap.ic_tab_home_nor, R.mipmap.ic_tab_course_nor,
            R.mipmap.ic_tab_question_nor, R.mipmap.ic_tab_mine_nor
    };
    private final int[] mIconSelectIds = {
            R.mipmap.ic_tab_home_sel, R.mipmap.ic_tab_course_sel,
            R.mipmap.ic_tab_question_sel, R.mipmap.ic_tab_mine_sel
    };
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private MyFragmentStateAdapter fragmentStateAdapter;

    @Override
    public void init() {
        // Adds the translucent-status-bar flag to the existing flags on API 19 and higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        binding.tabMain.setTabData(mTabEntities);

        //双击退出
        mExitDetector = new DoubleClickExitDetector(MainActivity.this);

        // Only the value 2 selects the question-bank tab. Any other value, or a missing extra,
        // opens the first tab.
        int item = getIntent().getIntExtra("item", 0);
        if (item == 2) {
            initFragment(2);
        } else {
            initFragment(0);
        }
        // Stores 1 for course_major whenever it reads 0, so later screens get a non-zero major.
        if (SPhelper.getInt("course_major") == 0) {
            SPhelper.save("course_major", 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        // Only the string "Application" as event object starts initialization. Other events are
        // ignored.
        if (event.getObject().equals("Application")) {
            QbSdk.setDownloadWithoutWifi(true);
            QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                public void onViewInitFinished(boolean arg0) {
                    Log.e("QbSdk", "QbSdk 初始化是否成功：" + arg0);
                }

                public void onCoreInitFinished() {
                    Log.e("QbSdk", "QbSdk onCoreInitFinished");
                }
            };
            QbSdk.initX5Environment(getApplicationContext(), cb);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initFragment(int tabId) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new CourseFragment());
        fragments.add(new QuestionBankFragment());
        fragments.add(new MineFragment());
        fragmentStateAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragments);
        // A limit equal to the fragment count (4) keeps every page alive instead of recreating it
        // on swipes.
        binding.vpMain.setOffscreenPageLimit(fragments.size());
        binding.vpMain.setAdapter(fragmentStateAdapter);
        fragmentStateAdapter.notifyDataSetChanged();
        binding.vpMain.setCurrentItem(tabId);
        binding.tabMain.setCurrentTab(tabId);
        setStatusBarDarkTheme(false);
        binding.tabMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The home tab uses a light status bar and every other tab a dark one. Tab
                // selection then moves the pager to match.
                setStatusBarDarkTheme(position != 0);
                binding.vpMain.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private long mTemptime;//记录用户首次点击返回键的时间
    private DoubleClickExitDetector mExitDetector;//在activity中使用

    //监听手机back键，双击退出程序
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press at t shows the toast and records t. A second press at t+1500
            // ms exits, while a press at t+2500 ms shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - mTemptime) > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                ToastUtil.showShortToast(mContext, "请再按一次返回退出");
                mTemptime = System.currentTimeMillis();//更新mTemptime
            } else {//两次按键小于2秒时，退出应用
                ActivityManagerUtil.getInstance().exitSystem();
            }
            // Returning true consumes the back key, so it never closes the activity directly.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
