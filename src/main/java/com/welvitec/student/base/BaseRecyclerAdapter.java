/*
 * RecyclerView adapter for a single row layout. onCreateViewHolder inflates layoutId into a
 * CommonViewHolder, and onBindViewHolder passes that row's item and position to the subclass's
 * bindData.
 */
package com.welvitec.student.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器：子类在 bindData 里填充每一行。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    private final Context context;
    private final List<T> mDatas;
    private final int layoutId;

    public BaseRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        // The list is held by reference, so the adapter shows whatever the caller or addData puts
        // into it.
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only to
        // supply layout params.
        return new CommonViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        bindData(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a row.
        return mDatas == null ? 0 : mDatas.size();
    }

    //加载更多：追加到列表末尾
    public void addData(List<T> datas) {
        // Only appends; the caller must notify the adapter, for example with
        // notifyItemRangeInserted, before the new rows appear.
        mDatas.addAll(datas);
    }

    protected abstract void bindData(CommonViewHolder holder, T item, int position);
}
