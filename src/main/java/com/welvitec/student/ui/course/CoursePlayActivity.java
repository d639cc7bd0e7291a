/*
 * Plays one course video from one of three sources: a live stream URL, a locally cached file, or
 * an on-demand video id with access credentials. It wraps the player in a portrait/landscape
 * switchable layout and reports study time to a server. init reads ids from a deep-link Uri or
 * from intent extras, sets up the surface, the download manager and a cache lookup, then fetches
 * the video info once the user is logged in. That response fills mVideoId and mLiveUrl and sends
 * message 1 to the handler, which runs initPlayer and builds the tabs. Player callbacks write
 * shared fields such as currentPlayerStatus, starttime and endtime, which the gesture, seek bar,
 * network and lifecycle handlers then read.
 */
package com.welvitec.student.ui.course;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.bumptech.glide.Glide;
import com.hxiguan.aliyun.datebase.DatabaseManager;
import com.hxiguan.aliyun.datebase.LoadDbDatasListener;
import com.hxiguan.aliyun.download.AliyunDownloadInfoListener;
import com.hxiguan.aliyun.download.AliyunDownloadManager;
import com.hxiguan.aliyun.download.AliyunDownloadMediaInfo;
import com.hxiguan.aliyun.global.Global;
import com.hxiguan.aliyun.utils.FileUtils;
import com.hxiguan.aliyun.utils.TimeFormater;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.ViewPagerAdapter;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.bean.VideoinfoBean;
import com.welvitec.student.constants.AppConstants;
import com.welvitec.student.constants.MessageEvent;
import com.welvitec.student.databinding.ActivityCoursePlayBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.LoginActivity;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.IsLoginUtil;
import com.welvitec.student.utils.LogUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.utils.UiUtils;
import com.welvitec.student.widget.NetWorkStateReceiver;
import com.welvitec.student.widget.ali.gesture.GestureView;
import com.welvitec.student.widget.dialog.VideoSpeedDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * binding and mContext are not declared here, so they come from BaseActivity; init is the entry
 * point the base class calls instead of a plain onCreate body.
 */
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding> {
    /**
     * On an OK result, onActivityResult only posts the chat-room refresh event for this code;
     * nothing else runs.
     */
    public static final int REQUEST_LOGIN = 1001;
    /**
     * init starts login with this code when the user is not logged in, and on an OK result
     * onActivityResult posts the refresh event and then calls getVideo, so the video info is
     * fetched only after login succeeds.
     */
    public static final int REQUEST_INIT_LOGIN = 1002;
    /**
     * Filled only by initFragment, which runs from handler message 1; onResume and onPause check
     * that it is non-empty before posting the timer events, so those events are skipped until the
     * tabs exist.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    static {
        // Runs once when the class is first initialised, before any player is created; if the
        // native library cannot be found, class loading fails with UnsatisfiedLinkError.
        System.loadLibrary("RtsSDK");
    }
    /**
     * Created once in init from the application context, given a display by the surface callbacks
     * and released in videoStop; most methods still null-check it before use.
     */
    AliPlayer aliyunVodPlayer;
    private VideoSpeedDialog videoSpeedDialog;

    /**
     * getVideo clears this list on every successful response, and no other code in this class
     * fills it.
     */
    public List<VideoinfoBean.DataBean> courseAttachEntityList = new ArrayList<>();
    /**
     * Section id, sent as the "videoid" parameter both when fetching video info and when reporting
     * study data, and passed to the attachments tab.
     */
    public String mSesectionid = "";
    public String mTeacherId = "";
    private String mLiveUrl = "";
    private String mVideoId = "";
    private String mLocalPath = "";
    public String mCsid = "";
    /**
     * Set true in initPlayer whenever mLiveUrl is non-empty; it disables replay and double-tap
     * pause and switches error and end handling to automatic restart.
     */
    public boolean isLive = false;
    /**
     * Stays true unless the server reports type "1"; while true, each page change in the tab pager
     * posts a timer event.
     */
    public boolean isLiveOrigin = true;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; while set, position reports
     * leave the seek bar and time label alone and message 4 does not hide the controls.
     */
    private boolean seekBarTouch = false;
    private AliyunDownloadManager mAliyunDownloadManager;
    private MyDownloadInfoListener myDownloadInfoListener;
    NetWorkStateReceiver netWorkStateReceiver;
    /**
     * Set when initPlayer returned early because of mobile data; the mobile-play button and a
     * switch to Wi-Fi use it to know the player still needs a full initPlayer rather than a start.
     */
    boolean initReturn = false;
    /**
     * Loaded from the saved mobile-data setting in init, and set true once the user taps the
     * mobile-play button.
     */
    boolean can4gPlay = false;
    /**
     * Becomes true when a downloaded record's vid equals mVideoId at the time init runs, which is
     * only the intent value because the server info has not arrived yet.
     */
    boolean isHaveCache = false;
    /**
     * Last state passed to onStateChanged, starting at 0; tap, play button, resume and network
     * handlers all branch on it, and the code's own comment marks 3 as already playing.
     */
    private int currentPlayerStatus;
    /**
     * Playback position in whole seconds, taken from the position reports and updated only for
     * non-live sources.
     */
    private int currentPlayPosition = 0;
    private int videoTotalDuration = 0;   // 视频总时长
    /**
     * Raw "islive" extra, sent unchanged in the study report; if the extra is absent it stays null
     * and the string concatenation sends "null".
     */
    private String mIslive;
    private boolean isFromScheme = false; // 是否通过scheme链接进入 默认false
    /**
     * Start and end of the reported study span, both in seconds as strings; starttime is filled
     * only from the first position report after it becomes empty, while endtime follows every
     * report.
     */
    private String starttime = "";
    private String endtime = "";

    /**
     * Order matters: fields are resolved first, then the player is created before its surface
     * callbacks can use it, listeners are bound, and the download manager is built before the
     * cache lookup and listener that depend on it.
     */
    @Override
    public void init() {

        String sesectionid;
        String csid;
        String liveUrl;
        String videoId;
        String localPath;
        Uri uri = getIntent().getData();
        // A deep link supplies only the section and course ids; live URL, video id and local path
        // are forced empty, so playback depends entirely on the later getVideo response.
        if (uri != null) {
            //根据uri进行逻辑处理
            sesectionid = uri.getQueryParameter("sesectionid");
            csid = uri.getQueryParameter("csid");
            mIslive = getIntent().getStringExtra("islive");
            isFromScheme = true;
            liveUrl = "";
            videoId = "";
            localPath = "";
        } else {
            // For an ordinary launch all five values come from extras, any of which may be null.
            sesectionid = getIntent().getStringExtra("sesectionid");
            csid = getIntent().getStringExtra("csid");
            liveUrl = getIntent().getStringExtra("liveUrl");
            videoId = getIntent().getStringExtra("videoId");
            localPath = getIntent().getStringExtra("localPath");
            mIslive = getIntent().getStringExtra("islive");
            isFromScheme = false;
        }

        Log.d("LiveListAdapter", "CourseDetail课程详情:" + sesectionid);
        // Only non-empty values overwrite the "" defaults, so the fields never become null from
        // missing extras.
        if (!StringUtils.isEmpty(sesectionid)) {
            mSesectionid = sesectionid;
        }
        if (!StringUtils.isEmpty(csid)) {
            mCsid = csid;
        }
        if (!StringUtils.isEmpty(liveUrl)) {
            mLiveUrl = liveUrl;
        }
        if (!StringUtils.isEmpty(videoId)) {
            mVideoId = videoId;
        }
        if (!StringUtils.isEmpty(localPath)) {
            mLocalPath = localPath;
        }
        // Keeps mVideoId non-null, because the cache lookup below calls mVideoId.equals.
        if (StringUtils.isEmpty(mVideoId)) {
            mVideoId = "";
        }
        LogUtils.e("mVideoId","mVideoId=" +mVideoId);

        // EventBus throws if the same subscriber registers twice, so the check lets init run again
        // without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //返回true,表示4G允许流量播放
        can4gPlay = DensityUtil.getIs4gPlay();
        // 设置视频缩略图圆角
        binding.ivThumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Clips the thumbnail to its own bounds with a 16-pixel corner radius;
                // setClipToOutline below is required for the outline to take effect.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0f);
            }
        });
        binding.ivThumb.setClipToOutline(true);
        // 设置视频播放view宽高比为16:9
        LinearLayout.LayoutParams ivThumbLayoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
        // 0.56 of the screen width gives roughly a 16:9 player; for example, a width of 1080 px
        // gives 604.8, truncated to 604 px.
        int playHeight = (int) (DensityUtil.getScreenWidth(mContext) * 0.56);
        ivThumbLayoutParams.height = playHeight;
        binding.rlParentPlayer.setLayoutParams(ivThumbLayoutParams);
        // 创建播放器
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());

        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                //SurfaceView创建成功，设置surfaceview给播放器
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                //SurfaceView大小发生改变
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                //销毁后切勿再调用播放器显示
                aliyunVodPlayer.setDisplay(null);
            }

        });

        setMoreHoverViewHeight();

        // A local file starts playing at once without waiting for login or the server; getVideo
        // skips message 1 when a local path is set, so initPlayer and initFragment are not run
        // from there in that case.
        if (!StringUtils.isEmpty(mLocalPath)){
            initPlayer();
        }
        initListener();

         // 本地缓存校验
        initDownloadManager();
        initDataBase();
        initDownLoadListener();

        // 从缓存中取
        binding.llPlayerSwitchAudio.setVisibility(View.VISIBLE);
        try {
            // Looks up download records and sets isHaveCache when one has the same vid as
            // mVideoId; records with an empty vid are ignored, and any exception from the lookup
            // is swallowed so init continues.
            mAliyunDownloadManager.findDatasByDb(new LoadDbDatasListener() {
                @Override
                public void onLoadSuccess(List<AliyunDownloadMediaInfo> list) {
                    // 找到缓存列表

                    LogUtils.e("onLoadSuccess","onLoadSuccess=" + list.size());
                    if (list.size() > 0) {
                        for (int i = 0;i <list.size();i++){
                            AliyunDownloadMediaInfo.Status status =  list.get(i).getStatus();
                            String vid = list.get(i).getVid();
                            if (!StringUtils.isEmpty(vid)){

                                if (mVideoId.equals(vid)){
                                    isHaveCache = true;
                                }
                                LogUtils.e("status","onLoadSuccess--status--"+status.name()+",vid="+vid);
                            }
                        }

                    }

                }
            });

        }catch (Exception e){

        }

        // The audio-switch entry is hidden for local files and live streams, judged only by the
        // intent values since the server data has not arrived yet.
        if (!StringUtils.isEmpty(mLocalPath) || !StringUtils.isEmpty(mLiveUrl)) {
            binding.llPlayerSwitchAudio.setVisibility(View.GONE);
        }

        // The video info is fetched only for a logged-in user; otherwise the login screen is
        // opened, and onActivityResult calls getVideo after it returns OK.
        if (IsLoginUtil.isLogin()) {
            getVideo();
        } else {
            startActivityForResult(new Intent(mContext, LoginActivity.class), REQUEST_INIT_LOGIN);
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
    }

    //添加课程资料

    private void initFragment() {

        final String[] mTabTitles = {
                "资料下载",
                "课后练习",
        };
        // The section id is passed as a string to the attachments tab.
        mFragments.add(new CourseAttachsFragment("" + mSesectionid));
        mFragments.add(new CourseExercisesFragment());
        ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTabTitles);
        binding.vpCoursePlay.setAdapter(mPagerAdapter);
        binding.tlCoursePlay.setViewPager(binding.vpCoursePlay);

        binding.vpCoursePlay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For sources other than type "1", page 0 posts event 10043 and any other page
                // posts 10044, the same pair onResume and onPause post around the exercise timer.
                if (isLiveOrigin) {
                    if (position == 0) {
                        EventBus.getDefault().post(new MessageEvent(10043, ""));
                    } else {
                        EventBus.getDefault().post(new MessageEvent(10044, ""));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // Explicitly selects the first tab after the listener is attached.
        binding.vpCoursePlay.setCurrentItem(0);
    }

    /**
     * Binds all click, seek and retry handlers that do not depend on the player being prepared;
     * the play button and gestures are bound later in initPlayer.
     */
    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing only shows a placeholder toast.
                ToastUtils.showCenterToast(UiUtils.getString(R.string.string_working), false);
            }
        });

        // 竖屏切为横屏
        binding.llSwitchScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the requested orientation; the resulting configuration change is handled
                // in onConfigurationChanged, which rebuilds the layout.
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        //点击后退，回到竖屏
        binding.llLargeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forces portrait and hides the landscape top bar straight away, without waiting
                // for the configuration change.
                setScreenPortrait();
                binding.llParentLargeTop.setVisibility(View.GONE);
            }
        });
        // 更多按钮
        binding.llSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Tapping while the panel is shown hides it; otherwise any pending hide is cancelled
              // and a new one is scheduled 2 seconds later, so each opening gets a full 2 seconds.
              if (binding.llParentMore.getVisibility() == View.VISIBLE) {
                    binding.llParentMore.setVisibility(View.GONE);
                } else {
                    handler.removeMessages(6);
                    binding.llParentMore.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(6, 2000);
                }
            }
        });
        binding.llLargeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.llParentMore.getVisibility() == View.VISIBLE) {
                    binding.llParentMore.setVisibility(View.GONE);
                } else {
                    handler.removeMessages(6);
                    binding.llParentMore.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(6, 2000);
                }
            }
        });

        // 播放速度
        binding.llPlayerSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu panel closes before the speed dialog is set up so the two never
                // overlap.
                binding.llParentMore.setVisibility(View.GONE);
                showVideoSpeedDialog();
            }
        });

        binding.llPlayerSwitchAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        binding.llRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay is offered only for recorded video; videoReplay also requires player
                // state 6 before it does anything.
                if (!isLive) {
                    videoReplay();
                }
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar range is the duration in milliseconds, so progress is a millisecond
                // position; only user drags update the label and seek, and each progress step
                // during a drag sends its own accurate seek.
                if (fromUser) {
                    LogUtils.e("onProgressChanged", "---onProgressChanged=" + progress);
                    binding.tvCurrentPosition.setText(TimeFormater.formatMs((long) progress));
                }
                if (fromUser && aliyunVodPlayer != null) {
                    aliyunVodPlayer.seekTo(progress, IPlayer.SeekMode.Accurate);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //开始拖动
                int progress = seekBar.getProgress();
                LogUtils.e("onProgressChanged", "---onProgressChanged=停ssssss拖动" + progress);
                // The position where the drag begins becomes endtime, in seconds; for example,
                // progress 90000 gives "90".
                endtime = String.valueOf(progress / 1000);
                seekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //停止拖动
                int progress = seekBar.getProgress();
                LogUtils.e("onProgressChanged", "---onProgressChanged=停ssssss停止" + progress);
                // The position where the drag ends becomes starttime, and the report is sent with
                // isdrag "1"; dragging from 90000 to 150000 reports endtime "90" and starttime
                // "150".
                starttime = String.valueOf(progress / 1000);
                getStudydata("1");//进度条拖动
                seekBarTouch = false;
            }
        });

        /*** 开始播放 ***/
        binding.tv4gPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two cases: if initPlayer stopped early for mobile data, the player is now
                // allowed and fully initialised; otherwise, a player paused in state 4, as the
                // network handler leaves it, is simply restarted.
                if (initReturn) {
                    can4gPlay = true;
                    binding.ll4gPlay.setVisibility(View.GONE);
                    initPlayer();
                } else {
                    if (currentPlayerStatus == 4 && aliyunVodPlayer != null) {
                        binding.ll4gPlay.setVisibility(View.GONE);
                        aliyunVodPlayer.start();
                    }
                }
            }
        });
    }

    /**
     * Used by the landscape back button; the layout itself switches in onConfigurationChanged.
     */
    public void setScreenPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void showVideoSpeedDialog() {
        // Cancels any earlier auto-dismiss, seeds the dialog with the player's current speed (1.0
        // if there is no player) and schedules dismissal 3 seconds later through message 5.
        handler.removeMessages(5);
        float videoSpeed = 1.0f;
        if (aliyunVodPlayer != null) {
            videoSpeed = aliyunVodPlayer.getSpeed();
        }

        videoSpeedDialog = new VideoSpeedDialog(this, true, videoSpeed);
        videoSpeedDialog.setCancelable(true);
        videoSpeedDialog.setOnClickSpeedListener(new VideoSpeedDialog.OnClickSpeedListener() {
            @Override
            public void onSpeed(float speed) {
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setSpeed(speed);
                }
            }
        });
        handler.sendEmptyMessageDelayed(5, 3000);
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so every message
     * runs on the UI thread; messages 1, 4, 5 and 6 start playback with tabs, hide the controls,
     * close the speed dialog and close the more panel.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                //初始化播放器
                initPlayer();

                //初始化fragment，老师课程课后练习列表
                initFragment();
                //视频详情, 刷新直播预约按钮
                EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_COURSE_ATTACH_DATA_INIT, ""));

            } else if (msg.what == 4) {
                // Controls stay visible while the seek bar is being dragged, so a 3-second timer
                // that fires mid-drag does not hide them.
                if (!seekBarTouch) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.rlParentLargeTopBg.setVisibility(View.GONE);
                    binding.llPlay.setVisibility(View.GONE);
                }
            } else if (msg.what == 5) {
                if (videoSpeedDialog != null && videoSpeedDialog.isShowing()) {
                    videoSpeedDialog.dismiss();
                }
            } else if (msg.what == 6) {
                binding.llParentMore.setVisibility(View.GONE);
            }

            // Returning false lets the handler's own handleMessage run afterwards, which does
            // nothing here.
            return false;
        }
    });


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //转屏时进行View绑定
        updatePlayerViewMode();
        setMoreHoverViewHeight();
    }

    /**
     * 刷新界面UI布局
     */
    private void updatePlayerViewMode() {
        //这是竖屏
        int configuration = getResources().getConfiguration().orientation;
        // Portrait leaves fullscreen, shows the header, and sets the player back to a screen-width
        // box at 0.56 of the width.
        if (configuration == Configuration.ORIENTATION_PORTRAIT) {

            //Note: 此处只需要设置如下参数即可实现播放器小屏不全屏。
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.rlParentHead.setVisibility(View.VISIBLE);

            binding.ivSwitchScreen.setImageResource(R.mipmap.ic_player_to_full);
            LinearLayout.LayoutParams ivThumbLayoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
            int playHeight = (int) (DensityUtil.getScreenWidth(mContext) * 0.56);
            ivThumbLayoutParams.height = playHeight;
            ivThumbLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//必须要重新设置宽度，不然图层会一直变宽
            binding.llParentLargeTop.setVisibility(View.GONE);
            // Showing the controls also restarts their 3-second auto-hide.
            showControlBottom();
        } else if (configuration == Configuration.ORIENTATION_LANDSCAPE) {
            //这是横屏
            //此处只需要设置一个参数即可实现播放器全屏。
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.rlParentHead.setVisibility(View.GONE);
            binding.ivSwitchScreen.setImageResource(R.mipmap.ic_player_to_small);

            // Landscape enters fullscreen, hides the header, and lets the player fill its parent
            // in both directions.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.llParentLargeTop.setVisibility(View.VISIBLE);
            showControlBottom();
        }
    }

    @Override
    public void onBackPressed() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }

    }

    // 设置弹出框高度
    public void setMoreHoverViewHeight() {
        int orientation = getResources().getConfiguration().orientation;
        int height = DensityUtil.dip2px(mContext, 10);
        int height_large = DensityUtil.dip2px(mContext, 14);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            binding.llParentMore.setPadding(20, DensityUtil.dip2px(mContext, 35), 20, 0);
            // 播放速度
            binding.llPlayerSpeed.setPadding(0, height_large, 0, height_large);
            // 切换音频
            binding.llPlayerSwitchAudio.setPadding(0, height_large, 0, height_large);
            // 评价老师
            binding.llPlayerEvaluateTeacher.setPadding(0, height_large, 0, height_large);
            // 意见反馈
            binding.llPlayerFeedback.setPadding(0, height_large, 0, height_large);

        } else {//竖屏
            binding.llParentMore.setPadding(20, DensityUtil.dip2px(mContext, 12), 20, 0);
            // 播放速度
            binding.llPlayerSpeed.setPadding(0, height, 0, height);
            // 切换音频
            binding.llPlayerSwitchAudio.setPadding(0, height, 0, height);
            // 评价老师
            binding.llPlayerEvaluateTeacher.setPadding(0, height, 0, height);
            // 意见反馈
            binding.llPlayerFeedback.setPadding(0, height, 0, height);
        }
    }

    private void initPlayer() {
        LogUtils.e("mLiveUrl", "------mLiveUrl-mLiveUrl11111111=------" + mLiveUrl);
        // Clears the stop flag that videoStop set, so live end or error callbacks may restart the
        // stream again after a fresh initialisation.
        isSelfStop = false;

        if (!StringUtils.isEmpty(mLiveUrl)) {
            isLive = true;
        }
        // 4G环境 未播放时 按钮显示
        if (DensityUtil.is4GConnected(getApplicationContext()) && !can4gPlay && StringUtils.isEmpty(mLocalPath)) {
            initReturn = true;
            binding.ll4gPlay.setVisibility(View.VISIBLE);
            return;
        }

        // Hides a leftover replay panel from an earlier end or error before the new attempt.
        if (binding.llRestart.getVisibility() == View.VISIBLE) {
            binding.llRestart.setVisibility(View.GONE);
        }

        binding.pbLoading.setVisibility(View.VISIBLE);
        //配置播放器
        PlayerConfig config = aliyunVodPlayer.getConfig();
        //最大延迟和网络超时时间，单位ms
        config.mMaxDelayTime = 1000;
        config.mNetworkTimeout = 15000;

        //start_buffer_duration 启播缓冲区阈值
        //high_buffer_duration 无Seek操作的缓冲区阈值
        config.mHighBufferDuration = 10;
        config.mStartBufferDuration = 10;
        aliyunVodPlayer.setConfig(config);
        // Source priority is live URL, then local path, then video id; the first non-empty one
        // wins, and it also decides the seek bar visibility and the speed menu.
        if (!StringUtils.isEmpty(mLiveUrl)) {
            LogUtils.e("mLiveUrl", "------mLiveUrl-mLiveUrl=------" + mLiveUrl);
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(mLiveUrl);
            aliyunVodPlayer.setDataSource(urlSource);
            isLive = true;
            binding.seekBar.setVisibility(View.INVISIBLE);
            binding.llPlayerSpeed.setVisibility(View.GONE);
        } else if (!StringUtils.isEmpty(mLocalPath)) {
            LogUtils.e("mLiveUrl", "------mLiveUrl-mLiveUrl=------mLocalPath");
            ToastUtils.ToastShort(mContext, "本地缓存课程，不使用网络，请放心观看");
            LogUtils.e("mLocalPath", "------mLocalPath-mLocalPath=------" + mLocalPath);
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(mLocalPath);
            aliyunVodPlayer.setDataSource(urlSource);
            isLive = false;
            binding.seekBar.setVisibility(View.VISIBLE);
            binding.llPlayerSpeed.setVisibility(View.VISIBLE);
        } else if (!StringUtils.isEmpty(mVideoId)) {
            LogUtils.e("mLiveUrl", "------mLiveUrl-mLiveUrl=------mVideoId");

            //设置videoId和点播凭证
            VidSts vidSts = new VidSts();
            vidSts.setAccessKeyId(UiUtils.getString(R.string.ali_access_key_id));
            vidSts.setAccessKeySecret(UiUtils.getString(R.string.ali_access_key_secret));
            vidSts.setVid(mVideoId);
            aliyunVodPlayer.setDataSource(vidSts);

            isLive = false;
            binding.seekBar.setVisibility(View.VISIBLE);
            binding.llPlayerSpeed.setVisibility(View.VISIBLE);
        }

        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                LogUtils.e("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingBegin=");
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                LogUtils.e("onLoadingProgress", "--setOnLoadingStatusListener--percent=" + i + "--kbps=" + v);
            }

            @Override
            public void onLoadingEnd() {
                LogUtils.e("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingEnd=");
                try {
                    // The try only guards the view access inside this callback.
                    binding.pbLoading.setVisibility(View.GONE);
                }catch (Exception e){

                }
            }
        });
        //自动播放并准备
        aliyunVodPlayer.setAutoPlay(true);
        aliyunVodPlayer.prepare();



        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                //隐藏加载动画
                binding.pbLoading.setVisibility(View.GONE);
            }
        });
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                //播放结束
                LogUtils.e("setOnStateChangedListener", "setOnStateChangedListener-status=" + "onCompletion");
            }
        });

        aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                LogUtils.e("setOnStateChangedListener", "setOnStateChangedListener-status=" + "onSeekComplete");
            }
        });

        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int status) {
                LogUtils.e("setOnStateChangedListener", "setOnStateChangedListener-status=" + status);
                // Stored for the tap, play-button, resume and network handlers that branch on it.
                currentPlayerStatus = status;
                // States 5 and 6 both hide the controls and show the restart panel; for live
                // streams the label changes and the stream is restarted at once unless videoStop
                // has set isSelfStop.
                if (5 == currentPlayerStatus) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.rlParentLargeTopBg.setVisibility(View.GONE);
                    binding.llPlay.setVisibility(View.GONE);
                    binding.llRestart.setVisibility(View.VISIBLE);
                    if (isLive) {
                        binding.tvRestart.setText("直播结束");;
                        if (!isSelfStop) {
                            videoSelfReplay();
                        }
                    } else {
                        binding.tvRestart.setText("重新播放");
                    }
                } else if (7 == currentPlayerStatus) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.rlParentLargeTopBg.setVisibility(View.GONE);
                    binding.llPlay.setVisibility(View.GONE);
                } else if (6 == currentPlayerStatus) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.rlParentLargeTopBg.setVisibility(View.GONE);
                    binding.llPlay.setVisibility(View.GONE);
                    binding.llRestart.setVisibility(View.VISIBLE);
                    if (isLive) {
                        binding.tvRestart.setText("直播结束");
                        if (!isSelfStop) {
                            videoSelfReplay();
                        }
                    } else {
                        binding.tvRestart.setText("重新播放");
                    }
                }


                LogUtils.e("--onStateChanged--", "--onStateChanged=" + status);
            }
        });

        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                //出错时会回调errorInfo.错误码和错误信息

                LogUtils.e("--onError--", "--onError=getCode=" + errorInfo.getCode() + "--getMsg=" + errorInfo.getMsg() + "--getExtra=" + errorInfo.getExtra());
                // Every error shows the restart panel; a live source restarts itself unless it was
                // stopped on purpose, while recorded video shows a network toast whose text for
                // the EIO code differs only by its final mark.
                binding.pbLoading.setVisibility(View.GONE);
                binding.llControlBottom.setVisibility(View.GONE);
                binding.rlParentLargeTopBg.setVisibility(View.GONE);
                binding.llPlay.setVisibility(View.GONE);
                binding.llRestart.setVisibility(View.VISIBLE);
                if (isLive) {
                    binding.tvRestart.setText("直播结束");
                    if (!isSelfStop) {
                        videoSelfReplay();
                    }
                } else {
                    //网络连接异常
                    binding.tvRestart.setText("重新播放");
                    if (errorInfo.getCode() == ErrorCode.ERROR_GENERAL_EIO) {
                        ToastUtils.showCenterToast("网络异常，请检查网络重试!", false);
                    } else {
                        ToastUtils.showCenterToast("网络异常，请检查网络重试", false);
                    }

                }


            }
        });

        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                binding.pbLoading.setVisibility(View.GONE);
                // Duration is in milliseconds; videoTotalDuration keeps whole seconds, and the
                // seek bar max uses milliseconds so its progress matches the seek positions.
                long duration = aliyunVodPlayer.getDuration();
                videoTotalDuration = (int) (duration / 1000);
                LogUtils.e("--duration--", "--duration--" + duration);
                if (isLive) {
                    binding.tvVideoTotalPosition.setText("");
                } else {
                    binding.tvVideoTotalPosition.setText(TimeFormater.formatMs(duration));
                }
                binding.seekBar.setMax((int) duration);

                if (!StringUtils.isEmpty(mVideoId) && !isLive) {

                    // The saved position is in seconds; for example, 120 with a 600000 ms duration
                    // seeks to 120000 ms, while 0 or 600 (reaching the end) leaves playback at the
                    // start.
                    int lastPosition = DensityUtil.getVideoPlayPosition(mVideoId);
                    LogUtils.e("--duration--", "--duration--" + duration + ",lastPosition=" + lastPosition);
                    // 表示历史记录视频播放至末尾
                    if (lastPosition <= 0 || lastPosition * 1000 >= duration) {
                        return;
                    } else {
                        aliyunVodPlayer.seekTo(lastPosition * 1000L, IPlayer.SeekMode.Accurate);
                    }
                }


            }
        });

        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                //视频缓冲位置信息、百分比等信息的回调。
                LogUtils.e("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());
                // The extra value is the position in milliseconds; live sources report the wall
                // clock in seconds instead, and recorded ones report the position, so 65432 gives
                // "65".
                if (infoBean.getCode() == InfoCode.CurrentPosition) { //实时获取进度
                    String timeScale = "";
                    if (isLive) {
                        //直播上报的时间戳
                        timeScale = String.valueOf(System.currentTimeMillis() / 1000);
                    } else {
                        //视频上报的时间戳
                        timeScale = String.valueOf(infoBean.getExtraValue() / 1000);
                        currentPlayPosition = (int) (infoBean.getExtraValue() / 1000);
                    }
                    LogUtils.e("InfoBean", "---timeScale=" + timeScale);
                    //设置开始时间
                    if (starttime.equals("")) {
                        starttime = timeScale;
                    }
                    //设置结束时间
                    endtime = timeScale;

                    // Only the label and the seek bar are skipped during a drag; starttime and
                    // endtime above are still assigned.
                    if (!seekBarTouch) {
                        try {
                            LogUtils.e("InfoBean", "---getExtraValue=" + infoBean.getExtraValue());
                            binding.tvCurrentPosition.setText(TimeFormater.formatMs(infoBean.getExtraValue()));
                            // The animated setProgress overload exists only from API 24, so older
                            // devices use the plain setter.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                binding.seekBar.setProgress((int) infoBean.getExtraValue(), true);
                            } else {
                                binding.seekBar.setProgress((int) infoBean.getExtraValue());
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });


        aliyunVodPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
                LogUtils.e("trackInfos", "trackInfos=onChangedSuccess=" + trackInfo.index + "-" + trackInfo.vodDefinition);
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
                LogUtils.e("trackInfos", "trackInfos=onChangedFail=" + errorInfo.getCode() + errorInfo.getMsg());
            }
        });


        /*** 播放/暂停 ***/
        binding.llPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aliyunVodPlayer != null) {
                    // In state 3, the code's playing state, a click pauses and shows the play
                    // icon; in any other state it calls start and hides the controls.
                    if (currentPlayerStatus == 3) {
                        aliyunVodPlayer.pause();
                        binding.llPlay.setVisibility(View.VISIBLE);
                        binding.ivPlay.setImageResource(R.mipmap.ic_video_play);
                    } else {
                        aliyunVodPlayer.start();
                        // 隐藏底部按钮
                        binding.llControlBottom.setVisibility(View.GONE);
                        binding.rlParentLargeTopBg.setVisibility(View.GONE);
                        binding.llPlay.setVisibility(View.GONE);
                    }
                }
            }
        });

        /*** 手势：单击、双击 ***/
        binding.gestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onLeftVerticalDistance(float downY, float nowY) {
            }


            @Override
            public void onRightVerticalDistance(float downY, float nowY) {
            }

            @Override
            public void onHorizontalDistance(float downX, float nowX) {
                LogUtils.e("onHorizontalDistance","onHorizontalDistance------downX="+downX+",nowX="+nowX);
            }

            @Override
            public void onGestureEnd() {
                LogUtils.e("onHorizontalDistance", "onHorizontalDistance------onGestureEnd=");
            }

            @Override
            public void onSingleTap() {
                // 手势：单点，显示/隐藏控制面板
                binding.llParentMore.setVisibility(View.GONE);
                // The control overlay toggles only in states 3 and 4; in other states a tap just
                // closes the more panel and hides the play button.
                if (currentPlayerStatus == 3 || currentPlayerStatus == 4) {
                    if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                        binding.llControlBottom.setVisibility(View.GONE);
                        binding.rlParentLargeTopBg.setVisibility(View.GONE);
                    } else {
                        showControlBottom();
                    }
                }

                if (aliyunVodPlayer != null) {
                    if (currentPlayerStatus == 3) {//已经开始播放
                        // While playing, the pause button follows the overlay's visibility; while
                        // paused, the play button is always shown, and never for live sources.
                        if (binding.llControlBottom.getVisibility() == View.GONE) {
                            binding.llPlay.setVisibility(View.GONE);
                        } else {
                            if (!isLive) {
                                binding.llPlay.setVisibility(View.VISIBLE);
                                binding.ivPlay.setImageResource(R.mipmap.ic_video_pause);
                            }
                        }
                    } else if (currentPlayerStatus == 4) {
                        if (!isLive) {
                            binding.llPlay.setVisibility(View.VISIBLE);
                            binding.ivPlay.setImageResource(R.mipmap.ic_video_play);
                        }
                    } else {
                        binding.llPlay.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onDoubleTap() {
                // Double tap toggles pause and play for recorded video only; states other than 3
                // and 4 are ignored.
                if (!isLive) { // 手势：双点，开始/暂停播放
                    binding.llParentMore.setVisibility(View.GONE);
                    if (aliyunVodPlayer != null) {
                        if (currentPlayerStatus == 3) {
                            aliyunVodPlayer.pause();
                            if (!isLive) {
                                binding.llPlay.setVisibility(View.VISIBLE);
                                binding.ivPlay.setImageResource(R.mipmap.ic_video_play);
                            }
                            showControlBottom();
                        } else if (currentPlayerStatus == 4) {
                            aliyunVodPlayer.start();
                            // 隐藏底部按钮
                            binding.llControlBottom.setVisibility(View.GONE);
                            binding.rlParentLargeTopBg.setVisibility(View.GONE);
                            binding.llPlay.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void showControlBottom() {
        // Cancels any pending hide before showing, so repeated calls extend the visible time
        // rather than hiding early.
        handler.removeMessages(4);
        binding.llControlBottom.setVisibility(View.VISIBLE);
        binding.rlParentLargeTopBg.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(4, 3000);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_REFRESH_CHAT_ROOM_LOGIN, ""));
        }
        if (requestCode == REQUEST_INIT_LOGIN && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_REFRESH_CHAT_ROOM_LOGIN, ""));
            getVideo();
        }
    }

    /**
     * Posts the section id with the saved token; on code 0 it fills the source fields and the
     * header views and then sends message 1, while any other code shows the server message as a
     * toast.
     */
    private void getVideo() {
        Log.d("LiveListAdapter", "CourseDetail课程详情:" + mSesectionid);
        OkHttpUtils
                .post()
                .url("https://devapi.courseapp.example/course/getvideoinfo")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("videoid", "" + mSesectionid)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("courdePlay视频信息", s);
                        VideoinfoBean bean = JSON.parseObject(s, VideoinfoBean.class);
                        if (bean.getCode() == 0) {
                            if (bean.getData() != null) {
                                VideoinfoBean.DataBean dataBean = bean.getData();
                                courseAttachEntityList.clear();

                                if (dataBean != null) {
                                    VideoinfoBean.DataBean entity = bean.getData();

                                    if (entity != null) {
                                        if (!StringUtils.isEmpty(entity.getType() + "")) {
                                            // Type "1" turns off the page-change timer events for
                                            // this video.
                                            if (String.valueOf(entity.getType()).equals("1")) {
                                                isLiveOrigin = false;
                                            }
                                        }

                                        mVideoId = entity.getAli_videoid();
                                        mLiveUrl = entity.getLiveplayurl();
                                        // Expects at least one teacher id and one teacher entry,
                                        // since both lists are read at index 0 before message 1 is
                                        // sent.
                                        mTeacherId = entity.getTeacher_ids().get(0) + "";
                                        Glide.with(getApplicationContext())
                                                .load(entity.getCover())
                                                .into(binding.ivThumb);
                                        binding.tvCourseName.setText(entity.getTitle() + "");
                                        binding.tvTitleContent.setText(entity.getTitle() + "");//标题
                                        binding.tvTeacherName.setText(entity.getTeacher().get(0).getNickname() + "");


                                        mVideoId = entity.getAli_videoid();
                                        // 非本地视频时初始化播放器
                                        if (StringUtils.isEmpty(mLocalPath)){
                                            handler.sendEmptyMessage(1);
                                        }
                                    }

                                }


                            }
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Set by videoStop and cleared by initPlayer; while true, live end and error callbacks do not
     * restart the stream.
     */
    private boolean isSelfStop = false;

    /*** 物理返回键：上报学习数据后退出 ***/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press with no key repeat is handled. In portrait it is consumed here,
        // so it reports and finishes. In landscape it passes on to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            //退出，上报数据
            getStudydata("");
            finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*** 视频学习上报 ***/
    private void getStudydata(String isDrag) {
        OkHttpUtils
                .post()
                .url("https://devapi.courseapp.example/user/reportstudydata")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("islive", "" + mIslive)
                .addParams("videoid", "" + mSesectionid)
                .addParams("starttime", "" + starttime)
                .addParams("endtime", "" + endtime)
                .addParams("isdrag", "" + isDrag)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("courdePlay视频信息", response);
                        CodeBean bean = JSON.parseObject(response, CodeBean.class);
                        // Only a non-zero code gives visible feedback; a successful report is only
                        // logged.
                        if (bean.getCode() != 0) {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player first; for live sources anything other than paused or playing
        // triggers a full initPlayer, because the stream may have ended while the screen was away.
        videoResume();

        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");//网络状态的广播
        // Registered on every resume and unregistered on every pause, so the receiver is active
        // only while the screen is in front.
        registerReceiver(netWorkStateReceiver, filter);

        //课后作业开始计时
        try {
            // Posts the start-timer event only when the tabs exist and the first page is current.
            if (mFragments.size() > 0) {
                if (binding.vpCoursePlay.getCurrentItem() == 0) {
                    EventBus.getDefault().post(new MessageEvent(10043, ""));
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e("onPause", "------onPause------");
        // Pauses playback on every pause, including when the screen turns or a dialog covers it.
        videoPause();

        if (netWorkStateReceiver != null) {
            unregisterReceiver(netWorkStateReceiver);
        }
        //课后作业暂停计时
        try {
            if (mFragments.size() > 0) {
                if (binding.vpCoursePlay.getCurrentItem() == 0) {
                    EventBus.getDefault().post(new MessageEvent(10044, ""));
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the circular progress widget and drops every pending delayed message so none runs
        // after the screen is hidden.
        binding.circleDownPb.end();

        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        handler.removeMessages(4);
        handler.removeMessages(5);
        handler.removeMessages(6);
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player before the base class is torn down; isSelfStop is set
        // first so callbacks fired during the stop do not restart a live stream.
        videoStop();
        super.onDestroy();
    }

    /**
     * 视频重播
     */
    public void videoReplay() {
        if (aliyunVodPlayer == null) {
            return;
        }

        // Replays only in state 6 by rebuilding the source through initPlayer; other states leave
        // the restart panel as it is.
        if (currentPlayerStatus == 6) {
            binding.llRestart.setVisibility(View.GONE);
            initPlayer();
        }
    }

    /**
     * 视频重播
     */
    public void videoSelfReplay() {
        if (aliyunVodPlayer == null) {
            return;
        }

            binding.llRestart.setVisibility(View.GONE);
            initPlayer();

    }

    /**
     * 视频恢复播放
     */
    public void videoResume() {
        if (aliyunVodPlayer == null) {
            return;
        }

        if (isLive) {
            if (currentPlayerStatus == 4) {
                aliyunVodPlayer.start();
            } else if (currentPlayerStatus != 3) {
                initPlayer();
            }
        } else {
            if (currentPlayerStatus == 4) {
                aliyunVodPlayer.start();
            }
        }

    }

    public void videoPause() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.pause();
        }
    }

    /**
     * Sets the flag before stopping so the stop's own state callback cannot trigger a live
     * restart; the player is released afterwards but the field still holds it.
     */
    public void videoStop() {
        isSelfStop = true;
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
        }
    }

    // 本地缓存下载
    private void initDownloadManager() {
        //创建或打开数据库
        DatabaseManager.getInstance().createDataBase(this);

        mAliyunDownloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        //下载器配置
        DownloaderConfig config = new DownloaderConfig();
        config.mConnectTimeoutS = 3;
        config.mNetworkTimeoutMs = 5000;
        //设置下载目录
        mAliyunDownloadManager.setDownloadDir(FileUtils.getDir(getApplicationContext()) + "download" + File.separator);
        //添加下载配置
        mAliyunDownloadManager.setDownloaderConfig(config);
    }

    /**
     * Replaces the shared global list with a new empty one and then fills it asynchronously from
     * the database, so it stays empty until the load returns.
     */
    private void initDataBase() {
        //从数据库中异步查找
        Global.mDownloadMediaLists = new ArrayList<AliyunDownloadMediaInfo>();
        mAliyunDownloadManager.findDatasByDb(new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> list) {
                //成功
                Global.mDownloadMediaLists.addAll(list);
            }
        });
    }

    private void initDownLoadListener() {
        // Registers a listener that holds the activity only weakly, so download callbacks do not
        // keep a finished activity in memory.
        myDownloadInfoListener = new MyDownloadInfoListener(CoursePlayActivity.this);
        mAliyunDownloadManager.addDownloadInfoListener(myDownloadInfoListener);
    }


    /**
     * Static so it holds no implicit reference to the activity; each callback that needs the
     * activity checks the weak reference for null first.
     */
    private static class MyDownloadInfoListener implements AliyunDownloadInfoListener {
        private final WeakReference<CoursePlayActivity> weakReference;

        public MyDownloadInfoListener(CoursePlayActivity activity) {
            weakReference = new WeakReference<CoursePlayActivity>(activity);
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            //准备成功
            Collections.sort(infos, new Comparator<AliyunDownloadMediaInfo>() {
                @Override
                public int compare(AliyunDownloadMediaInfo o1, AliyunDownloadMediaInfo o2) {
                    if (o1.getSize() > o2.getSize()) {
                        return 1;
                    } else if (o1.getSize() < o2.getSize()) {
                        return -1;
                    } else {
                        if (o1.getSize() == o2.getSize()) {
                        }
                        return 0;
                    }
                }
            });
            CoursePlayActivity mainActivity = weakReference.get();
            if (mainActivity != null) {
                mainActivity.onDownloadPrepared(infos);
            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
            //开始下载
            LogUtils.e("MyDownloadInfoListener", "MyDownloadInfoListener--onStart=" + info.getVid());
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int progress) {
            //刷新进度
            LogUtils.e("MyDownloadInfoListener", "MyDownloadInfoListener--onProgress=" + info.getVid() + ",percent=" + progress);

        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            //停止下载
            LogUtils.e("MyDownloadInfoListener", "MyDownloadInfoListener--onStop=" + info.getVid());
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            //完成下载
            LogUtils.e("MyDownloadInfoListener", "MyDownloadInfoListener--onCompletion=" + info.getVid());
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode errorCode, final String errorMsg, String requestId) {
            //下载异常停止
            //ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED、ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME 提示鉴权过期
            LogUtils.e("MyDownloadInfoListener", "MyDownloadInfoListener--onError=" + info.getVid() + ",code=" + errorCode + ",msg=" + errorMsg);

            CoursePlayActivity mainActivity = weakReference.get();
            if (mainActivity != null) {
                // Compares by numeric value, so either expired-auth code shows the auth-expired
                // toast; any other code shows its value and message.
                if (errorCode.getValue() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue()
                        || errorCode.getValue() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
                    Toast.makeText(mainActivity, "鉴权过期", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mainActivity, errorCode.getValue() + " --- " + errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
            //等待下载
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            //添加数据库
            LogUtils.e("MyDownloadInfoListener", "MyDownloadInfoListener--onAdd=" + aliyunDownloadMediaInfo.getVid());
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {
            //删除以后的回调
            if (info != null) {
                // Removal relies on the info's equals; the size check just skips empty lists.
                if (Global.mDownloadMediaLists.size() > 0) {
                    Global.mDownloadMediaLists.remove(info);
                }
            }
        }

        @Override
        public void onDeleteAll() {
            if (Global.mDownloadMediaLists.size() > 0) {
                Global.mDownloadMediaLists.clear();
            }
        }
    }

    //判断后实现下载
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> infos) {
        // Uses only the first, smallest prepared entry; if it is already listed and its saved file
        // exists, a duplicate toast is shown, otherwise the download starts.
        if (infos != null && infos.size() > 0) {
            AliyunDownloadMediaInfo info = infos.get(0);
            if (Global.mDownloadMediaLists.contains(info)) {
                String savePath = Global.mDownloadMediaLists.get(Global.mDownloadMediaLists.indexOf(info)).getSavePath();
                if (TextUtils.isEmpty(savePath)) {
                    savePath = "";
                }
                File f = new File(savePath);
                if (f.exists()) {

                    Toast.makeText(CoursePlayActivity.this, "已在下载列表，请勿重复添加", Toast.LENGTH_SHORT).show();
                } else {
                    mAliyunDownloadManager.startDownload(info);
                }
            } else {
                mAliyunDownloadManager.startDownload(info);
                if (!Global.mDownloadMediaLists.contains(info)) {
                    // New entries go to the front of the shared list, so the latest download is
                    // listed first.
                    Global.mDownloadMediaLists.add(0, info);
                }
            }
        }
    }


    /**
     * Does nothing without a manager or vid; the sts object is cached on the manager before
     * prepareDownload, whose onPrepared callback leads to onDownloadPrepared.
     */
    private void downloadVideo(String vid, String path) {
        if (mAliyunDownloadManager == null) {
            return;
        }
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        //获取VideoSts,带入AK, SK
        VidSts mVidSts = getVidSts(vid);
        //将VidSts信息缓存
        mAliyunDownloadManager.setmVidSts(mVidSts);
        //准备下载
        mAliyunDownloadManager.prepareDownload(mVidSts, path);
    }

    /**
     * vidSts换取
     */
    private VidSts getVidSts(String vid) {
        // Builds an on-demand source from the vid plus the access key id and secret read from
        // string resources, as initPlayer does for streaming.
        VidSts mVidSts = new VidSts();
        mVidSts.setVid(vid);
        mVidSts.setAccessKeyId(UiUtils.getString(R.string.ali_access_key_id));
        mVidSts.setAccessKeySecret(UiUtils.getString(R.string.ali_access_key_secret));
        return mVidSts;
    }

    /**
     * 是否有本地缓存
     */
    public boolean isHaveLocal(String vid) {
        //指定下载路径
        String p = FileUtils.getDir(getApplicationContext()) + "download" + File.separator;
        //vid+格式
        File f = new File(p + vid + "_1.mp4");
        if (f.exists()) {
            return true;
        } else {
            return false;
        }
    }
    /*** 网络切换/wifi广播的监听 ***/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // On a switch to mobile data with no local file, a playing player is paused and the prompt
        // is shown unless mobile play is already allowed; on Wi-Fi, a player that stopped early
        // for mobile data is initialised, and a paused one is restarted.
        if (event.getType() == AppConstants.EVENT_NET_WORK_STATE_CHANGE) {
            if (DensityUtil.is4GConnected(getApplicationContext()) && StringUtils.isEmpty(mLocalPath)) {//没有本地资源，没有缓存提示流量情况
                if (aliyunVodPlayer == null || can4gPlay || currentPlayerStatus != 3) {
                    return;
                }
                binding.ll4gPlay.setVisibility(View.VISIBLE);
                aliyunVodPlayer.pause();

            } else {
                if (DensityUtil.isWifiConnect(getApplicationContext())) {
                    if (initReturn && !can4gPlay) {
                        binding.ll4gPlay.setVisibility(View.GONE);
                        initPlayer();
                    } else {
                        if (currentPlayerStatus == 4 && aliyunVodPlayer != null) {
                            aliyunVodPlayer.start();
                        }
                    }
                }

            }
        }
    }

}
