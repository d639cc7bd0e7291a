/*
 * Renders the answer options of one exam question and styles each option from three pieces of
 * adapter state: the user's answer string, a list of temporarily saved answer keys and a
 * result-mode flag. The owning screen sets that state through the setters and then rebinds the
 * list, and convert reads all of it on every bind. In result mode correct and wrongly chosen
 * options are marked with an icon; while answering, chosen options are only highlighted. Option
 * text size comes from a stored preference that is read again on each bind.
 */
package com.welvitec.student.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.bean.RealPaperBean;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.LogUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MockOptionListAdapter extends BaseQuickAdapter<RealPaperBean.DataBean.ListBean.OptionsBean, BaseViewHolder> {
    //用户选的答案放进去
    private String userAnswer = "";//用户的答案  targetAnswer
    //用户做的题放进是否正确放进去
    private List<String> tempAnswer = new ArrayList<>();
    /**
     * When true, convert shows correct and wrong marks; when false, it shows only the current
     * selection.
     */
    private boolean isShowResult = false;//是否是查看结果模式


    public MockOptionListAdapter(List<RealPaperBean.DataBean.ListBean.OptionsBean> list) {
        super(R.layout.item_exam_option_list, list);
    }

    /**
     * These setters only store state; the change becomes visible after the items are rebound.
     */
    public void setShowResult(boolean showResult) {
        isShowResult = showResult;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up at the next bind.
     */
    public void setTempAnswer(List<String> answers) {
        tempAnswer = answers;
    }

    public void setUserAnswer(String answers) {
        userAnswer = answers;
    }

    @Override
    protected void convert(BaseViewHolder holder, RealPaperBean.DataBean.ListBean.OptionsBean item) {
        holder.setText(R.id.tv_option_key, item.getKey());
        holder.setText(R.id.tv_option_title, item.getValue());

        //查看结果
        boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
        // Branch order gives priority: a correct option turns green with a tick whether or not it
        // was chosen, and only incorrect options can get the red cross.
        if (isShowResult) {
            if (item.getCorrect()==1) {
                holder.setBackgroundResource(R.id.lin_doexam, R.drawable.doexm_option_correctshape10);
                holder.setTextColor(R.id.tv_option_title, UiUtils.getColor(R.color.color_primary));
                holder.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.color_primary));
                holder.setGone(R.id.iv_option_result, false);
                holder.setImageResource(R.id.iv_option_result, R.mipmap.ic_option_true);
            } else if (userAnswer.contains(item.getKey()) && item.getCorrect()==0 ) {
                holder.setBackgroundResource(R.id.lin_doexam, R.drawable.doexm_option_errorshape10);
                holder.setTextColor(R.id.tv_option_title, UiUtils.getColor(R.color.error));
                holder.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.error));
                holder.setGone(R.id.iv_option_result, false);
                holder.setImageResource(R.id.iv_option_result, R.mipmap.ic_option_false);
            } else if (tempAnswer.contains(item.getKey()) && item.getCorrect()==0) {
                holder.setBackgroundResource(R.id.lin_doexam, R.drawable.doexm_option_errorshape10);
                holder.setTextColor(R.id.tv_option_title, UiUtils.getColor(R.color.error));
                holder.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.error));
                holder.setGone(R.id.iv_option_result, false);
                holder.setImageResource(R.id.iv_option_result, R.mipmap.ic_option_false);
            } else {
                holder.setTextColor(R.id.tv_option_title, isOpenNightMode ? UiUtils.getColor(R.color.text_night_white_color) : UiUtils.getColor(R.color.text_3));
                holder.setGone(R.id.iv_option_result, true);

                holder.setTextColor(R.id.tv_option_key, isOpenNightMode ? UiUtils.getColor(R.color.white) : UiUtils.getColor(R.color.text_3));
                holder.setBackgroundResource(R.id.lin_doexam, isOpenNightMode ? R.color.night_color : R.drawable.doexm_option_ordinaryshape10);
            }


        } else {//做题时候做的交互

                LogUtils.e("userAnswer", "userAnswer222222userAnswer=" + userAnswer);
                LogUtils.e("userAnswer", "userAnswer222222tempAnswer=" + tempAnswer.toString());

                // While answering, a chosen option is highlighted in the primary colour, with the
                // result icon hidden.
                if (userAnswer.contains(item.getKey())) {//如果已经选过了
                    holder.setBackgroundResource(R.id.lin_doexam, R.drawable.doexm_option_correctshape10);
                    holder.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.color_primary));
                    holder.setTextColor(R.id.tv_option_title, UiUtils.getColor(R.color.color_primary));
                    holder.setGone(R.id.iv_option_result, true);
                } else if (tempAnswer.contains(item.getKey())) {//临时保存的答案
                    holder.setBackgroundResource(R.id.lin_doexam, R.drawable.doexm_option_correctshape10);
                    holder.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.color_primary));
                    holder.setTextColor(R.id.tv_option_title, UiUtils.getColor(R.color.color_primary));
                    holder.setGone(R.id.iv_option_result, true);
                } else {
                    holder.setTextColor(R.id.tv_option_title, isOpenNightMode ? UiUtils.getColor(R.color.text_night_white_color) : UiUtils.getColor(R.color.text_3));
                    holder.setGone(R.id.iv_option_result, true);

                    holder.setTextColor(R.id.tv_option_key, isOpenNightMode ? UiUtils.getColor(R.color.white) : UiUtils.getColor(R.color.text_3));
                    holder.setBackgroundResource(R.id.lin_doexam, isOpenNightMode ? R.color.night_color : R.drawable.doexm_option_ordinaryshape10);
                }

        }


        //动态更改题目选项里面的字体大小，默认中字体
        int updateFontSize = SPhelper.getInt("sp_key_do_exam_font_size");
        TextView tv_option_title = holder.getView(R.id.tv_option_title);
        TextView tv_option_key = holder.getView(R.id.tv_option_key);
        // Preference 1 gives 18, 2 gives 14, and any other stored value gives 16.
        // TextView.setTextSize(float) takes sp units.
        if (updateFontSize == 1) {
            LogUtils.e("updateFontSize", "------updateFontSize------large");
            tv_option_title.setTextSize(18);
            tv_option_key.setTextSize(18);
        } else if (updateFontSize == 2) {
            LogUtils.e("updateFontSize", "------updateFontSize------small");
            tv_option_title.setTextSize(14);
            tv_option_key.setTextSize(14);
        } else {
            tv_option_title.setTextSize(16);
            tv_option_key.setTextSize(16);
            LogUtils.e("updateFontSize", "------updateFontSize------else");
        }


    }
}
