/*
 * Draws the answer options of one exam question through BaseQuickAdapter. Each option's colors,
 * background and result icon come from three pieces of state the caller sets: the submitted answer
 * string, a list of option keys picked but not yet submitted, and whether to show results. With no
 * answer and results hidden, options in the pending list are highlighted in the primary color.
 * Otherwise the correct option turns blue with a tick, a chosen wrong option turns red with a
 * cross, and the rest stay plain. Night mode and a stored font-size setting then adjust colors and
 * text size.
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

public class ExamOptionListAdapter extends BaseQuickAdapter<RealPaperBean.DataBean.ListBean.OptionsBean, BaseViewHolder> {

    public ExamOptionListAdapter(List<RealPaperBean.DataBean.ListBean.OptionsBean> data) {
        super(R.layout.item_exam_option_list, data);
    }

    /**
     * Keys of the submitted answer held in one string. Matching uses contains, so e.g. "AC" marks
     * options A and C as chosen.
     */
    private String userAnswer = "";
    /**
     * Option keys selected before submission; read only while userAnswer is empty and results are
     * hidden.
     */
    private List<String> tempAnswer = new ArrayList<>();
    private boolean isShowResult = false;


    /**
     * These setters only store state and do not redraw anything; rows that are already drawn
     * change only when the caller refreshes the list.
     */
    public void setShowResult(boolean showResult) {
        this.isShowResult = showResult;
    }

    public void setTempAnswer(List<String> tempAnswer) {
        this.tempAnswer = tempAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }


    @Override
    protected void convert(BaseViewHolder helper, RealPaperBean.DataBean.ListBean.OptionsBean item) {
        helper.setText(R.id.tv_option_key, item.getKey());
        helper.setText(R.id.tv_option_title, item.getValue());

        boolean isNight = DensityUtil.getIsOpenNightMode();

        // The pending-selection branch runs only when userAnswer is empty and results are hidden.
        // Setting either one moves every row into the result branch.
        if (DensityUtil.isEmpty(userAnswer) && !isShowResult) {//没有答案
            //判断答案是否在这个临时答案options中，在变蓝再次重绘
            if (tempAnswer.contains(item.getKey())) {
                helper.setBackgroundResource(R.id.lin_doexam, R.drawable.doexm_option_correctshape10);//绘制正确背景
                helper.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.color_primary));//字体蓝色
                helper.setTextColor(R.id.tv_option_title, UiUtils.getColor(R.color.color_primary));//字体蓝色

                // setGone with true hides the result icon while the user is still answering.
                helper.setGone(R.id.iv_option_result, true);
            } else {
                //不在这个临时答案中，恢复普通背景
                helper.setTextColor(R.id.tv_option_title, isNight ? UiUtils.getColor(R.color.text_night_white_color) : UiUtils.getColor(R.color.text_3));//字体黑色
                helper.setGone(R.id.iv_option_result, true);
                helper.setTextColor(R.id.tv_option_key, isNight ? UiUtils.getColor(R.color.white) : UiUtils.getColor(R.color.text_3));//字体黑色
                helper.setBackgroundResource(R.id.lin_doexam, isNight ? R.color.night_color : R.drawable.doexm_option_ordinaryshape10);//普通背景
            }
        } else {
            // A value of 1 marks the correct option, which is highlighted in result mode whether
            // or not the user picked it.
            if (item.getCorrect().intValue() == 1) {//是正确答案
                helper.setBackgroundResource(R.id.lin_doexam, R.drawable.doexm_option_correctshape10);//绘制正确背景
                helper.setTextColor(R.id.tv_option_title, UiUtils.getColor(R.color.color_primary));//字体蓝色
                helper.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.color_primary));//字体蓝色
                helper.setGone(R.id.iv_option_result, false);
                helper.setImageResource(R.id.iv_option_result, R.mipmap.ic_option_true);
            } else {//不是正确答案
                // A wrong option turns red only if its key appears in userAnswer; e.g. answer "B"
                // with correct key "A" shows B red with a cross and A blue with a tick.
                if (userAnswer.contains(item.getKey()) && item.getCorrect().intValue() == 0) {//用户选择了错误的答案,和不是正确答案
                    helper.setBackgroundResource(R.id.lin_doexam, R.drawable.doexm_option_errorshape10);//绘制错误背景
                    helper.setTextColor(R.id.tv_option_title, UiUtils.getColor(R.color.error));//字体红色
                    helper.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.error));//字体红色
                    helper.setGone(R.id.iv_option_result, false);
                    helper.setImageResource(R.id.iv_option_result, R.mipmap.ic_option_false);
                } else {
                    // Wrong options the user did not pick get the same plain style as unselected
                    // options during answering, with night-mode colors when night mode is on.
                    helper.setTextColor(R.id.tv_option_title, isNight ? UiUtils.getColor(R.color.text_night_white_color) : UiUtils.getColor(R.color.text_3));//字体黑色
                    helper.setGone(R.id.iv_option_result, true);
                    helper.setTextColor(R.id.tv_option_key, isNight ? UiUtils.getColor(R.color.white) : UiUtils.getColor(R.color.text_3));//字体黑色
                    helper.setBackgroundResource(R.id.lin_doexam, isNight ? R.color.night_color : R.drawable.doexm_option_ordinaryshape10);//普通背景
                }
            }

        }


        //设置字体大小


        int font = SPhelper.getInt("sp_key_do_exam_font_size");

        TextView tvTitle = (TextView) helper.getView(R.id.tv_option_title);
        TextView tvKey = (TextView) helper.getView(R.id.tv_option_key);
        // The font setting is read from preferences on every bind: 1 gives 18 sp, 2 gives 14 sp,
        // and any other value gives 16 sp, applied to both the key and the title.
        if (font == 1) {
            LogUtils.e("updateFontSize", "------updateFontSize------" + "large");
            tvTitle.setTextSize(18);
            tvKey.setTextSize(18);
        } else if (font == 2) {
            LogUtils.e("updateFontSize", "------updateFontSize------" + "small");
            tvTitle.setTextSize(14);
            tvKey.setTextSize(14);
        } else {
            tvTitle.setTextSize(16);
            tvKey.setTextSize(16);
            LogUtils.e("updateFontSize", "------updateFontSize------" + "else");
        }

    }
}
