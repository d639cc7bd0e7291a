/*
 * Shows a two-pane list of downloadable course files and downloads them through Aria. getData
 * loads the side categories and marks the selected one. getDataList loads the hot groups for a
 * category into mList1, and each group renders its files in a nested list. A file tap checks
 * storage permissions, then either opens an already saved file or starts an Aria download. The
 * Aria callbacks find the file by URL in mList1, update its status and progress, and refresh the
 * affected rows.
 */
package com.welvitec.student.ui.main;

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

public class HotFragment extends BaseLazyFragment<FragmentNewestBinding> {
    /**
     * Side categories from the class-list request. The ids flag on each entry marks the one shown
     * as selected.
     */
    private List<DataDownloadBean.DataBean.ListBean> mList;
    /**
     * Groups from the latest getDataList response. The download callbacks search these groups and
     * mutate them.
     */
    private List<NewestBean.DataBean.ListBean> mList1;
    /**
     * File list of the group bound most recently by ContentAdapter.bindData. Each bind overwrites
     * it.
     */
    private List<NewestBean.DataBean.ListBean.DatalistBean> mDatalist;
    private ContentAdapter mContentAdapter;
    /**
     * Adapter of the nested list bound most recently. The callbacks compare its data by reference
     * to decide whether to notify it directly.
     */
    private SubjectAdapter mSubjectAdapter;
    /**
     * Index in mList of the currently selected category. It keeps its value across getData calls.
     */
    private int ids=0;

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
        // Registers this fragment with Aria on every resume so the annotated callbacks below
        // receive task events.
        Aria.download(this).register();
    }

    private void getData() {
        // Posts with the stored token header. Code 0 builds the side list, code 10006 starts
        // one-key login, and any other code shows the server message.
        OkHttpUtils
                .post()
                .url("https://devapi.school.example/course/coursedataclasslist")
                .addHeader("Access-Token",""+ SPhelper.getString("token"))
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("DataDownload下载分类",s);
                        DataDownloadBean dataDownloadBean = JSON.parseObject(s, DataDownloadBean.class);
                        if(dataDownloadBean.getCode()==0){
                            mList = dataDownloadBean.getData().getList();
                            // With no categories the method returns before any adapter is
                            // attached, and no content request is made.
                            if (mList.isEmpty()) {
                                return;
                            }

                            // Clears every selection flag first, so that only the entry at ids
                            // ends up flagged 1.
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setIds(0);
                            }
                            mList.get(ids).setIds(1);


                            binding.recycleSide.setLayoutManager(new LinearLayoutManager(mContext));
                            SideAdapter sideAdapter = new SideAdapter(R.layout.item_download_side,mList);
                            binding.recycleSide.setAdapter(sideAdapter);

                            // The first content request is always for the category at index 0,
                            // whatever ids holds.
                            getDataList(""+mList.get(0).getId());

                            sideAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    // The order matters: the old index is cleared before ids is
                                    // overwritten. Example: with ids 0 and a tap at 3, entry 0
                                    // becomes 0, entry 3 becomes 1, and ids becomes 3.
                                    mList.get(ids).setIds(0);
                                    mList.get(position).setIds(1);
                                    // A full refresh, because both the old and the new selected
                                    // rows change their look.
                                    sideAdapter.notifyDataSetChanged();
                                    getDataList(""+mList.get(position).getId());
                                    ids = position;

                                }
                            });
                        }else if (dataDownloadBean.getCode()==10006){
                            OneKeyLogin.OneKeyLogin((Activity)mContext);
                        } else {
                            ToastUtils.showCenterToast(dataDownloadBean.getMessage(),false);
                        }
                    }
                });
    }

    class SideAdapter extends BaseQuickAdapter<DataDownloadBean.DataBean.ListBean, BaseViewHolder> {

        public SideAdapter(int layoutResId, @Nullable List<DataDownloadBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataDownloadBean.DataBean.ListBean item) {
            // A flag of 1 shows the indicator view and the text_0 color. Any other value hides the
            // indicator and uses text_9.
            View view = helper.getView(R.id.view_side);
            TextView tv = helper.getView(R.id.tvside_title);
            tv.setText(item.getTitle());

            if (item.getIds()==1){
                view.setVisibility(View.VISIBLE);
                tv.setTextColor(getResources().getColor(R.color.text_0));
            }else {
                view.setVisibility(View.GONE);
                tv.setTextColor(getResources().getColor(R.color.text_9));
            }

        }
    }

    private void getDataList(String id) {
        // Requests the "hot" list for one category. On success it replaces mList1 and builds a new
        // ContentAdapter, so old row state is discarded.
        OkHttpUtils
                .post()
                .url("https://devapi.school.example/course/coursedatalist")
                .addHeader("Access-Token",""+ SPhelper.getString("token"))
                .addParams("type","hot")
                .addParams("classid", ""+id)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("DataDownload下载列表",s);
                        NewestBean newestBean = JSON.parseObject(s, NewestBean.class);
                        if(newestBean.getCode()==0){
                            mList1 = newestBean.getData().getList();

                            binding.recycleSidecontent.setLayoutManager(new LinearLayoutManager(mContext));
                            mContentAdapter = new ContentAdapter(mContext,mList1,R.layout.item_download_subject);
                            binding.recycleSidecontent.setAdapter(mContentAdapter);
                            
                        }else if (newestBean.getCode()==10006){
                            OneKeyLogin.OneKeyLogin((Activity)mContext);
                        } else {
                            ToastUtils.showCenterToast(newestBean.getMessage(),false);
                        }
                    }
                });
    }

    class ContentAdapter extends BaseRecyclerAdapter<NewestBean.DataBean.ListBean> {
        public ContentAdapter(Context context, List<NewestBean.DataBean.ListBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder viewHolder, NewestBean.DataBean.ListBean item, int groupPosition) {
            TextView tv = viewHolder.getView(R.id.tv_subject);
            tv.setText(""+item.getTitle());

            // Each bind creates a new SubjectAdapter and stores it, along with its list, in the
            // fields. The download callbacks therefore see only the adapter of the last bound
            // group.
            mDatalist = mList1.get(groupPosition).getDatalist();
            RecyclerView recyclerView = viewHolder.getView(R.id.recycle_subject);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mSubjectAdapter = new SubjectAdapter(R.layout.item_download_content,mDatalist);
            recyclerView.setAdapter(mSubjectAdapter);

            mSubjectAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The group and child positions are those captured at bind time.
                    // checkPermission uses them to index into mList1.
                    checkPermission(groupPosition,position);

                    Log.d("SubjectAdapterESS","positionss:"+groupPosition);
                    Log.d("SubjectAdapterESS","position:"+position);

                }
            });
        }
    }

    class SubjectAdapter extends BaseQuickAdapter<NewestBean.DataBean.ListBean.DatalistBean, BaseViewHolder> {

        public SubjectAdapter(int layoutResId, @Nullable List<NewestBean.DataBean.ListBean.DatalistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewestBean.DataBean.ListBean.DatalistBean item) {
            TextView tv_attach_name = helper.getView(R.id.tv_attach_name);
            TextView tv_page = helper.getView(R.id.tv_page);
            TextView tv_size = helper.getView(R.id.tv_size);
            ImageView iv_word = helper.getView(R.id.iv_word);
            tv_attach_name.setText(""+item.getTitle());
            // The page count text is built from getAll_class_id as returned, and the size is shown
            // with an MB suffix.
            tv_page.setText("共"+item.getAll_class_id()+"页");
            tv_size.setText(item.getSize()+"MB");

            // The icon is chosen by exact, case-sensitive extension: "pdf", "docx" or "ppt".
            // Anything else, such as "PDF" or "doc", clears the icon.
            if("pdf".equals(item.getExtensions())){
                iv_word.setImageResource(R.mipmap.ic_doenload_pdf);
            }else if("docx".equals(item.getExtensions())){
                iv_word.setImageResource(R.mipmap.ic_doenload_word);
            }else if ("ppt".equals(item.getExtensions())){
                iv_word.setImageResource(R.mipmap.ic_doenload_ppt);
            }else{
                iv_word.setImageDrawable(null);
            }

           TextView tv_yixiazai = helper.getView(R.id.tv_yixiazai);

            ImageView iv_download = helper.getView(R.id.iv_download);

            ProgressBar pb_download = helper.getView(R.id.pb_download);
            pb_download.setMax(100);


            // Status 1 shows the progress bar, status 2 shows the downloaded label, and any other
            // value shows the download button. The callbacks set these values.
            if(item.getStatus()==1){
                iv_download.setVisibility(View.GONE);
                pb_download.setVisibility(View.VISIBLE);
                tv_yixiazai.setVisibility(View.GONE);

            }else if(item.getStatus()==2){
                iv_download.setVisibility(View.GONE);
                tv_yixiazai.setVisibility(View.VISIBLE);
                pb_download.setVisibility(View.GONE);

            }else{
                iv_download.setImageResource(R.mipmap.ic_donload_xiazai);
                iv_download.setVisibility(View.VISIBLE);
                pb_download.setVisibility(View.GONE);
                tv_yixiazai.setVisibility(View.GONE);
            }

        }
    }

    @Download.onPre
    void onTaskPre(DownloadTask task) {
        LogUtils.e("onTaskPre", "-----onTaskPre-----");

    }


    @Download.onTaskFail
    void onTaskFail(DownloadTask task) {
        // Shows the task name in the failure toast. The logged tag reuses the onTaskPre text.
        ToastUtils.showCenterToast("下载失败-"+task.getTaskName(),false);
        LogUtils.e("onTaskPre", "-----onTaskPre-----");

    }

    @Download.onTaskStart
    public void taskStart(DownloadTask task) {
        ToastUtils.showCenterToast("开始下载-"+task.getTaskName(),false);
        LogUtils.e("onTaskStart", "-----onTaskStart-----");
        // Aria's task key is matched against each file's dataurl. Every group is scanned, so the
        // same URL is marked in every group that holds it.
        String url = task.getKey();
        for (int i = 0; i < mList1.size(); i++) {
            List<NewestBean.DataBean.ListBean.DatalistBean> datalistBeanList = mList1.get(i).getDatalist();
            if(datalistBeanList.size()>0){
                int pos = -1;
                // The loop does not break, so pos ends at the last match within the group. It
                // stays -1 when nothing matches, and the group is then skipped.
                for (int ii = 0; ii < datalistBeanList.size(); ii++) {
                    String data_url = datalistBeanList.get(ii).getDataurl();
                    if( url.equals(data_url)){
                        pos = ii;
                    }
                }
                if(pos>=0 && pos < datalistBeanList.size()){
                    datalistBeanList.get(pos).setStatus(1);
                    // Rebinding the group row recreates its nested adapter from the updated bean.
                    // The direct notify below refreshes the visible nested row only when that row
                    // belongs to the last bound group.
                    mContentAdapter.notifyItemChanged(i);
                    if (mSubjectAdapter.getData() == datalistBeanList) {
                        mSubjectAdapter.notifyItemChanged(pos);
                    }
                }
            }

        }
    }

    /**
     * 任务停止
     */
    @Download.onTaskStop
    public void onTaskStop(DownloadTask task) {
        ToastUtils.showCenterToast("停止下载-"+task.getTaskName(),false);
    }

    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {

        // Relies on mList1 and mContentAdapter being set by an earlier getDataList response. The
        // search is the same as in taskStart.
        String url = task.getKey();
        for (int i = 0; i < mList1.size(); i++) {
            List<NewestBean.DataBean.ListBean.DatalistBean> datalistBeanList = mList1.get(i).getDatalist();
            if(datalistBeanList.size()>0){
                int pos = -1;
                for (int ii = 0; ii < datalistBeanList.size(); ii++) {
                    String data_url = datalistBeanList.get(ii).getDataurl();
                    if( url.equals(data_url)){
                        pos = ii;
                    }
                }
                if(pos>=0 && pos < datalistBeanList.size()){
                    // Resetting progress to 0 and status to 0 brings the download button back for
                    // the file.
                    datalistBeanList.get(pos).setProgress(0);
                    datalistBeanList.get(pos).setStatus(0);
                    mContentAdapter.notifyItemChanged(i);
                    if (mSubjectAdapter.getData() == datalistBeanList) {
                        mSubjectAdapter.notifyItemChanged(pos);
                    }
                }
            }

        }
    }
    /**
     * 任务完成
     */
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        LogUtils.e("taskComplete", "-----taskComplete-----");
        String url = task.getKey();
        for (int i = 0; i < mList1.size(); i++) {
            List<NewestBean.DataBean.ListBean.DatalistBean> datalistBeanList = mList1.get(i).getDatalist();
            if(datalistBeanList.size()>0){
                int pos = -1;
                for (int ii = 0; ii < datalistBeanList.size(); ii++) {
                    String data_url = datalistBeanList.get(ii).getDataurl();
                    if( url.equals(data_url)){
                        pos = ii;
                    }
                }
                if(pos>=0 && pos < datalistBeanList.size()){
                    // Status 2 switches the row to the downloaded label.
                    datalistBeanList.get(pos).setStatus(2);
                    mContentAdapter.notifyItemChanged(i);
                    if (mSubjectAdapter.getData() == datalistBeanList) {
                        mSubjectAdapter.notifyItemChanged(pos);
                    }
                }
            }

        }
    }
    /**
     * 任务执行中
     */
    @Download.onTaskRunning
    void taskRunning(DownloadTask task) {
        LogUtils.e("onTaskRunning", "-----onTaskRunning-----");
        String url = task.getKey();
        for (int i = 0; i < mList1.size(); i++) {
            List<NewestBean.DataBean.ListBean.DatalistBean> datalistBeanList = mList1.get(i).getDatalist();
            if(datalistBeanList.size()>0){
                int pos = -1;
                for (int ii = 0; ii < datalistBeanList.size(); ii++) {
                    String data_url = datalistBeanList.get(ii).getDataurl();
                    if( url.equals(data_url)){
                        pos = ii;
                    }
                }
                if(pos>=0 && pos < datalistBeanList.size()){
                    // When the size is not yet known (0), progress stays at 0 instead of using the
                    // percentage. Example: a known size with getPercent 45 stores 45.
                    if(task.getFileSize()==0){
                        datalistBeanList.get(pos).setProgress(0);
                    }else{
                        datalistBeanList.get(pos).setProgress(task.getPercent());
                    }
                    // Status is set again on each tick, so a row whose start event was missed
                    // still shows the progress bar.
                    datalistBeanList.get(pos).setStatus(1);
                    mContentAdapter.notifyItemChanged(i);
                    if (mSubjectAdapter.getData() == datalistBeanList) {
                        mSubjectAdapter.notifyItemChanged(pos);
                    }
                }
            }

        }


    }
    private void checkPermission(int groupPosition,int childPosition) {
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")
                .rationale(new RuntimeRationale())
                .onGranted(data -> {

                    String title = mList1.get(groupPosition).getDatalist().get(childPosition).getTitle();
                    // Example: a file with id 12 titled notes.pdf is saved as <external
                    // storage>/wxAttach/12_notes.pdf. The id prefix separates files that share a
                    // title.
                    String attachDir = Environment.getExternalStorageDirectory().getPath()+ "/wxAttach/";
                    String filePath = attachDir+mList1.get(groupPosition).getDatalist().get(childPosition).getId()+"_"+mList1.get(groupPosition).getDatalist().get(childPosition).getTitle();
                    String url = mList1.get(groupPosition).getDatalist().get(childPosition).getDataurl();

                    // Titles with path segments can resolve elsewhere. For example, a title such
                    // as ../x resolves outside wxAttach and is refused with a failure toast.
                    if(!isInsideFolder(new File(attachDir), new File(filePath))){
                        ToastUtils.showCenterToast("下载失败-"+title,false);
                        return;
                    }

                    LogUtils.e("filePathES","--filePath-"+title);
                    LogUtils.e("filePathES","--filePath-"+filePath);
                    LogUtils.e("filePathES","--filePath-"+url);

                    // An existing file is opened in DocumentsActivity, with its path and title
                    // passed as extras, instead of being downloaded again.
                    if(fileIsExists(filePath)){
                        LogUtils.e("filePath","--filePath-"+filePath);
                        Intent intent = new Intent(mContext, DocumentsActivity.class);
                        intent.putExtra("path",filePath);
                        intent.putExtra("title",title);
                        startActivity(intent);
                    }else{
                        // An existing Aria task for this URL is cleared before create, so the new
                        // download starts from this path.
                        if(Aria.download(mContext).taskExists(url)){
                            Aria.get(mContext).delRecord(1,filePath,true);
                        }
                        new File(filePath).getParentFile().mkdirs(); // Aria 3.8 要求保存文件夹已存在
                        Aria.download(this)
                                .load(url)     //读取下载地址
                                .setFilePath(filePath) //设置文件保存的完整路径
                                .create();   //启动下载
                    }
                }).onDenied(data -> {
            // Only permissions the user has denied permanently lead to the settings dialog. Other
            // denials end with no action.
            if (AndPermission.hasAlwaysDeniedPermission(mContext, data)) {
                // 这些权限被用户总是拒绝。
                RuntimeRationale.showSettingDialog(mContext, data);
            }
        }).start();
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved before the check. The
     * trailing separator stops a sibling such as /wxAttachX/a from matching /wxAttach. The base
     * folder itself does not count as inside it.
     */
    private static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns true when anything exists at the path, including a directory. Any exception from the
     * check yields false.
     */
    public boolean fileIsExists(String path){
        try{
            File f=new File(path);
            if(!f.exists()){
                return false;
            }

        }catch (Exception e) {
            return false;
        }
        return true;
    }
}
