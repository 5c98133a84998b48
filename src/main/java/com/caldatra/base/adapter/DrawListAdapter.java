/*
 * Lists draw types, each with a name, an icon and a background image. The entry at selectedIndex
 * gets a blue background and every other entry gets a green one.
 */
package com.caldatra.base.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.bean.wall.DrawType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DrawListAdapter extends BaseQuickAdapter<DrawType, BaseViewHolder> {

    /**
     * Position of the highlighted entry, 0 by default. Rows show a change only when they are bound
     * again.
     */
    public int selectedIndex = 0;
    public DrawListAdapter() {
        super(R.layout.draw_type_item_list);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, DrawType type) {
        TextView textView = viewHolder.getView(R.id.text);
        ImageView bgImageView = viewHolder.getView(R.id.imageView);
        textView.setText(type.getName());
        // The item's position is looked up in the adapter's data and compared with selectedIndex.
        int currentIndex = getItemPosition(type);
        if (selectedIndex == currentIndex) {
            bgImageView.setImageResource(R.mipmap.light_blue_bg);
        } else {
            bgImageView.setImageResource(R.mipmap.light_green_bg);
        }
        ImageView imageView = viewHolder.getView(R.id.image);
        imageView.setImageResource(type.getDrawId());
    }
}
