/*
 * Drives the student home screen: a grid of entrance shortcuts, an auto-playing image banner, a
 * horizontal strip of open courses and a vertical list of top courses. Everything except the
 * shortcuts comes from one POST request. getData parses the JSON reply into three bean lists and
 * hands them to initBanner, initOpenCourse and initTopcourse, which rebuild their views on each
 * successful load. That load runs on creation, on pull-to-refresh, and on login or sign-out events
 * delivered through EventBus, which is registered in onCreateFragment and unregistered in
 * onDestroy. A separate location path reverse-geocodes the device position into a region name,
 * which is both shown and saved.
 */
package com.welvitec.student.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yanzhenjie.permission.AndPermission;
import com.welvitec.student.R;
import com.welvitec.student.adapter.CagegoryViewPagerAdapter;
import com.welvitec.student.adapter.EntranceAdapter;
import com.welvitec.student.adapter.HomeCourseAdapter;
import com.welvitec.student.adapter.SimpleRecyclerAdapter;
import com.welvitec.student.base.BaseLazyFragment;
import com.welvitec.student.bean.BannerlistBean;
import com.welvitec.student.bean.GetindexBean;
import com.welvitec.student.bean.OpencourseBean;
import com.welvitec.student.bean.TopcourseBean;
import com.welvitec.student.databinding.FragmentHomeBinding;
import com.welvitec.student.entity.BannerEntity;
import com.welvitec.student.entity.ModelHomeEntrance;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.course.CourseDetailActivity;
import com.welvitec.student.ui.course.QualityActivity;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.IsLoginUtil;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.UiUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseLazyFragment<FragmentHomeBinding> {

    /**
     * Serves both as the column count of each entrance grid page and as the page size passed to
     * EntranceAdapter, so one page shows exactly one row.
     */
    public static final int HOME_ENTRANCE_PAGE_SIZE = 4;
    private final List<BannerEntity> bannerEntityList = new ArrayList<>();
    /**
     * Banner picture URLs in server order; cleared and refilled by initBanner, and onResume checks
     * its size before restarting autoplay.
     */
    private final List<String> bannerList = new ArrayList<>();
    private List<ModelHomeEntrance> homeEntrances;
    /**
     * Index of the dot that is currently drawn as selected; onPageSelected resets this dot before
     * marking the new one.
     */
    private int curIndex = 0;
    /**
     * Number of entrance pages, computed in initHomeEnter and reused by setOvalLayout to create
     * one dot per page.
     */
    private int pageCount;
    /**
     * Set in initHomeEnter; setOvalLayout inflates its dots with it, so initHomeEnter must run
     * first.
     */
    private LayoutInflater inflater;
    private int bannerCount;
    private HomeCourseAdapter homeCourseAdapter;
    private String provider;
    private GetindexBean.DataBean.ListBean mData;
    private List<BannerlistBean> mBeanList;
    private List<OpencourseBean> mOpencourseBeans;
    private List<TopcourseBean> mTopcourseBeans;

    @Override
    public void loadDataStart() {

    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {

        // The banner is sized to three sevenths of the screen width. The division runs first and
        // truncates, so a width of 720 gives 720 / 7 = 102, then 306, not 308.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bannerHome.getLayoutParams();
        layoutParams.height = DensityUtil.getScreenWidth(mContext) / 7 * 3;
        binding.bannerHome.setLayoutParams(layoutParams);
        initHomeEnter();
        // EventBus throws if the same subscriber registers twice, so the check prevents a crash
        // when the fragment is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.linQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, QualityActivity.class));
            }
        });
        //赋值定位
        String regionnames = SPhelper.getString("regionnames");
        // If no region was saved, or the saved one is empty, the layout's default location text is
        // kept.
        if (regionnames != null && regionnames.length() != 0) {
            binding.tvWeizhi.setText(regionnames);
        }
        initRefreshLayout(binding.smartlayout, true);
        getData();
    }

    @Override
    public void resumeLoadData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread so getData's callers and the view updates stay on the UI
     * thread. Both login and sign-out trigger a full reload; any other event object is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        if (event.getObject().equals("OneKeyLogin")) {
            getData();
        } else if (event.getObject().equals("SignOut")) {
            getData();
        }
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        getData();
    }

    /**
     * Takes any number of permission groups. On grant it runs the geocoding in init, and an
     * IOException from the Geocoder is only printed. On denial nothing happens and the location
     * text stays unchanged.
     */
    private void requestPermission(String[]... permissions) {
        AndPermission.with(this).runtime().permission(permissions).onGranted(permissionsOne -> {
            try {
                init();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).onDenied(permissionsCallback -> {

        }).start();
    }


    /**
     * Reverse-geocodes the last known position to at most one address and uses its admin area.
     * Only the first two characters are displayed, for example 广东 from 广东省, but the full name is
     * saved. onCreateFragment therefore shows the full name on the next creation. The DINGWEI flag
     * records that a location was stored.
     */
    private void init() throws IOException {

        //获取经纬度
        Location local = beginLocatioon();
        Geocoder gc = new Geocoder(mContext, Locale.CHINESE);
        List<Address> addresses = gc.getFromLocation(local.getLatitude(), local.getLongitude(), 1);

        if (addresses.size() <= 0) {
            Log.i("gps", "获取地址失败!");
        }
        for (int i = 0; i < addresses.size(); i++) {
            Log.d("HomePageFragment定位", "addresses.get(i):" + addresses.get(i));

        }
        String city = addresses.get(0).getAdminArea();
        Log.d("HomePageFragment定位", city);
        binding.tvWeizhi.setText((city.substring(0, 2)));
        //保存定位地址
        SPhelper.save("DINGWEI", true);
        SPhelper.save("regionnames", "" + city);
    }

    /**
     * Returns null when neither fine nor coarse location permission is granted, or when no
     * provider is enabled. Otherwise it returns the provider's last cached fix, which itself can
     * be null if that provider has none. Also stores the chosen provider in the provider field.
     */
    public Location beginLocatioon() {
        Location location = null;
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        provider = judgeProvider(locationManager);

        if (provider != null) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            location = locationManager.getLastKnownLocation(provider);
        } else {
            // judgeProvider has already shown its own toast in this case, so the user sees two
            // messages.
            Toast.makeText(mContext, "不存在位置提供器的情况", Toast.LENGTH_SHORT).show();
        }

        return location;
    }

    private String judgeProvider(LocationManager locationManager) {

        // Only enabled providers are listed. Network is preferred over GPS, and null signals that
        // neither is available.
        List<String> prodiverlist = locationManager.getProviders(true);
        if (prodiverlist.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;//网络定位
        } else if (prodiverlist.contains(LocationManager.GPS_PROVIDER)) {

            return LocationManager.GPS_PROVIDER;//GPS定位
        } else {
            Toast.makeText(mContext, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    public int REQUEST_EDIT_EXAM_TYPE = 101;
    public int REQUEST_SELECT_CITY = 102;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result intent's data is not read. The city screen is expected to have written
        // regionnames to SPhelper before returning RESULT_OK, and the label simply re-reads it.
        if (requestCode == REQUEST_SELECT_CITY) {
            if (resultCode == Activity.RESULT_OK) {
                String regionnames = SPhelper.getString("regionnames");
                binding.tvWeizhi.setText(regionnames);
            }
        }
    }

    /**
     * Sends a POST with no parameters; MyCallback passes the raw response body to paseData.
     */
    private void getData() {
        OkHttpUtils
                .post()
                .url("https://devapi.example/index/getindexdata")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String object) {
                Log.d("首页数据", object);
                // Fresh lists on each response, so a refresh replaces the old content instead of
                // appending to it.
                mBeanList = new ArrayList<>();
                mOpencourseBeans = new ArrayList<>();
                mTopcourseBeans = new ArrayList<>();
                //解析json串
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    // data and then list are read as strings and parsed again as objects, so each
                    // must hold a JSON object, either nested or as an encoded string.
                    String data = jsonObject.getString("data");
                    JSONObject jsonObject1 = new JSONObject(data);

                    Log.d("首页数据", String.valueOf(code));
                    // Only code 0 updates the screen; any other code leaves the previous content
                    // in place.
                    if (code == 0) {

                        String list = jsonObject1.getString("list");
                        JSONObject jsonObjectList = new JSONObject(list);//List
                        JSONArray jsonArray = jsonObjectList.getJSONArray("bannerlist");
                        for (int i = 0; i < jsonArray.length(); i++) {


                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                            String jump_type = jsonObject2.getString("jump_type");
                            String picurl = jsonObject2.getString("picurl");
                            String content = jsonObject2.getString("content");
                            mBeanList.add(new BannerlistBean(jump_type, picurl, content));
                        }
                        JSONArray opencourse = jsonObjectList.getJSONArray("opencourse");
                        for (int i = 0; i < opencourse.length(); i++) {
                            JSONObject jsonObject3 = opencourse.getJSONObject(i);

                            String title = jsonObject3.getString("title");
                            String id = jsonObject3.getString("id");
                            String cover = jsonObject3.getString("cover");
                            String desc = jsonObject3.getString("desc");
                            int pay_num = jsonObject3.getInt("pay_num");
                            String price = jsonObject3.getString("price");
                            String study_speed = jsonObject3.getString("study_speed");
                            mOpencourseBeans.add(new OpencourseBean(title, id, cover, desc, pay_num, price, study_speed));
                        }
                        JSONArray topcourse = jsonObjectList.getJSONArray("topcourse");
                        for (int i = 0; i < topcourse.length(); i++) {

                            JSONObject jsonObject4 = topcourse.getJSONObject(i);

                            String id = jsonObject4.getString("id");
                            String title = jsonObject4.getString("title");
                            String cover = jsonObject4.getString("cover");
                            String desc = jsonObject4.getString("desc");
                            int pay_num = jsonObject4.getInt("pay_num");
                            String price = jsonObject4.getString("price");
                            String study_speed = jsonObject4.getString("study_speed");
                            mTopcourseBeans.add(new TopcourseBean(id + "", title, cover, desc, pay_num, price, study_speed));
                        }
                        // These calls run only after all three arrays have parsed. A missing key
                        // or wrong type anywhere throws a JSONException that skips every update,
                        // so the screen never shows a half-parsed result.
                        initBanner(mBeanList);
                        initOpenCourse(mOpencourseBeans);
                        initTopcourse(mTopcourseBeans);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Builds a new adapter on every load. The click handler captures this call's list, so
     * positions index the data that is currently displayed.
     */
    private void initTopcourse(List<TopcourseBean> topcourseBeans) {
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(mContext));
        homeCourseAdapter = new HomeCourseAdapter(topcourseBeans);
        binding.rcCourse.setAdapter(homeCourseAdapter);
        homeCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                //跳转到课程详情
                if (IsLoginUtil.isLogin()) {
                    Log.d(TAG, "CourseDetail课程详情:" + topcourseBeans.get(position).getId());
                    Intent intent = new Intent(mContext, CourseDetailActivity.class);
                    intent.putExtra("courseid", topcourseBeans.get(position).getId() + "");
                    startActivity(intent);
                } else {
                    // The login entry point needs an Activity, so the fragment must be hosted in
                    // one for this cast to hold.
                    OneKeyLogin.OneKeyLogin(((Activity) mContext));
                }
            }
        });
        homeCourseAdapter.notifyDataSetChanged();
    }

    private void initOpenCourse(List<OpencourseBean> mOpencourseBeans) {
        SimpleRecyclerAdapter simpleRecyclerAdapter = new SimpleRecyclerAdapter(mContext, mOpencourseBeans);
        binding.rcOpenCourse.setItemAnimator(new DefaultItemAnimator());
        // A span count of 2 with horizontal orientation gives two rows that scroll sideways; for
        // example, five courses fill three columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        binding.rcOpenCourse.setLayoutManager(staggeredGridLayoutManager);
        binding.rcOpenCourse.setAdapter(simpleRecyclerAdapter);
    }

    private void initBanner(List<BannerlistBean> bannerBeans) {

        // An empty list hides the whole banner container rather than showing an empty pager.
        if (bannerBeans.size() > 0) {
            bannerList.clear();
            binding.llParentBanner.setVisibility(View.VISIBLE);
            // Every picture URL is copied in server order; setPages then binds each one to a
            // BannerViewHolder through onBind.
            bannerCount = bannerBeans.size();
            for (int i = 0; i < bannerBeans.size(); i++) {
                bannerList.add(bannerBeans.get(i).getPicurl());
            }
            binding.bannerHome.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            binding.bannerHome.setBannerPageClickListener((view, position) -> {
                if (bannerBeans.size() > 0)
                    bannerBeans.size();
            });
            binding.bannerHome.setIndicatorRes(R.drawable.shape_home_banner_indicator_nor, R.drawable.shape_home_banner_indicator_sel);
            binding.bannerHome.setIndicatorVisible(true);
            binding.bannerHome.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // Starts autoplay. onPause pauses it and onResume restarts it only once pages exist.
            binding.bannerHome.start();
        } else {
            binding.llParentBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first successful load the banner has no pages, so autoplay is not started.
        if (bannerList.size() > 0) {
            binding.bannerHome.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.bannerHome.pause();
    }

    private void initHomeEnter() {
        // The four shortcuts are fixed locally and do not depend on the network request.
        homeEntrances = new ArrayList();
        homeEntrances.add(new ModelHomeEntrance(UiUtils.getString(R.string.string_home_enter_zsb), R.mipmap.ic_home_enter_zsb));
        homeEntrances.add(new ModelHomeEntrance(UiUtils.getString(R.string.string_home_enter_jszg), R.mipmap.ic_home_enter_jszg));
        homeEntrances.add(new ModelHomeEntrance(UiUtils.getString(R.string.string_home_enter_jszp), R.mipmap.ic_home_enter_jszp));
        homeEntrances.add(new ModelHomeEntrance(UiUtils.getString(R.string.string_home_enter_tgjs), R.mipmap.ic_home_enter_tgjs));

        inflater = LayoutInflater.from(getActivity());
        // Rounds up, so a partly filled last page still gets its own page: 4 entries with a page
        // size of 4 give 1 page, and 5 entries would give 2.
        pageCount = (int) Math.ceil(homeEntrances.size() * 1.0 / HOME_ENTRANCE_PAGE_SIZE);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // The pager is passed as the parent only to resolve layout params. attachToRoot is
            // false because the pager adapter adds each view itself.
            RecyclerView rcEntranceList = (RecyclerView) inflater.inflate(R.layout.item_home_entrance_vp, binding.recycleHomeEntranceVp, false);
            rcEntranceList.setLayoutManager(new GridLayoutManager(getActivity(), HOME_ENTRANCE_PAGE_SIZE));
            // Each page's adapter receives the whole list together with the page index and the
            // page size.
            EntranceAdapter entranceAdapter = new EntranceAdapter(getActivity(), homeEntrances, i, HOME_ENTRANCE_PAGE_SIZE);
            rcEntranceList.setAdapter(entranceAdapter);
            views.add(rcEntranceList);
        }
        CagegoryViewPagerAdapter cagegoryViewPagerAdapter = new CagegoryViewPagerAdapter(views);
        binding.recycleHomeEntranceVp.setAdapter(cagegoryViewPagerAdapter);
    }

    /**
     * Adds one dot per page and marks the first one as selected. It relies on initHomeEnter having
     * set inflater and pageCount.
     */
    private void setOvalLayout() {
        for (int i = 0; i < pageCount; i++) {
            binding.recycleLlDot.addView(inflater.inflate(R.layout.dot, null));
        }
        binding.recycleLlDot.getChildAt(0).findViewById(R.id.v_dot).setVisibility(View.GONE);
        binding.recycleLlDot.getChildAt(0).findViewById(R.id.v_dot_sel).setVisibility(View.VISIBLE);

        binding.recycleHomeEntranceVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swaps the selected dot from curIndex to the new position, then records that
                // position so the next change can clear it.
                binding.recycleLlDot.getChildAt(curIndex).findViewById(R.id.v_dot).setVisibility(View.VISIBLE);
                binding.recycleLlDot.getChildAt(curIndex).findViewById(R.id.v_dot_sel).setVisibility(View.GONE);
                binding.recycleLlDot.getChildAt(position).findViewById(R.id.v_dot).setVisibility(View.GONE);
                binding.recycleLlDot.getChildAt(position).findViewById(R.id.v_dot_sel).setVisibility(View.VISIBLE);
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Creates and binds one banner page for each URL that setPages receives.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_home_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);
            Glide.with(context).load(data).apply(requestOptions).into(mImageView);
        }
    }

}
