/*
 * Shows downloadable course documents in two lists: a side list of categories and a content list
 * of groups, each group holding its files in a nested list. getData loads the categories,
 * highlights the one at ids and calls getDataList, which marks each file as already saved or not
 * by checking the local file, then binds ContentAdapter. Tapping a file runs checkPermission,
 * which opens a saved file in DocumentsActivity or starts an Aria download. The Aria handlers,
 * registered in onResume, find the file in mList1 by its URL, update its status (0 not saved, 1
 * downloading, 2 saved) and progress, and refresh the affected rows.
 */
package com.welvitec.student.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseLazyFragment;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.bean.DataDownloadBean;
import com.welvitec.student.bean.NewestBean;
import com.welvitec.student.databinding.FragmentNewestBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.course.DocumentsActivity;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.LogUtils;
import com.welvitec.student.utils.RuntimeRationale;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class NewestFragment extends BaseLazyFragment<FragmentNewestBinding> {

    /**
     * Categories from the last successful getData response; the side adapter renders this same
     * list, so the selection flags set on it show directly.
     */
    private List<DataDownloadBean.DataBean.ListBean> mList;
    /**
     * Groups for the current category, replaced by every successful getDataList response; all
     * download handlers search this list by URL.
     */
    private List<NewestBean.DataBean.ListBean> mList1;
    /**
     * File list of whichever group ContentAdapter bound most recently.
     */
    private List<NewestBean.DataBean.ListBean.DatalistBean> mDatalist;
    /**
     * Index of the highlighted category; starts at 0 and is only changed by a side-list tap.
     */
    private int ids = 0;
    /**
     * Recreated on each getDataList response; download handlers refresh group rows through it.
     */
    private ContentAdapter mContentAdapter;
    /**
     * Points at the inner adapter of the group bound last, so it is only one of the nested
     * adapters on screen.
     */
    private SubjectAdapter mSubjectAdapter;

    @Override
    public void loadDataStart() {

    }


    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        getData();
    }

    @Override
    public void resumeLoadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here lets Aria deliver events to the annotated handlers below.
        Aria.download(this).register();
    }

    /**
     * Posts the saved token to fetch the categories, then builds the side list and loads files for
     * the first category.
     */
    private void getData() {
        OkHttpUtils.post().url("https://devapi.example/course/coursedataclasslist")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("DataDownload下载分类", response);
                        DataDownloadBean dataDownloadBean = JSON.parseObject(response, DataDownloadBean.class);
                        // Code 0 is success, 10006 sends the user to one-key login, and any other
                        // code shows the server message.
                        if (dataDownloadBean.getCode() == 0) {
                            mList = dataDownloadBean.getData().getList();
                            // An empty category list leaves both lists as they were and skips
                            // loading files.
                            if (mList.isEmpty()) {
                                return;
                            }
                            // Clears every selection flag first, so exactly one row, the one at
                            // ids, is marked 1.
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setIds(0);
                            }
                            mList.get(ids).setIds(1);
                            binding.recycleSide.setLayoutManager(new LinearLayoutManager(mContext));
                            SideAdapter sideAdapter = new SideAdapter(R.layout.item_download_side, mList);
                            binding.recycleSide.setAdapter(sideAdapter);
                            getDataList(mList.get(0).getId() + "");

                            sideAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    // Moves the highlight to the tapped row and reloads its files;
                                    // for example, with ids 0 and a tap on row 2, row 0 gets flag
                                    // 0, row 2 gets flag 1 and ids becomes 2.
                                    mList.get(ids).setIds(0);
                                    mList.get(position).setIds(1);
                                    ids = position;
                                    sideAdapter.notifyDataSetChanged();
                                    getDataList(mList.get(position).getId() + "");
                                }
                            });
                        } else if (dataDownloadBean.getCode() == 10006) {
                            OneKeyLogin.OneKeyLogin((Activity) mContext);
                        } else {
                            Toast.makeText(mContext, dataDownloadBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Fetches the newest files of one category, sets each file's initial status from local storage
     * and rebuilds the content list.
     */
    private void getDataList(String ItemId) {
        OkHttpUtils.post().url("https://devapi.example/course/coursedatalist")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("type", "" + "new")
                .addParams("classid", "" + ItemId)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("DataDownload下载列表", response);
                        NewestBean newestBean = JSON.parseObject(response, NewestBean.class);
                        if (newestBean.getCode() == 0) {
                            mList1 = newestBean.getData().getList();
                            // Status is reset here on every load, so progress from a running
                            // download is shown again only when its next Aria event arrives.
                            for (int i = 0; i < mList1.size(); i++) {
                                List<NewestBean.DataBean.ListBean.DatalistBean> datalist = mList1.get(i).getDatalist();
                                for (int i1 = 0; i1 < datalist.size(); i1++) {
                                    // Local name is id plus underscore plus title inside wxAttach;
                                    // for id 12 and title "a.pdf" the path ends in
                                    // "/wxAttach/12_a.pdf", the same path checkPermission saves
                                    // to.
                                    String filePath = Environment.getExternalStorageDirectory().getPath() + "/wxAttach/" + datalist.get(i1).getId() + "_" + datalist.get(i1).getTitle();
                                    if (isInsideAttachDir(filePath) && fileIsExists(filePath)) {
                                        datalist.get(i1).setStatus(2);
                                    } else {
                                        datalist.get(i1).setStatus(0);
                                    }
                                }
                            }

                            // A fresh adapter replaces the previous one, so mContentAdapter always
                            // refers to the current category.
                            binding.recycleSidecontent.setLayoutManager(new LinearLayoutManager(mContext));
                            mContentAdapter = new ContentAdapter(mContext, mList1, R.layout.item_download_subject);
                            binding.recycleSidecontent.setAdapter(mContentAdapter);
                        } else if (newestBean.getCode() == 10006) {
                            OneKeyLogin.OneKeyLogin((Activity) mContext);
                        } else {
                            Toast.makeText(mContext, newestBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Download.onPre
    void onTaskPre(DownloadTask task) {
        LogUtils.e("onTaskPre", "-----onTaskPre-----");
    }

    /**
     * Shows the failed task's name in a centered toast; the file's row keeps its last status and
     * progress.
     */
    @Download.onTaskFail
    void onTaskFail(DownloadTask task) {
        ToastUtils.showCenterToast("下载失败-" + task.getTaskName(), false);
        LogUtils.e("onTaskPre", "-----onTaskPre-----");
    }

    /**
     * Draws a category row, showing the side indicator and the darker text colour only when its
     * flag is 1.
     */
    class SideAdapter extends BaseQuickAdapter<DataDownloadBean.DataBean.ListBean, BaseViewHolder> {
        public SideAdapter(int layoutResId, @Nullable List<DataDownloadBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DataDownloadBean.DataBean.ListBean dataBean) {
            View view = holder.getView(R.id.view_side);
            TextView tvside_title = holder.getView(R.id.tvside_title);
            tvside_title.setText(dataBean.getTitle());
            if (dataBean.getIds() == 1) {
                view.setVisibility(View.VISIBLE);
                tvside_title.setTextColor(getResources().getColor(R.color.text_0));
            } else {
                view.setVisibility(View.GONE);
                tvside_title.setTextColor(getResources().getColor(R.color.text_9));
            }
        }
    }

    /**
     * Binds a group title and builds a new nested list of that group's files on every bind.
     */
    class ContentAdapter extends BaseRecyclerAdapter<NewestBean.DataBean.ListBean> {
        public ContentAdapter(Context context, List<NewestBean.DataBean.ListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, NewestBean.DataBean.ListBean datasBean, int position) {
            TextView tv_subject = holder.getView(R.id.tv_subject);
            tv_subject.setText("" + datasBean.getTitle());
            // Reads the files from mList1 by position rather than from datasBean, and leaves
            // mDatalist and mSubjectAdapter pointing at this group until another group is bound.
            mDatalist = mList1.get(position).getDatalist();
            RecyclerView recycle_subject = holder.getView(R.id.recycle_subject);
            recycle_subject.setLayoutManager(new LinearLayoutManager(mContext));
            mSubjectAdapter = new SubjectAdapter(R.layout.item_download_content, mDatalist);
            recycle_subject.setAdapter(mSubjectAdapter);

            mSubjectAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                    // Passes both the group position and the file position so checkPermission can
                    // locate the file in mList1.
                    checkPermission(position, pos);
                    Log.d("SubjectAdapterESS", "positionss:" + position);
                    Log.d("SubjectAdapterESS", "position:" + pos);
                }
            });
        }
    }

    /**
     * Draws one file row: type icon, page count, size in MB and a download state chosen by status.
     */
    class SubjectAdapter extends BaseQuickAdapter<NewestBean.DataBean.ListBean.DatalistBean, BaseViewHolder> {
        public SubjectAdapter(int layoutResId, @Nullable List<NewestBean.DataBean.ListBean.DatalistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, NewestBean.DataBean.ListBean.DatalistBean dataBean) {
            TextView tv_attach_name = holder.getView(R.id.tv_attach_name);
            TextView tv_page = holder.getView(R.id.tv_page);
            TextView tv_size = holder.getView(R.id.tv_size);
            ImageView iv_word = holder.getView(R.id.iv_word);
            tv_attach_name.setText(dataBean.getTitle() + "");
            tv_page.setText("共" + dataBean.getAll_class_id() + "页");
            tv_size.setText(dataBean.getSize() + "MB");
            // Extensions are matched exactly, so only "pdf", "docx" and "ppt" get an icon; any
            // other value clears the image.
            if ("pdf".equals(dataBean.getExtensions())) {
                iv_word.setImageResource(R.mipmap.ic_doenload_pdf);
            } else if ("docx".equals(dataBean.getExtensions())) {
                iv_word.setImageResource(R.mipmap.ic_doenload_word);
            } else if ("ppt".equals(dataBean.getExtensions())) {
                iv_word.setImageResource(R.mipmap.ic_doenload_ppt);
            } else {
                iv_word.setImageDrawable(null);
            }

            TextView tv_yixiazai = holder.getView(R.id.tv_yixiazai);
            ImageView iv_download = holder.getView(R.id.iv_download);
            ProgressBar pb_download = holder.getView(R.id.pb_download);
            // With max 100 the progress value is read as a percentage.
            pb_download.setMax(100);

            // Status 1 shows only the progress bar, 2 only the downloaded label, and any other
            // value only the download button.
            if (dataBean.getStatus() == 1) {
                iv_download.setVisibility(View.GONE);
                pb_download.setVisibility(View.VISIBLE);
                pb_download.setProgress(dataBean.getProgress());
                tv_yixiazai.setVisibility(View.GONE);
            } else if (dataBean.getStatus() == 2) {
                iv_download.setVisibility(View.GONE);
                tv_yixiazai.setVisibility(View.VISIBLE);
                pb_download.setVisibility(View.GONE);
            } else {
                iv_download.setImageResource(R.mipmap.ic_donload_xiazai);
                iv_download.setVisibility(View.VISIBLE);
                pb_download.setVisibility(View.GONE);
                tv_yixiazai.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marks the file whose URL equals the task key as downloading and refreshes its group row and,
     * when visible through mSubjectAdapter, its file row.
     */
    @Download.onTaskStart
    public void taskStart(DownloadTask task) {
        ToastUtils.showCenterToast("开始下载-" + task.getTaskName(), false);
        LogUtils.e("onTaskStart", "-----onTaskStart-----");
        String key = task.getKey();
        for (int i = 0; i < mList1.size(); i++) {
            List<NewestBean.DataBean.ListBean.DatalistBean> datalist = mList1.get(i).getDatalist();
            if (datalist.size() > 0) {
                int pos = -1;
                // The loop does not stop at the first match, so if a URL appears twice in a group
                // the last occurrence is updated.
                for (int i1 = 0; i1 < datalist.size(); i1++) {
                    if (key.equals(datalist.get(i1).getDataurl())) {
                        pos = i1;
                    }
                }
                if (pos >= 0 && pos < datalist.size()) {
                    //重新设置状态
                    datalist.get(pos).setStatus(1);
                    //局部刷新
                    mContentAdapter.notifyItemChanged(i);
                    // Reference comparison: the file row is refreshed directly only when
                    // mSubjectAdapter shows this very list; for other groups the outer refresh
                    // rebinds the group and builds a new inner adapter.
                    if (mSubjectAdapter.getData() == datalist) {
                        mSubjectAdapter.notifyItemChanged(pos);
                    }
                }
            }
        }
    }

    @Download.onTaskStop
    public void onTaskStop(DownloadTask task) {
        ToastUtils.showCenterToast("停止下载-" + task.getTaskName(), false);
    }

    /**
     * Resets the matched file to progress 0 and status 0, bringing back the download button.
     */
    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        String key = task.getKey();
        for (int i = 0; i < mList1.size(); i++) {
            List<NewestBean.DataBean.ListBean.DatalistBean> datalist = mList1.get(i).getDatalist();
            if (datalist.size() > 0) {
                int pos = -1;
                for (int i1 = 0; i1 < datalist.size(); i1++) {
                    if (key.equals(datalist.get(i1).getDataurl())) {
                        pos = i1;
                    }
                }
                if (pos >= 0 && pos < datalist.size()) {
                    datalist.get(pos).setProgress(0);
                    datalist.get(pos).setStatus(0);
                    //局部刷新
                    mContentAdapter.notifyItemChanged(i);
                    if (mSubjectAdapter.getData() == datalist) {
                        mSubjectAdapter.notifyItemChanged(pos);
                    }
                }
            }
        }
    }

    /**
     * Marks the matched file as saved, which shows the downloaded label on its row.
     */
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        LogUtils.e("taskComplete", "-----taskComplete-----");
        String key = task.getKey();
        for (int i = 0; i < mList1.size(); i++) {
            List<NewestBean.DataBean.ListBean.DatalistBean> datalist = mList1.get(i).getDatalist();
            if (datalist.size() > 0) {
                int pos = -1;
                for (int i1 = 0; i1 < datalist.size(); i1++) {
                    if (key.equals(datalist.get(i1).getDataurl())) {
                        pos = i1;
                    }
                }

                if (pos >= 0 && pos < datalist.size()) {
                    datalist.get(pos).setStatus(2);
                    //局部刷新
                    mContentAdapter.notifyItemChanged(i);
                    if (mSubjectAdapter.getData() == datalist) {
                        mSubjectAdapter.notifyItemChanged(pos);
                    }
                }
            }
        }
    }

    /**
     * Called repeatedly while downloading; copies the task's percent into the matched file and
     * keeps status 1.
     */
    @Download.onTaskRunning
    void taskRunning(DownloadTask task) {
        LogUtils.e("onTaskRunning", "-----onTaskRunning-----");
        String key = task.getKey();
        for (int i = 0; i < mList1.size(); i++) {
            List<NewestBean.DataBean.ListBean.DatalistBean> datalist = mList1.get(i).getDatalist();
            if (datalist.size() > 0) {
                int pos = -1;
                for (int i1 = 0; i1 < datalist.size(); i1++) {
                    if (key.equals(datalist.get(i1).getDataurl())) {
                        pos = i1;
                    }
                }
                if (pos >= 0 && pos < datalist.size()) {
                    // When the total size is still 0 the bar is held at 0 instead of taking the
                    // task's percent.
                    if (task.getFileSize() == 0) {
                        datalist.get(pos).setProgress(0);
                    } else {
                        datalist.get(pos).setProgress(task.getPercent());
                    }
                    datalist.get(pos).setStatus(1);
                    //局部刷新
                    mContentAdapter.notifyItemChanged(i);
                    if (mSubjectAdapter.getData() == datalist) {
                        mSubjectAdapter.notifyItemChanged(pos);
                    }
                }
            }
        }
    }

    /**
     * Requests storage permissions, then either opens the file at groupPosition/position or starts
     * its download.
     */
    private void checkPermission(int groupPosition, int position) {
        AndPermission.with(mContext).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).rationale(new RuntimeRationale()).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                String DataName = mList1.get(groupPosition).getDatalist().get(position).getTitle();
                String filePath = Environment.getExternalStorageDirectory().getPath() + "/wxAttach/" + mList1.get(groupPosition).getDatalist().get(position).getId() + "_" + mList1.get(groupPosition).getDatalist().get(position).getTitle();
                String mdataurl = mList1.get(groupPosition).getDatalist().get(position).getDataurl();

                LogUtils.e("filePathES", "--filePath-" + DataName);
                LogUtils.e("filePathES", "--filePath-" + filePath);
                LogUtils.e("filePathES", "--filePath-" + mdataurl);
                // A path that resolves outside wxAttach ends the tap silently: no file is opened
                // and no download starts.
                if (!isInsideAttachDir(filePath)) {
                    return;
                }
                if (fileIsExists(filePath)) {
                    LogUtils.e("filePath", "--filePath-" + filePath);
                    Intent intent = new Intent(mContext, DocumentsActivity.class);
                    intent.putExtra("path", filePath);
                    intent.putExtra("title", DataName);
                    startActivity(intent);
                } else {
                    // Drops any earlier Aria record for this URL before a new download is created
                    // for the path.
                    if (Aria.download(mContext).taskExists(mdataurl)) {
                        Aria.get(mContext).delRecord(1, filePath, true);
                    }
                    new File(filePath).getParentFile().mkdirs(); // Aria 3.8 要求保存文件夹已存在
                    // The task key is the file URL, which is the value the download handlers
                    // compare with getDataurl.
                    Aria.download(NewestFragment.this).load(mdataurl).setFilePath(filePath).create();
                }
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // Only a permanent denial leads to the settings dialog; an ordinary denial does
                // nothing.
                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                    RuntimeRationale.showSettingDialog(mContext, permissions);
                }
            }
        }).start();
    }

    /**
     * Resolves both paths to canonical form, so "." and ".." segments are removed before
     * comparing.
     */
    private boolean isInsideAttachDir(String filePath) {
        try {
            File base = new File(Environment.getExternalStorageDirectory().getPath() + "/wxAttach/").getCanonicalFile();
            File target = new File(filePath).getCanonicalFile();
            // The added separator requires a real child: the wxAttach folder itself or a sibling
            // such as "wxAttachOld" returns false.
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside.
            return false;
        }
    }

    /**
     * @param filepath filepath是文件的绝对路径
     */
    public boolean fileIsExists(String filepath) {
        // Returns true only when the file exists; any exception while checking counts as missing.
        try {
            File f = new File(filepath);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {

            return false;
        }
        return true;
    }
}
