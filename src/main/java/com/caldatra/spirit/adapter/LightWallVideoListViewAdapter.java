/*
 * Shows wallpaper categories as cards, each with a title and a cover image loaded by Glide.
 * Tapping a card opens LightWallpaperDetailActivity for that category, passing its name under the
 * extra key bt and its id under id.
 */
package com.caldatra.spirit.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldatra.base.bean.wall.LightCategoryRes;
import com.caldatra.spirit.R;
import com.caldatra.spirit.photo.LightWallpaperDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;

public class LightWallVideoListViewAdapter extends BaseQuickAdapter<LightCategoryRes.CategoryBean, BaseViewHolder> {
    public LightWallVideoListViewAdapter() {
        super(R.layout.item_video_view_layout);
    }


    /**
     * The clicked view is not used; the detail screen receives only the category's name and id.
     */
    private void onItemClick(LightCategoryRes.CategoryBean bean, View v) {
        Intent intent = new Intent();
        intent.setClass(getContext(), LightWallpaperDetailActivity.class);
        intent.putExtra("bt", bean.getName());
        intent.putExtra("id", bean.getId());
        getContext().startActivity(intent);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LightCategoryRes.CategoryBean item) {
        // A null entry is skipped without touching the card.
        if (item == null) {
            return;
        }

        MaterialCardView cardView = helper.getView(R.id.cardview1);
        TextView title = helper.getView(R.id.txt1);
        ImageView tp = helper.getView(R.id.tp1);

        // The title comes from the category name. The cover is then requested at IMMEDIATE
        // priority, with a thumbnail at a tenth of full size first, and is centre-cropped into
        // tp1.
        title.setText(item.getName());
        //加载图片资源
        Glide
                .with(getContext())
                .load(item.getCover())
                .thumbnail(0.1f)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(tp);

        cardView.setOnClickListener(v -> {
            onItemClick(item, v);
        });
    }
}
