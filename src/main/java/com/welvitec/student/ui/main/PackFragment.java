/*
 * Shows downloadable course materials in two panes and downloads selected files through Aria. A
 * category list is fetched first and shown in the side pane, and picking a category fetches its
 * groups of files into the content pane. Each group holds a nested list of files. Tapping a file
 * asks for storage permission, then either opens the saved copy or starts a download. Aria's task
 * events, registered in onResume, find the file by URL across every group and update its status,
 * which the file list renders as a download icon, a progress bar or a downloaded label.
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
import android.widget.Toast;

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

public class PackFragment extends BaseLazyFragment<FragmentNewestBinding> {

    /**
     * Index into mList of the highlighted category. It keeps its value across reloads of the
     * category list.
     */
    private int ids=0;
    private SubjectAdapter mSubjectAdapter;
    private ContentAdapter mContentAdapter;
    /**
     * Categories from the last successful category request. Each item's ids flag is 1 only for the
     * highlighted entry.
     */
    private List<DataDownloadBean.DataBean.ListBean> mList;
    /**
     * Files of the group bound most recently by ContentAdapter, overwritten on every bind.
     */
    private List<NewestBean.DataBean.ListBean.DatalistBean> mDatalist;
    /**
     * Groups of the selected category. This list is the one that checkPermission and all download
     * callbacks index and search.
     */
    private List<NewestBean.DataBean.ListBean> mList1;

    @Override
    public void loadDataStart() {

    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // Loads the categories once, when the fragment is created. That request in turn loads the
        // first category's content.
        getData();
    }

    @Override
    public void resumeLoadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the fragment so the @Download-annotated methods below receive task events.
        // This includes tasks created in checkPermission with PackFragment.this.
        Aria.download(this).register();
    }

    private void getData() {
        OkHttpUtils.post()
                .url("https://devapi.study-app.example/course/coursedataclasslist")
                .addHeader("Access-Token",""+SPhelper.getString("token"))
                .build()
                .execute(new MyCallback(mContext){

                    @Override
                    public void paseData(String s) {
                        Log.d("DataDownload下载分类",s);

                        // Code 0 means success, and 10006 sends the user to one-key login. Any
                        // other code shows the server's message.
                        DataDownloadBean bean = JSON.parseObject(s, DataDownloadBean.class);
                        if (bean.getCode()==0) {
                            mList = bean.getData().getList();
                            if (mList.isEmpty()) {
                                // An empty list leaves both panes untouched, so no content request
                                // is made.
                                return;
                            }
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setIds(0);
                            }
                            // Clears every flag and then sets the one at ids, so exactly one
                            // category is drawn as selected.
                            mList.get(ids).setIds(1);
                            binding.recycleSide.setLayoutManager(new LinearLayoutManager(mContext));
                            SideAdapter sideAdapter = new SideAdapter(R.layout.item_download_side,mList);
                            binding.recycleSide.setAdapter(sideAdapter);
                            // The content request always uses the first category's id, whichever
                            // entry ids points at.
                            getDataList(""+mList.get(0).getId());

                            sideAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    // Moves the single selected flag from the old index to the
                                    // tapped one, then redraws all rows and loads that category's
                                    // groups.
                                    mList.get(ids).setIds(0);
                                    mList.get(position).setIds(1);
                                    ids=position;
                                    sideAdapter.notifyDataSetChanged();
                                    getDataList(""+mList.get(position).getId());

                                }
                            });

                        }else if (bean.getCode()==10006){
                            OneKeyLogin.OneKeyLogin((Activity) mContext );
                        }else {
                            ToastUtils.showCenterToast(bean.getMessage(),false);

                        }
                    }
                });

    }

    /**
     * Renders one category row. A flag of 1 shows the indicator view with text_0 coloured text,
     * and anything else hides it and uses text_9.
     */
    class SideAdapter extends BaseQuickAdapter<DataDownloadBean.DataBean.ListBean, BaseViewHolder> {

        public SideAdapter(int id, List<DataDownloadBean.DataBean.ListBean> list) {
            super(id, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataDownloadBean.DataBean.ListBean item) {
            View view = helper.getView(R.id.view_side);
            TextView tvside_title = helper.getView(R.id.tvside_title);
            tvside_title.setText(item.getTitle());
            if (item.getIds()==1){
                view.setVisibility(View.VISIBLE);
                tvside_title.setTextColor(getResources().getColor(R.color.text_0));
            }else {
                view.setVisibility(View.GONE);
                tvside_title.setTextColor(getResources().getColor(R.color.text_9));

            }


        }
    }
    //通过分类获取列表
    private void getDataList(String id) {
        // Posts the category id with type=hot. On success, mList1 and mContentAdapter are
        // replaced, so later download events search only the newly shown category.
        OkHttpUtils.post()
                .url("https://devapi.study-app.example/course/coursedatalist")
                .addHeader("Access-Token",""+SPhelper.getString("token"))
                .addParams("type","hot")
                .addParams("classid",""+id)
                .build()
                .execute(new MyCallback(mContext){

                    @Override
                    public void paseData(String s) {
                        Log.d("DataDownload下载列表",s);

                        NewestBean bean = JSON.parseObject(s, NewestBean.class);
                        if (bean.getCode()==0) {
                            mList1 = bean.getData().getList();
                            binding.recycleSidecontent.setLayoutManager(new LinearLayoutManager(mContext));
                            mContentAdapter = new ContentAdapter(mContext,mList1,R.layout.item_download_subject);
                            binding.recycleSidecontent.setAdapter(mContentAdapter);

                        }else if (bean.getCode()==10006){
                            OneKeyLogin.OneKeyLogin((Activity) mContext );
                        }else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Renders one group as a title plus its own nested RecyclerView of files. groupPosition is the
     * group's index in mList1.
     */
    class ContentAdapter extends BaseRecyclerAdapter<NewestBean.DataBean.ListBean> {

        public ContentAdapter(Context context, List<NewestBean.DataBean.ListBean> list, int itemLayoutId) {
            super(context, list, itemLayoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, NewestBean.DataBean.ListBean data, int groupPosition) {
            TextView tv_subject = holder.getView(R.id.tv_subject);
            tv_subject.setText(""+data.getTitle());
            mDatalist = mList1.get(groupPosition).getDatalist();
            RecyclerView recycle_subject = holder.getView(R.id.recycle_subject);
            recycle_subject.setLayoutManager(new LinearLayoutManager(mContext));
            // Each bind creates a new SubjectAdapter and stores it in mSubjectAdapter, so that
            // field always points at the adapter of the last group bound.
            mSubjectAdapter = new SubjectAdapter(R.layout.item_download_content,mDatalist);
            recycle_subject.setAdapter(mSubjectAdapter);
            mSubjectAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Passes both indexes so checkPermission can look the file up again in mList1
                    // once permission is granted.
                    checkPermission(groupPosition,position);
                    Log.d("SubjectAdapterESS", "positionss:"+ groupPosition);
                    Log.d("SubjectAdapterESS", "position:"+ position);
                }
            });
        }
    }

    /**
     * Renders one file row with its title, page count, size in MB and an icon chosen by extension.
     */
    class SubjectAdapter extends BaseQuickAdapter<NewestBean.DataBean.ListBean.DatalistBean, BaseViewHolder> {

        public SubjectAdapter(int id, List<NewestBean.DataBean.ListBean.DatalistBean> list) {
            super(id, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewestBean.DataBean.ListBean.DatalistBean item) {
            TextView tv_attach_name = helper.getView(R.id.tv_attach_name);
            TextView tv_page = helper.getView(R.id.tv_page);
            TextView tv_size = helper.getView(R.id.tv_size);
            ImageView iv_word = helper.getView(R.id.iv_word);
            tv_attach_name.setText(""+item.getTitle());       //标题
            tv_page.setText("共"+item.getAll_class_id()+"页");  //页数
            tv_size.setText(item.getSize()+"MB");       //大小
            if ("pdf".equals(item.getExtensions())){  //pdf
                iv_word.setImageResource(R.mipmap.ic_doenload_pdf);
            }else if ("docx".equals(item.getExtensions())){ //word
                iv_word.setImageResource(R.mipmap.ic_doenload_word);
            }else if ("ppt".equals(item.getExtensions())){ //ppt
                iv_word.setImageResource(R.mipmap.ic_doenload_ppt);
            }else{
                // Any other extension clears the icon, so a recycled row never keeps the previous
                // file's image.
                iv_word.setImageDrawable(null);
            }
            TextView tv_yixiazai = helper.getView(R.id.tv_yixiazai);
            ImageView iv_download = helper.getView(R.id.iv_download);
            ProgressBar pb_download = helper.getView(R.id.pb_download);
            pb_download.setMax(100);
            //根据类型显示下载或者已下载还是开始下载
            if (item.getStatus() == 1) {
                iv_download.setVisibility(View.GONE);
                pb_download.setVisibility( View.VISIBLE);
                tv_yixiazai.setVisibility(View.GONE);

            } else if (item.getStatus() == 2) {
                iv_download.setVisibility(View.GONE);
                tv_yixiazai.setVisibility( View.VISIBLE);
                pb_download.setVisibility(View.GONE);
            } else {
                iv_download.setImageResource(R.mipmap.ic_donload_xiazai);
                iv_download.setVisibility( View.VISIBLE);
                pb_download.setVisibility(View.GONE);
                tv_yixiazai.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Aria reports that a task is being prepared. The fragment only logs it.
     */
    @Download.onPre void onTaskPre(DownloadTask task) {
        LogUtils.e("onTaskPre", "-----onTaskPre-----");
    }

    /**
     * Shows the task name in a failure toast. The file's status is left as it was.
     */
    @Download.onTaskFail void onTaskFail(DownloadTask task) {
        ToastUtils.showCenterToast("下载失败-"+task.getTaskName(),false);
        LogUtils.e("onTaskPre", "-----onTaskPre-----");
    }
    /**
     * Marks the file whose URL equals the task key as downloading (status 1), then refreshes its
     * group and, where possible, its row.
     */
    @Download.onTaskStart public void taskStart(DownloadTask task) {
        ToastUtils.showCenterToast("开始下载-"+task.getTaskName(),false);

        LogUtils.e("onTaskStart", "-----onTaskStart-----");

        String key = task.getKey();
         for (int i = 0; i < mList1.size(); i++) {
                List<NewestBean.DataBean.ListBean.DatalistBean> datalistBeans = mList1.get(i).getDatalist();
                if (datalistBeans.size()>0){
                    // The index stays -1 when no file in the group matches. With several matches,
                    // the last one wins because the loop does not stop.
                    int ii=-1;
                    for (int j = 0; j < datalistBeans.size(); j++) {
                        if (key.equals(datalistBeans.get(j).getDataurl())){
                            ii=j;
                        }
                    }
                    if (ii>=0&&ii<datalistBeans.size()){
                        datalistBeans.get(ii).setStatus(1);
                        // Rebinding group i rebuilds that group's nested adapter, which redraws
                        // the changed file.
                        mContentAdapter.notifyItemChanged(i);
                        // A direct row refresh is only possible when the last-created
                        // SubjectAdapter shows this exact list instance. Otherwise the group
                        // rebind above has to do it.
                        if (mSubjectAdapter.getData() == datalistBeans) {
                            mSubjectAdapter.notifyItemChanged(ii);
                        }
                    }

                }

            }
    }
    /**
     * Only shows a toast. Status and progress stay as they were, so the row keeps showing the
     * progress bar.
     */
    @Download.onTaskStop public void onTaskStop(DownloadTask task) {
        ToastUtils.showCenterToast("停止下载-"+task.getTaskName(),false);

    }
    /**
     * Resets the matching file to progress 0 and status 0, so its row shows the download icon
     * again. The lookup is the same as in taskStart.
     */
    @Download.onTaskCancel void taskCancel(DownloadTask task) {
        String key = task.getKey();
        for (int i = 0; i < mList1.size(); i++) {
            List<NewestBean.DataBean.ListBean.DatalistBean> datalistBeans = mList1.get(i).getDatalist();
            if (datalistBeans.size()>0){
                int ii=-1;
                for (int j = 0; j < datalistBeans.size(); j++) {
                    if (key.equals(datalistBeans.get(j).getDataurl())){
                        ii=j;
                    }
                }
                if (ii>=0&&ii<datalistBeans.size()){

                    datalistBeans.get(ii).setProgress(0);
                    datalistBeans.get(ii).setStatus(0);
                    mContentAdapter.notifyItemChanged(i);
                    if (mSubjectAdapter.getData() == datalistBeans) {
                        mSubjectAdapter.notifyItemChanged(ii);
                    }
                }
            }
        }

    }

    /**
     * Sets the matching file to status 2, so its row switches to the downloaded label.
     */
    @Download.onTaskComplete void taskComplete(DownloadTask task) {
        LogUtils.e("taskComplete", "-----taskComplete-----");

        String key = task.getKey();
        for (int i = 0; i < mList1.size(); i++) {
            List<NewestBean.DataBean.ListBean.DatalistBean> datalistBeans = mList1.get(i).getDatalist();
            if (datalistBeans.size()>0){
                int ii=-1;
                for (int j = 0; j < datalistBeans.size(); j++) {
                    if (key.equals(datalistBeans.get(j).getDataurl())){
                        ii=j;
                    }
                }
               if (ii>=0&&ii<datalistBeans.size()){
                   datalistBeans.get(ii).setStatus(2);

                   mContentAdapter.notifyItemChanged(i);
                   if (mSubjectAdapter.getData() == datalistBeans) {
                       mSubjectAdapter.notifyItemChanged(ii);
                   }

               }
            }
        }
    }


    /**
     * Called repeatedly while a task transfers. It stores the task's percent as the file's
     * progress and keeps status at 1.
     */
    @Download.onTaskRunning void taskRunning(DownloadTask task) {
        LogUtils.e("onTaskRunning", "-----onTaskRunning-----");
        String key = task.getKey();
        for (int i = 0; i < mList1.size(); i++) {
            List<NewestBean.DataBean.ListBean.DatalistBean> datalistBeans = mList1.get(i).getDatalist();
            if (datalistBeans.size()>0){
                int ii=-1;
                for (int j = 0; j < datalistBeans.size(); j++) {
                    if (key.equals(datalistBeans.get(j).getDataurl())){
                        ii=j;
                    }
                }
                if (ii>=0&&ii<datalistBeans.size()){

                    // While the total size is still unknown (0), the progress is stored as 0
                    // rather than Aria's percent.
                    if (task.getFileSize()==0){
                        datalistBeans.get(ii).setProgress(0);
                    }else {
                        datalistBeans.get(ii).setProgress(task.getPercent());
                    }
                    datalistBeans.get(ii).setStatus(1);
                    mContentAdapter.notifyItemChanged(i);
                    if (mSubjectAdapter.getData() == datalistBeans) {
                        mSubjectAdapter.notifyItemChanged(ii);
                    }
                }

            }

        }

    }


    /**
     * Asks for read and write storage permissions, and all the work happens in the granted
     * callback. groupPostion and position must still be valid indexes into mList1 when that
     * callback runs.
     */
    private void checkPermission(int groupPostion, int position){
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {

                        String title = mList1.get(groupPostion).getDatalist().get(position).getTitle();
                        String filePath = Environment.getExternalStorageDirectory().getPath()+"/wxAttach/"+ mList1.get(groupPostion).getDatalist().get(position).getId()+"_"+mList1.get(groupPostion).getDatalist().get(position).getTitle();
                        String downloadUrl = mList1.get(groupPostion).getDatalist().get(position).getDataurl();
                        LogUtils.e("filePathES","--filePath-"+title);
                        LogUtils.e("filePathES","--filePath-"+filePath);
                        LogUtils.e("filePathES","--filePath-"+downloadUrl);

                        File attachDir = new File(Environment.getExternalStorageDirectory().getPath()+"/wxAttach/");
                        // Rejects a path that resolves outside wxAttach. For example, a title of
                        // "x/../../../y" climbs above the folder and fails the check, which shows
                        // a failure toast.
                        if (!isInsideFolder(attachDir, new File(filePath))){
                            ToastUtils.showCenterToast("下载失败-"+title,false);
                            return;
                        }

                        // A file already at the path is opened in DocumentsActivity with its path
                        // and title, and no download starts.
                        if (fileIsExists(filePath)){
                            LogUtils.e("filePath","--filePath-"+filePath);
                            Intent intent = new Intent(mContext, DocumentsActivity.class);
                            intent.putExtra("path",filePath);
                            intent.putExtra("title",title);
                            startActivity(intent);
                        }else{
                            // When Aria already knows a task for this URL, its record is removed
                            // first so that create() below starts a fresh task.
                            if (Aria.download(mContext).taskExists(downloadUrl)){
                                Aria.get(mContext).delRecord(1,filePath,true);
                            }
                            new File(filePath).getParentFile().mkdirs(); // Aria 3.8 要求保存文件夹已存在
                            // Binding the task to this fragment routes its events to the annotated
                            // callbacks registered in onResume.
                            Aria.download(PackFragment.this)
                                    .load(downloadUrl)
                                    .setFilePath(filePath)
                                    .create();
                        }



                    }

                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Only permanently denied permissions lead to the settings dialog. An
                        // ordinary denial does nothing, and the tap has no effect.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                            // 这些权限被用户总是拒绝。
                            // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行。
                            RuntimeRationale.showSettingDialog(mContext, permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * Compares canonical paths, which resolve "." and ".." and symbolic links. An IOException
     * while resolving counts as outside.
     */
    private static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String path = file.getCanonicalPath();
            // The trailing separator keeps a sibling like /sdcard/wxAttach2/f from matching the
            // base /sdcard/wxAttach. It also means the base folder itself does not count as
            // inside.
            return path.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 判断文件是否存在
     */
    public boolean fileIsExists(String filePath) {
        // Any exception during the check, such as a denied access, is reported as the file being
        // absent.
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

}
