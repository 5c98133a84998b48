/*
 * Fills a list of light wallpaper categories, showing each category's name and cover image inside
 * a card. convert binds one item per row and gives the card a click handler that opens the detail
 * activity for that category. The item layout and view ids come from the base module's R class.
 */
package com.caldatra.spirit.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.bean.wall.LightCategoryRes;
import com.caldatra.spirit.photo.LightWallpaperDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;

public class LightWallListViewAdapter extends BaseQuickAdapter<LightCategoryRes.CategoryBean, BaseViewHolder> {


    public LightWallListViewAdapter() {
        super(R.layout.item_photo_view_layout);
    }


    @Override
    public void convert(BaseViewHolder helper, LightCategoryRes.CategoryBean item) {
        // A null item leaves the recycled row unchanged, keeping its previous text, image and
        // click listener.
        if (item == null) {
            return;
        }
        MaterialCardView cardview = helper.getView(R.id.cardview1);
        TextView txt = helper.getView(R.id.txt1);
        ImageView tp = helper.getView(R.id.tp1);
        txt.setText(item.getName());

        // thumbnail(0.1f) shows a copy at one tenth of the full size while the cover loads, and
        // Priority.IMMEDIATE asks Glide to serve this request before lower-priority ones.
        Glide.with(getContext())
                .load(item.getCover())
                .thumbnail(0.1f)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(tp);
        // The lambda captures this row's item, and each bind replaces the listener, so a recycled
        // card opens the category it currently shows.
        cardview.setOnClickListener(v -> {
            startDetailActivity(item, v);
        });
    }


    /**
     * 启动详情页
     */
    private void startDetailActivity(LightCategoryRes.CategoryBean cb, View v) {
        Intent it = new Intent();
        it.setClass(getContext(), LightWallpaperDetailActivity.class);
        // The name is put under the extra key "bt" and the category id under "id".
        it.putExtra("bt", cb.getName());
        it.putExtra("id", cb.getId());
        getContext().startActivity(it);
    }
}
