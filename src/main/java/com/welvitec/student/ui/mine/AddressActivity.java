/*
 * Shows the user's saved addresses in a paged, pull-to-refresh list and lets each row be marked as
 * default or deleted, with a button that starts AddReceivingAddressActivity. init sets up the
 * title bar and refresh layout and loads page 1. downOnRefresh and loadMore set mPage and then
 * call getData. The getData callback either builds a fresh adapter for page 1 or appends to the
 * existing one. It steps mPage back when a later page is empty or fails, then records mLoadedPage.
 * The default and delete requests each post an address id and, on code 0, reset to page 1 and
 * reload.
 */
package com.welvitec.student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.bean.AddresslistBean;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.databinding.ActivityAddressBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.WcHLogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

//地址列表
public class AddressActivity extends BaseActivity<ActivityAddressBinding> {

    private List<AddresslistBean.DataBean.ListBean> mList;
    /**
     * Created only when a page-1 answer has rows, and null until then; later pages check it before
     * appending.
     */
    private AddressAdapter mAddressAdapter;

    private final List<String> stringList = new ArrayList<>();
    private final int clickTemp = -1;//标识选择的Item

    /**
     * The page sent by the next getData call. downOnRefresh and the default and delete callbacks
     * reset it to 1, loadMore derives it from mLoadedPage, and the list callback decrements it
     * when a later page is empty or fails.
     */
    private int mPage = 1;
    // The page that the last answered list request settled on.
    private int mLoadedPage = 1;

