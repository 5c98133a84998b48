/*
 * Shows each String in the BaseQuickAdapter data list as one list_view_phone_info_item row,
 * placing the string in the row's textView; the caller supplies the list.
 */
package com.caldatra.base.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldatra.base.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PhoneInfoListViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PhoneInfoListViewAdapter(){
        super(R.layout.list_view_phone_info_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.textView);
        textView.setText(s);
    }
}
