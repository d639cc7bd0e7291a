/*
 * Lists the files in the wxAttach folder at the root of external storage and shows one row per
 * file. Each row gets an icon chosen by file extension and a title taken from the text after the
 * last underscore. A tap opens DocumentsActivity with the file's full path and that title.
 * getFilesAllName returns only bare names, so the folder prefix is rebuilt when the path is sent.
 */
package com.welvitec.student.ui.main;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityMyInformationBinding;
import com.welvitec.student.ui.course.DocumentsActivity;
import com.welvitec.student.utils.DensityUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyInformationActivity extends BaseActivity<ActivityMyInformationBinding> {
    /**
     * File names from the wxAttach folder, in the order File.listFiles returns them; it is null
     * when the folder can't be listed.
     */
    private ArrayList<String> mFilesAllName;

    @Override
    public void init() {
        // The cast assumes the title view's parent is a RelativeLayout; its height is 0.25 of the
        // screen width, so a 1080 px screen gives 270 px.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext)*0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        setStatusBarDarkTheme(false);
        binding.llTitle.tvTitleContent.setText("我的资料");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The folder path here and the prefix built in the click handler must stay identical, or
        // the path sent for a file won't point to the listed file.
        mFilesAllName = getFilesAllName(Environment.getExternalStorageDirectory().getPath() + "/wxAttach/");
        binding.recycleSubject.setLayoutManager(new LinearLayoutManager(mContext));
        SubjectAdapter subjectAdapter2 = new SubjectAdapter(R.layout.item_download_content2, mFilesAllName);
        binding.recycleSubject.setAdapter(subjectAdapter2);
        subjectAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent1 = new Intent(mContext, DocumentsActivity.class);
                //用intent传递参数
                String datafile1 = Environment.getExternalStorageDirectory().getPath() + "/wxAttach/" + mFilesAllName.get(position);
                intent1.putExtra("path", datafile1);
                // The title is the text after the last underscore: "123_report.pdf" gives
                // "report.pdf". With no underscore, lastIndexOf returns -1, so the whole name is
                // used.
                String mdatafile1 =mFilesAllName.get(position).substring(mFilesAllName.get(position).lastIndexOf("_")+1).trim();
                intent1.putExtra("title",mdatafile1);
                startActivity(intent1);
            }
        });
        // The null check guards only this logging loop.
        if (mFilesAllName != null) {
            for (int i=0;i<mFilesAllName.size();i++){
                Log.d("DataDownload下载分类",mFilesAllName.get(i));
            }
        }
    }
    /**
     * Returns the names, not paths, of the entries in a folder; listFiles gives null when the path
     * is not a directory or can't be read, and that null is returned as is.
     */
    public static ArrayList<String> getFilesAllName(String path) {
        File file=new File(path);
        File[] files=file.listFiles();
        if (files == null){
            return null;
        }
        ArrayList<String> s = new ArrayList<>();
        for(int i =0;i<files.length;i++){
            s.add(files[i].getName());
        }
        return s; }

    /**
     * Binds one file name per row, using item_download_content2 as the row layout.
     */
    class SubjectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public SubjectAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView avatar =  helper.getView(R.id.iv_word);
            TextView tvtitle = helper.getView(R.id.tv_titleword);
            // The extension is the text after the last dot, compared case-sensitively, so "a.PDF"
            // matches nothing. Only pdf, docx and ppt set an icon, and other types clear the
            // ImageView.
            String data = item.substring(item.lastIndexOf(".")+1).trim();
             if (data.equals("pdf")){
                avatar.setImageResource(R.mipmap.ic_doenload_pdf);
            }else if (data.equals("docx")){
                avatar.setImageResource(R.mipmap.ic_doenload_word);
            }else if (data.equals("ppt")){
                avatar.setImageResource(R.mipmap.ic_doenload_ppt);
            }else {
                avatar.setImageDrawable(null);
            }
            // Uses the same after-last-underscore rule as the title sent on click, so the row and
            // the opened document show the same text.
            String data1 =item.substring(item.lastIndexOf("_")+1).trim();
            tvtitle.setText(data1);
        }
    }
}
