/*
 * Lists a course section's attachments, opens files already downloaded and downloads missing ones
 * with Aria. An EventBus event of type EVENT_COURSE_ATTACH_DATA_INIT calls getdata, which posts
 * the section id and the stored token, replaces attachEntityList with the response and messages
 * the handler. The handler's callback then calls initData to mark each item by whether its file
 * exists and to rebuild the adapter. A tap checks storage permissions and then either opens the
 * local file in DocumentsActivity or starts a download, while a long press offers the url in a
 * browser. Aria events reach the task methods through the listener proxy and update the matching
 * row's status and progress.
 */
package com.welvitec.student.ui.course;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.welvitec.student.adapter.CourseAttachListAdapter;
import com.welvitec.student.base.BaseFragment;
import com.welvitec.student.bean.AttachsBean;
import com.welvitec.student.constants.AppConstants;
import com.welvitec.student.constants.MessageEvent;
import com.welvitec.student.databinding.FragmentCourseAttachsBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.LogUtils;
import com.welvitec.student.utils.RuntimeRationale;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.widget.DialogBuilder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseAttachsFragment extends BaseFragment<FragmentCourseAttachsBinding> {


    /**
     * Section id read from the arguments in onCreateFragment and sent as videoid by getdata.
     */
    private String mSesectionid;
    /**
     * Shared by the adapter and the task callbacks. getdata replaces the reference, so initData
     * must rebuild the adapter afterwards. Status as used here: 0 means the file is absent, 1
     * means downloading and 2 means the file is on disk.
     */
    private List<AttachsBean.DataBean.ListBean> attachEntityList = new ArrayList<AttachsBean.DataBean.ListBean>();
    private CourseAttachListAdapter courseAttachListAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Any message other than 66 rebuilds the list through initData, and getdata sends what 1 after
     * a successful response. A Handler built without a Looper uses the looper of the thread that
     * constructs the fragment.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 66) {
                Bundle data = message.getData();
                String url = data.getString("url");
                String filePath = data.getString("filePath");
            } else {
                initData();
            }
            return false;
        }
    });

    public CourseAttachsFragment() {
    }

    /**
     * Keeps the id in the arguments Bundle rather than a field, so it is still present when the
     * system recreates the fragment through the no-argument constructor.
     */
    public CourseAttachsFragment(String mSesectionid) {
        Bundle bundle = new Bundle();
        bundle.putString("sesectionid", mSesectionid);
        setArguments(bundle);
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        mSesectionid = getArguments().getString("sesectionid");
        //注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because EventBus throws if the same subscriber registers twice.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        // Registering with Aria on each resume lets the listener proxy deliver download events to
        // this fragment's task methods.
        super.onResume();
        //注册
        Aria.download(this).register();
    }

    private void initData() {
        //检查当前文件是否存在
        for (int i = 0; i < attachEntityList.size(); i++) {
            AttachsBean.DataBean.ListBean attachEntity = attachEntityList.get(i);
            if (attachEntity != null) {
                // Local path is <external storage>/zgAttach/<fileurl>_<name>. For example, fileurl
                // "docs/a1" and name "notes.pdf" give zgAttach/docs/a1_notes.pdf, so slashes in
                // the url become subfolders.
                String filePath = Environment.getExternalStorageDirectory().getPath() + "/zgAttach/" + attachEntity.getFileurl() + "_" + attachEntity.getName();
                // A url or name with ".." segments can resolve outside zgAttach, and such items
                // stay at status 0 even if a file exists there.
                if (isInAttachDir(filePath) && fileIsExists(filePath)) {
                    attachEntityList.get(i).setStatus(2);

                } else {
                    attachEntityList.get(i).setStatus(0);
                }
            }
        }
        // The layout manager and adapter are recreated on every call, so the new adapter holds the
        // current list reference.
        binding.rcAttachs.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext);
        binding.rcAttachs.setLayoutManager(layoutManager);
        courseAttachListAdapter = new CourseAttachListAdapter(attachEntityList);
        binding.rcAttachs.setAdapter(courseAttachListAdapter);


        courseAttachListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Positions outside the current list are ignored.
                if (attachEntityList.size() > 0 && position < attachEntityList.size() && position >= 0) {
                    checkPermission(position);
                }
            }
        });

        courseAttachListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (attachEntityList.size() > 0 && position < attachEntityList.size() && position >= 0) {
                    String videoUrl = attachEntityList.get(position).getFileurl();
                    String videoName = attachEntityList.get(position).getName();
                    videoName = StringUtils.isEmpty(videoName) ? "" : videoName;
                    // Only a non-empty url is offered. The dialog's confirm button opens it with
                    // ACTION_VIEW, and an empty url shows a toast instead.
                    if (!StringUtils.isEmpty(videoUrl)) {
                        new DialogBuilder(mContext)
                                .title("提示")
                                .message("您要在手机浏览器中浏览" + videoName + "?")
                                .rightText("确定")
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        // Reads the url from the list again at the moment of the
                                        // click.
                                        Uri content_url = Uri.parse(attachEntityList.get(position).getFileurl());
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    }
                                }).leftText("取消")
                                .setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }).build().show();
                    } else {
                        ToastUtils.showCenterToast("资料正在整理中，请稍后", false);
                    }
                }
                return false;
            }
        });
        // Shows the content view for a non-empty list and the empty state otherwise, including
        // when the response has no items.
        if (attachEntityList.size() > 0) {
            binding.statusViewAttach.showContent();
        } else {
            binding.statusViewAttach.showEmpty();
        }
    }

    void onTaskPre(DownloadTask task) {
        //任务预处理
        LogUtils.e("onTaskPre", "-----onTaskPre-----");
    }

    /**
     * Only shows a toast. The status is not reset, so a failed item keeps the status last set by
     * taskStart or taskRunning.
     */
    void onTaskFail(DownloadTask task) {
        //任务名
        ToastUtils.showCenterToast("下载失败-" + task.getTaskName(), false);
        LogUtils.e("onTaskPre", "-----onTaskPre-----");
    }

    public void taskStart(DownloadTask task) {
        //获取正在下载的任务
        ToastUtils.showCenterToast("开始下载-" + task.getTaskName(), false);
        LogUtils.e("onTaskStart", "-----onTaskStart-----");
        // The task key is compared with each item's fileurl. The loop has no break, so the last
        // matching index wins, and with duplicate urls only the last such row changes.
        String fileurl = task.getKey();
        if (attachEntityList.size() > 0) {
            int index = -1;
            for (int i = 0; i < attachEntityList.size(); i++) {
                if (fileurl.equals(attachEntityList.get(i).getFileurl())) {
                    index = i;
                }
            }
            if (index >= 0 && index < attachEntityList.size()) {
                attachEntityList.get(index).setStatus(1);
                //adapter中index项更新数据
                courseAttachListAdapter.notifyItemChanged(index);
            }


        }

    }

    /**
     * Only shows a toast, leaving status and progress unchanged.
     */
    public void onTaskStop(DownloadTask task) {
        ToastUtils.showCenterToast("停止下载-" + task.getTaskName(), false);
    }

    /**
     * Resets the matched row to progress 0 and status 0, so it shows as not downloaded again.
     */
    void taskCancel(DownloadTask task) {
        //获取正在下载的任务
        String fileurl = task.getKey();
        if (attachEntityList.size() > 0) {
            int index = -1;
            for (int i = 0; i < attachEntityList.size(); i++) {
                if (fileurl.equals(attachEntityList.get(i).getFileurl())) {
                    index = i;
                }
            }
            if (index >= 0 && index < attachEntityList.size()) {
                attachEntityList.get(index).setProgress(0);
                attachEntityList.get(index).setStatus(0);
                //adapter中index项更新数据
                courseAttachListAdapter.notifyItemChanged(index);
            }


        }
    }

    /**
     * Sets status 2, the same value initData gives when the file exists, so the row agrees with
     * what a later reload computes.
     */
    void taskComplete(DownloadTask task) {
        //进入列表更新数据状态
        LogUtils.e("taskComplete", "-----taskComplete-----");
        String fileurl = task.getKey();
        if (attachEntityList.size() > 0) {
            int index = -1;
            for (int i = 0; i < attachEntityList.size(); i++) {
                if (fileurl.equals(attachEntityList.get(i).getFileurl())) {
                    index = i;
                }
            }
            if (index >= 0 && index < attachEntityList.size()) {
                attachEntityList.get(index).setStatus(2);
                //adapter中index项更新数据
                courseAttachListAdapter.notifyItemChanged(index);
            }


        }


    }

    void taskRunning(DownloadTask task) {
        LogUtils.e("onTaskRunning", "-----onTaskRunning-----");


        String fileurl = task.getKey();
        if (attachEntityList.size() > 0) {
            int index = -1;
            for (int i = 0; i < attachEntityList.size(); i++) {
                if (fileurl.equals(attachEntityList.get(i).getFileurl())) {
                    index = i;
                }
            }
            if (index >= 0 && index < attachEntityList.size()) {
                // When the task reports a size of 0, the percent is not used and progress is set
                // to 0. Otherwise it takes getPercent: 512 KB of 2 MB gives 25.
                if (task.getFileSize() == 0) {
                    attachEntityList.get(index).setProgress(0);
                } else {
                    attachEntityList.get(index).setProgress(task.getPercent());
                }
                attachEntityList.get(index).setStatus(1);
                //adapter中index项更新数据
                courseAttachListAdapter.notifyItemChanged(index);
            }
        }
    }

    private void checkPermission(int position) {
        // Copied into a final local so the anonymous Action can read it.
        final int finalPosition = position;
        AndPermission.with(mContext).runtime().permission(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"
        ).rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {

                        String videoName = attachEntityList.get(finalPosition).getName();
                        // Built by the same rule as in initData, so a finished download is found
                        // again by the existence check there.
                        String filePath =
                                Environment.getExternalStorageDirectory().getPath() + "/zgAttach/" + attachEntityList.get(finalPosition).getFileurl() + "_"
                                        + attachEntityList.get(finalPosition).getName();
                        String fileurl = attachEntityList.get(finalPosition).getFileurl();
                        // Paths resolving outside zgAttach are dropped without any message.
                        if (!isInAttachDir(filePath)) {
                            return;
                        }
                        if (fileIsExists(filePath)) {
                            LogUtils.e("filePath", "--filePath-" + filePath);
                            Intent intent = new Intent(mContext, DocumentsActivity.class);
                            intent.putExtra("path", filePath);
                            intent.putExtra("title", videoName);
                            startActivity(intent);
                        } else {
                            // If Aria still has a task for this url but the file is gone, its
                            // record is removed before create, so the new task starts with this
                            // path.
                            if (Aria.download(mContext).taskExists(fileurl)) {
                                Aria.get(mContext).delRecord(1, filePath, true);
                            }
                            new File(filePath).getParentFile().mkdirs(); // Aria 3.8 要求保存文件夹已存在
                            // The download is bound to this fragment, so its events come back
                            // through the proxy to taskStart, taskRunning and taskComplete.
                            Aria.download(CourseAttachsFragment.this)
                                    .load(fileurl)
                                    .setFilePath(filePath) //设置文件保存的完整路径
                                    .create();
                        }

                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Only a permanent denial leads to the settings dialog, and an ordinary
                        // denial does nothing.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                            RuntimeRationale.showSettingDialog(mContext, permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * Canonicalises both paths, resolving "." and ".." segments, then requires the file path to
     * start with the zgAttach path plus a separator. For example, zgAttach/../x.pdf resolves to
     * the storage root and fails. The separator keeps a sibling folder such as zgAttachOld from
     * matching, and an IOException counts as outside.
     */
    private boolean isInAttachDir(String filePath) {
        try {
            String base = new File(Environment.getExternalStorageDirectory(), "zgAttach").getCanonicalPath() + File.separator;
            return new File(filePath).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns true for any existing path, including a directory, and false when the path is
     * missing or the check throws.
     */
    public boolean fileIsExists(String filePath) {
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销 EventBus
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only this event type triggers a fetch. getdata returns before the response arrives, so
        // the logged size is that of the list before the fetch.
        if (AppConstants.EVENT_COURSE_ATTACH_DATA_INIT == messageEvent.getType()) {
            getdata();
            LogUtils.e("attachEntityList", "--attachEntityList--" + attachEntityList.size());
        }
    }

    private void getdata() {
        // Sends the stored token as Access-Token and the section id as videoid. Because of the ""
        // + concatenation, a null value is sent as the text "null".
        OkHttpUtils.post().url("https://devapi.school.example/course/getannexlist")
                .addHeader("Access-Token", "" + SPhelper.getString("token")).addParams("videoid", "" + mSesectionid).build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String data) {
                Log.d("courdePlay视频信息", data);
                AttachsBean attachsBean = JSON.parseObject(data, AttachsBean.class);
                // Code 0 means success: the list reference is replaced and message 1 goes to the
                // handler for initData. Any other code shows the server message as a toast.
                if (attachsBean.getCode() == 0) {
                    attachEntityList = attachsBean.getData().getList();
                    handler.sendEmptyMessage(1);
                } else {
                    ToastUtils.showCenterToast(attachsBean.getMessage(), false);
                }
            }
        });
    }
}
