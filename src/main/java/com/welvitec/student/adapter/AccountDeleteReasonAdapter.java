/*
 * Shows a list of text reasons for account deletion, one per row, with a checkbox that is ticked
 * only on the row whose adapter position equals the stored selected index; the caller sets that
 * index.
 */
package com.welvitec.student.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;

import java.util.List;

public class AccountDeleteReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder > {
    private AddFriendRequestCallBack addFriendRequestCallBack;
    /**
     * -1 matches no adapter position, so no row is checked until an index is set.
     */
    private int selPosition=-1;

    public AccountDeleteReasonAdapter(List<String> data) {
        super(R.layout.item_account_delete_reason, data);
    }

    /**
     * Only stores the index; rows already shown change their check state only when they are bound
     * again.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String  item) {

        holder.setText(R.id.tv_content,item);
        CheckBox cb_sel=   holder.getView(R.id.checkbox_male);
        // The index is compared with the adapter position, so a row's check state always follows
        // the stored index.
        cb_sel.setChecked(selPosition==holder.getAdapterPosition());


    }

    public void getCallBack(AddFriendRequestCallBack addFriendRequestCallBack) {
        this.addFriendRequestCallBack = addFriendRequestCallBack;
    }
    public interface AddFriendRequestCallBack {

        void callBack(String reason, String title, int position);

    }
}
