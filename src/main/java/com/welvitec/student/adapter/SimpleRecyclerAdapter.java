/*
 * Shows a grid of courses with title, purchase count, description and a rounded cover image.
 * Tapping a card opens the course detail screen if the user is logged in, and otherwise starts the
 * one-key login flow. The list is held by reference and can be swapped with setData.
 */
package com.welvitec.student.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;
import com.welvitec.student.bean.OpencourseBean;
import com.welvitec.student.ui.course.CourseDetailActivity;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.IsLoginUtil;

import java.util.List;

/**
 * Built on plain RecyclerView.Adapter with a hand-written ViewHolder instead of BaseQuickAdapter.
 */
public class SimpleRecyclerAdapter extends RecyclerView.Adapter<SimpleRecyclerAdapter.ViewHolder> {
    private static final String TAG = "SimpleRecyclerAdapter";
    /**
     * Used to load images and start activities, and it is cast to Activity for login, so it must
     * be an Activity.
     */
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Must be non-null, because getItemCount and the binds read it directly.
     */
    private List<OpencourseBean> mListOfApps;
    private final int currentPosition = 0;
    private final int index = 0;
    private View mOldFocus;

    private OnItemSelectListener mOnItemSelectListener;//选中状态
    private OnItemClickListener mOnItemClickListener;//点中状态
    private OnItemLongClickListener mOnItemLongClickListener;//长按
    private OnItemKeyListener mOnItemKeyListener;//按键
    public SimpleRecyclerAdapter(Context context, List<OpencourseBean> data) {
          this.mInflater =  LayoutInflater.from(context);
          this.mContext = context;
          this.mListOfApps = data;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the grid to redraw.
     */
    public void setData(List<OpencourseBean> data){
        this.mListOfApps = data;
    }
    /**
     * 加载布局文件
     * @param viewGroup
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        // Inflated with attachToRoot false, so RecyclerView attaches the view and the item keeps
        // its XML layout params.
        View view = mInflater.inflate(R.layout.item_grid_course, viewGroup,false);// 设置布局
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.ll_parent_content = view.findViewById(R.id.ll_parent_content);
        return viewHolder;
    }

    /**
     *  绑定卡片中的内容
     * @param viewHolder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.tv_title.setText(mListOfApps.get(position).getTitle());
        viewHolder.tv_paynum.setText(mListOfApps.get(position).getPay_num()+"");
        viewHolder.tv_desc.setText(mListOfApps.get(position).getDesc());
        // The launcher icon is passed as the fallback image for the cover.
        GlideUtils.showCornerdp5(mContext,mListOfApps.get(position).getCover(),viewHolder.iv_cover,R.mipmap.ic_launcher);

        // The outline gives a 20-pixel corner radius from the view's current size, and
        // setClipToOutline is needed for children such as the cover to actually be clipped to it.
        viewHolder.ll_parent_content.setOutlineProvider(new ViewOutlineProvider() {// 设置圆角
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);// 数值越大 角越大
            }
        });
        viewHolder.ll_parent_content.setClipToOutline(true);//裁剪

        // Reads the list at click time using the position captured when the item was bound.
        viewHolder.linear_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "CourseDetail课程详情:"+position);
                Log.d(TAG, "CourseDetail课程详情:"+mListOfApps.get(position).getId());

                // Logged-in users get CourseDetailActivity with the course id as a String extra
                // under "courseid"; other users are sent to login instead.
                if(IsLoginUtil.isLogin()){
                    Intent intent = new Intent(mContext, CourseDetailActivity.class);
                    intent.putExtra("courseid", mListOfApps.get(position).getId() + "");
                    mContext.startActivity(intent);
                }else{
                    OneKeyLogin.OneKeyLogin((Activity)mContext);
                }
            }
        });


    }




    /**
     * 获取RecycleView的大小
     * @return
     */
    @Override
    public int getItemCount() {
        // Item count equals the list size.
        return mListOfApps.size();
    }



    /**
     * 自定义Adapter  选择状态回调位置
     * @param onItemSelectListener
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }
    /**
     * 自定义Adapter 点击回调
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 长按回调
     * @param onItemLongClickListener
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 设置按键接口
     * @param onItemKeyListener
     */
    public void setOnItemKeyListener(OnItemKeyListener onItemKeyListener) {
        this.mOnItemKeyListener = onItemKeyListener;
    }



    /**
     * 选择接口
     */
    public interface OnItemSelectListener {
        void onItemSelect(View itemView, int pos);
    }
    /**
     * 点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int pos);
    }
    /**
     * 长按接口
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View itemView, int pos);
    }
    /**
     *        按键接口
     */
    public interface OnItemKeyListener {
         /**
          * Receives the key code and event together with the item position.
          */
         void OnItemKey(View itemView, int keyCode, KeyEvent keyEvent, int position);
    }




    /**
     * ViewHolder
     */
     class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_parent_content;
        LinearLayout  linear_item;
        GlideImageView iv_cover ;
        TextView tv_title;
        TextView tv_desc;
        TextView tv_paynum;
        /**
         * Looks up every child view once per holder, so binds avoid repeated findViewById calls.
         */
        ViewHolder(View view){
            super(view);
            //绑定布局中的控件
             ll_parent_content = (LinearLayout)view.findViewById(R.id.ll_parent_content);
              tv_title = view.findViewById(R.id.tv_title);
              tv_paynum = view.findViewById(R.id.tv_paynum);
              tv_desc = view.findViewById(R.id.tv_desc);
              iv_cover = view.findViewById(R.id.iv_cover);
              linear_item = (LinearLayout)view.findViewById(R.id.linear_item);

        }



    }
}