    @Override
    public void init() {
        // The title height is a quarter of the screen width, so 1080 px gives 270 px; the int cast
        // drops any fraction.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);

        setStatusBarDarkTheme(false);
        binding.llTitle.tvTitleContent.setText("选择地址");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initRefreshLayout(binding.smartlayout, true);

        binding.relaAddto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddReceivingAddressActivity.class);
                startActivity(intent);
            }
        });

        // The first load uses mPage's initial value of 1, so its answer builds the adapter rather
        // than appending.
        getData();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Going back to page 1 makes the callback replace the adapter, which discards all rows
        // appended by earlier load-more calls.
        mPage = 1;
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The page after the last one that got an answer, so a request that never reached
        // paseData is asked for again. If that page is empty or the code is non-zero, getData
        // steps back.
        mPage = mLoadedPage + 1;
        // With pages 1 and 2 loaded, mLoadedPage is 2 and this asks for 3; if page 3 is empty, the
        // callback drops mPage to 2 and stores 2 in mLoadedPage again.
        getData();
    }

    /**
     * Posts mPage with the stored token as a header; the callback reads mPage when the answer
     * arrives, not when the request was sent.
     */
    private void getData() {
        OkHttpUtils.post().url("https://api.example/user/getuseraddresslist")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("page", "" + mPage)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("OrderConfirm获取地址", response);
                AddresslistBean data = JSON.parseObject(response, AddresslistBean.class);
                // Any non-zero code shows the server's message here, and the final else branch
                // below then handles paging.
                if (data.getCode() != 0) {
                    Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (data.getCode() == 0) {
                    // A null or empty list is treated the same as having no data.
                    if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                        binding.recycleAddress.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        // Page 1 replaces the layout manager and adapter with new ones holding
                        // only this answer's rows; any other page is appended to the current
                        // adapter.
                        if (mPage == 1) {
                            binding.recycleAddress.setLayoutManager(new LinearLayoutManager(mContext));
                            mAddressAdapter = new AddressAdapter(mContext, data.getData().getList(), R.layout.item_mine_address);
                            binding.recycleAddress.setAdapter(mAddressAdapter);

                        } else {
                            // Skips appending when no page-1 answer with rows has created the
                            // adapter yet.
                            if (mAddressAdapter != null) {
                                mAddressAdapter.addData(data.getData().getList());
                                WcHLogUtils.I(mAddressAdapter.getItemCount());
                                mAddressAdapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        // An empty later page steps mPage back so that mLoadedPage stays on the
                        // last page that had rows; an empty first page shows the no-data view
                        // instead of the list.
                        if (mPage > 1) {
                            mPage--;
                            Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        } else {
                            binding.recycleAddress.setVisibility(View.GONE);
                            binding.courseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A non-zero code takes the same paths as an empty list: it steps back on
                    // later pages and shows the no-data view on page 1.
                    if (mPage > 1) {
                        mPage--;
                        Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.recycleAddress.setVisibility(View.GONE);
                        binding.courseNoData.setVisibility(View.VISIBLE);
                    }
                }
                // Set after every answer that is parsed, so loadMore continues from here; a
                // request that never reaches this point leaves it unchanged.
                mLoadedPage = mPage;
            }

        });
    }

    /**
     * Binds one address row: name, phone, the joined area and address, a default checkbox and a
     * delete button, whose handlers call the activity's request methods.
     */
    class AddressAdapter extends BaseRecyclerAdapter<AddresslistBean.DataBean.ListBean> {

        public AddressAdapter(Context context, List<AddresslistBean.DataBean.ListBean> listDta, int resLayoutId) {
            super(context, listDta, resLayoutId);
        }

        @Override
        protected void bindData(final CommonViewHolder holder, final AddresslistBean.DataBean.ListBean data, int position) {
            CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
            TextView lvUserName = (TextView) holder.getView(R.id.tv_username);
            lvUserName.setText(data.getReceiver_name() + "");
            TextView lvPhoneNum = (TextView) holder.getView(R.id.tv_phone);
            lvPhoneNum.setText(data.getReceiver_phone() + "");
            TextView lvAddress = (TextView) holder.getView(R.id.tv_address);
            // Area and address are joined directly with no separator between them.
            lvAddress.setText(data.getReceiver_area() + data.getReceiver_address());

            // The old listener is removed before setChecked, so restoring a reused row's state
            // from isdefault does not fire a default request for a different address.
            checkBox.setOnCheckedChangeListener(null);
            // Checked only when isdefault equals 1.
            checkBox.setChecked(data.getIsdefault() == 1);
            LinearLayout lvcheck = (LinearLayout) holder.getView(R.id.ll_check);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a change to checked sends a request; unchecking does nothing locally or
                    // on the server.
                    if (isChecked) {//    1.是    0.否
                        getDatadefault(data.getId());
                    }
                }
            });
            RelativeLayout lvDelete = (RelativeLayout) holder.getView(R.id.ll_delete);
            lvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the delete request as soon as the row is tapped, with no confirmation
                    // step.
                    getDatadelete(data.getId());
                }
            });
        }
    }

    //修改默认地址
    private void getDatadefault(int id) {
        // Marks the address as default. On code 0 it reloads through getData from page 1.
        OkHttpUtils.post().url("https://api.example/user/setdefaultaddress")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("id", id + "")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("OrderConfir默认", response);
                CodeBean data = JSON.parseObject(response, CodeBean.class);
                if (data.getCode() == 0) {
                    Toast.makeText(mContext, "默认地址设置成功", Toast.LENGTH_SHORT).show();
                    // Returning to page 1 rebuilds the adapter, so every row's checkbox reflects
                    // the server's updated default flag.
                    mPage = 1;
                    getData();
                } else {
                    Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //删除地址
    private void getDatadelete(int id) {
        // Posts the address id with the token; on code 0 the list reloads from page 1, and any
        // other code shows the server's message.
        OkHttpUtils.post().url("https://api.example/user/deleteuseraddress")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("id", id + "")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("OrderConfirm删除", response);
                CodeBean data = JSON.parseObject(response, CodeBean.class);
                if (data.getCode() == 0) {
                    Toast.makeText(mContext, "地址删除成功", Toast.LENGTH_SHORT).show();
                    mPage = 1;
                    getData();
                } else {
                    Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
