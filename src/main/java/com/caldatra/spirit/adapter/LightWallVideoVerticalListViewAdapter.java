/*
 * Shows the preview image of each video wallpaper in a vertical list, loading the item's image URL
 * into the row's rounded image view.
 */
package com.caldatra.spirit.adapter;

import android.view.View;

import com.caldatra.base.R;
import com.caldatra.base.bean.wall.LightVideoDetailCategoryRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

public class LightWallVideoVerticalListViewAdapter extends BaseQuickAdapter<LightVideoDetailCategoryRes.VideoWp, BaseViewHolder> {


    public LightWallVideoVerticalListViewAdapter() {
        super(R.layout.item_wallvideopaper_detail_layout);
    }

    @Override
    public void convert(BaseViewHolder holder, LightVideoDetailCategoryRes.VideoWp bean) {
        // A null item is skipped, and its row keeps whatever it showed before.
        if (bean == null) {
            return;
        }

        View view = holder.getView(R.id.root_view);
        // The image view is found inside root_view rather than through the holder's view cache.
        ShapeableImageView imageView = view.findViewById(R.id.tp1);
        // Loads a tenth-size thumbnail first, then the center-cropped full image, at immediate
        // priority.
        Glide.with(getContext()).load(bean.getImg())
                .thumbnail(0.1f)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(imageView);
    }

}
