/*
 * Builds a feedback screen where the user picks one of three contact tiles and one of four topic
 * chips, types a detail note, and confirms submission. The tile choice lives in feed (1, 2 or 3),
 * and each tile's click handler restyles all three tiles to match it. The chip choice lives both
 * in ids and in the id field of the items in mData, which FeedBackAdapter reads when it binds a
 * chip. The chip list is parsed from a JSON string built in init, so its contents are fixed.
 * Confirming the submit dialog closes the screen.
 */
package com.welvitec.student.ui.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityFeedbackBinding;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.widget.DialogBuilder;

import java.util.List;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    /**
     * Selected contact tile: the phone handler sets 1, the service handler 2 and the proposal
     * handler 3. It starts at 1, so the phone handler takes its short branch first.
     */
    private int feed=1;
    /**
     * Chip items shared with FeedBackAdapter; an item whose id is 1 is drawn as selected, and one
     * whose id is 0 as unselected.
     */
    private List<FeedBackBean.DataBean> mData;
    /**
     * Always points at the one item whose id is 1, so a click can clear that item before it marks
     * the new one.
     */
    private int ids=0;//当前选中的索引

    @Override
    public void init() {
        //初始化按照比例大小
        RelativeLayout.LayoutParams layoutParams1= (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();//取控件textView当前的布局参数
        layoutParams1.height = (int) (DensityUtil.getScreenWidth(mContext)*0.25);// 控件的高设为屏幕宽度的四分之一
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams1);//使设置好的布局参数应用到标题控件
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("意见反馈");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //反馈电话
        binding.linPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this tile is already selected, only its own highlighted style is applied
                // again and the other tiles are left alone. Otherwise the other two tiles are
                // reset to the green outline with text_9 text, and feed becomes 1.
                if(feed==1){
                    binding.linPhone.setBackgroundResource(R.drawable.mine_order_bluehape10);
                    binding.tvPhone.setTextColor(getResources().getColor(R.color.white));
                    binding.ivPhone.setImageResource(R.mipmap.ic_feed_phone_white);
                }else{
                    binding.linPhone.setBackgroundResource(R.drawable.mine_order_bluehape10);
                    binding.tvPhone.setTextColor(getResources().getColor(R.color.white));
                    binding.ivPhone.setImageResource(R.mipmap.ic_feed_phone_white);

                    binding.linService.setBackgroundResource(R.drawable.mine_feed_greenshape10);
                    binding.tvService.setTextColor(getResources().getColor(R.color.text_9));
                    binding.ivService.setImageResource(R.mipmap.ic_feed_service_green);

                    binding.linProposal.setBackgroundResource(R.drawable.mine_feed_greenshape10);
                    binding.tvProposal.setTextColor(getResources().getColor(R.color.text_9));
                    binding.ivProposal.setImageResource(R.mipmap.ic_feed_proposal_green);
                    feed=1;
                }
            }
        });
        //服务态度
        binding.linService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the phone tile, with 2 as this tile's value.
                if(feed==2){
                    binding.linService.setBackgroundResource(R.drawable.mine_order_bluehape10);
                    binding.tvService.setTextColor(getResources().getColor(R.color.white));
                    binding.ivService.setImageResource(R.mipmap.ic_feed_service_white);
                }else{
                    binding.linService.setBackgroundResource(R.drawable.mine_order_bluehape10);
                    binding.tvService.setTextColor(getResources().getColor(R.color.white));
                    binding.ivService.setImageResource(R.mipmap.ic_feed_service_white);

                    binding.linPhone.setBackgroundResource(R.drawable.mine_feed_greenshape10);
                    binding.tvPhone.setTextColor(getResources().getColor(R.color.text_9));
                    binding.ivPhone.setImageResource(R.mipmap.ic_feed_phone_green);

                    binding.linProposal.setBackgroundResource(R.drawable.mine_feed_greenshape10);
                    binding.tvProposal.setTextColor(getResources().getColor(R.color.text_9));
                    binding.ivProposal.setImageResource(R.mipmap.ic_feed_proposal_green);
                    feed=2;
                }

            }
        });
        //意见建议
        binding.linProposal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the phone tile, with 3 as this tile's value.
                if(feed==3){
                    binding.linProposal.setBackgroundResource(R.drawable.mine_order_bluehape10);
                    binding.tvProposal.setTextColor(getResources().getColor(R.color.white));
                    binding.ivProposal.setImageResource(R.mipmap.ic_feed_proposal_white);
                }else{
                    binding.linProposal.setBackgroundResource(R.drawable.mine_order_bluehape10);
                    binding.tvProposal.setTextColor(getResources().getColor(R.color.white));
                    binding.ivProposal.setImageResource(R.mipmap.ic_feed_proposal_white);

                    binding.linService.setBackgroundResource(R.drawable.mine_feed_greenshape10);
                    binding.tvService.setTextColor(getResources().getColor(R.color.text_9));
                    binding.ivService.setImageResource(R.mipmap.ic_feed_service_green);

                    binding.linPhone.setBackgroundResource(R.drawable.mine_feed_greenshape10);
                    binding.tvPhone.setTextColor(getResources().getColor(R.color.text_9));
                    binding.ivPhone.setImageResource(R.mipmap.ic_feed_phone_green);
                    feed=3;
                }

            }
        });
        //详细意见
        binding.etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // trim holds the text untrimmed. An empty field shows 0/300, and lengths 1 to 300
                // show their count (42 characters gives 42/300). Longer text leaves the counter at
                // its previous value.
                String trim=s.toString();
                if(TextUtils.isEmpty(trim)){
                    binding.tvCount.setText("0/300");
                }else if(trim.length()<=300){
                    binding.tvCount.setText(trim.length()+"/300");
                }
            }
        });
        // Four topic entries, each with id 0; fastjson maps the keys by name onto FeedBackBean and
        // its DataBean list.
        String ponentJson ="{\n" +
                "\t\"status_code\": 200,\n" +
                "\t\"message\": \"请求成功\",\n" +
                "\t\"data\": [{\n" +
                "\t\t\"id\": 0,\n" +
                "\t\t\"title\": \"课程\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 0,\n" +
                "\t\t\"title\": \"下载\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 0,\n" +
                "\t\t\"title\": \"题库\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 0,\n" +
                "\t\t\"title\": \"消息\"\n" +
                "\t}]\n" +
                "}";
        mData = JSON.parseObject(ponentJson, FeedBackBean.class).getData();
        // Marks the first chip (ids starts at 0) as selected before the adapter first binds, so
        // the grid opens with one chip highlighted.
        mData.get(ids).setId(1);
        // Four columns, so the four chips share one row when each takes a single span.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        binding.recycleFeed.setLayoutManager(manager);
        final FeedBackAdapter  sideAdapter=new FeedBackAdapter(R.layout.item_feed_back,mData);
        binding.recycleFeed.setAdapter(sideAdapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items with view type 0 take one column; any other view type the adapter reports
                // spans all four.
                int viewType = sideAdapter.getItemViewType(position);
                switch (viewType) {
                    case 0:
                        return 1;
                    default:
                        return 4;
                }
            }

        });

        //点击切换选中的反馈类型
        sideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The old selection is cleared before the new one is set, so tapping the chip that
                // is already selected clears and then re-sets the same item, and it stays
                // selected. notifyDataSetChanged then rebinds every row, so convert restyles both
                // chips.
                mData.get(ids).setId(0);
                mData.get(position).setId(1);
                ids=position;
                sideAdapter.notifyDataSetChanged();
            }
        });
        //提交反馈
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left (cancel) handler has an empty body; only the right (confirm) handler
                // acts, and it closes the screen.
                DialogBuilder builder =new DialogBuilder(mContext);
                builder.title("提示").message("是否提交反馈意见？")
                        .leftText("取消")
                        .rightText("确认")
                        .setCancelable(true)
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .build().show();
            }
        });
    }
    /**
     * Binds each chip to its title and gives it the blue style with white text when the item's id
     * is 1, otherwise the green style with text_9 text; getResources resolves to the enclosing
     * activity.
     */
    class FeedBackAdapter extends BaseQuickAdapter<FeedBackBean.DataBean, BaseViewHolder> {

        public FeedBackAdapter(int layoutResId, List<FeedBackBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedBackBean.DataBean item) {

            TextView tv = helper.getView(R.id.tv_liexing);
            tv.setText(item.getTitle());
            if(item.getId()==1){
                tv.setBackgroundResource(R.drawable.mine_order_bluehape15);
                tv.setTextColor(getResources().getColor(R.color.white));
            }else{
                tv.setTextColor(getResources().getColor(R.color.text_9));
                tv.setBackgroundResource(R.drawable.mine_feed_greenshape15);
            }
        }
    }
    /**
     * Shape of the JSON parsed in init: status_code, message and a data list whose entries carry
     * id and title; fastjson fills it through the setters.
     */
    static class FeedBackBean {


        /**
         * status_code : 200
         * message : 请求成功
         * data : [{"id":0,"title":"课程"},{"id":0,"title":"下载"},{"id":0,"title":"题库"},{"id":0,"title":"消息"}]
         */

        private Integer status_code;
        private String message;
        private List<DataBean> data;

        public Integer getStatus_code() {
            return status_code;
        }

        public void setStatus_code(Integer status_code) {
            this.status_code = status_code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One topic chip; this screen uses id as the selected flag (1 or 0) rather than as an
         * identifier, and title is the chip's label.
         */
        public static class DataBean {
            /**
             * id : 0
             * title : 课程
             */

            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
