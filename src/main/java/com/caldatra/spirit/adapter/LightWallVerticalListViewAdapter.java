/*
 * Shows the wallpapers of one category, loading each item's picture into the row's shapeable image
 * view. A stored preference chooses, for every row, whether to load the item's thumb URL or its
 * full img URL.
 */
package com.caldatra.spirit.adapter;

import android.view.View;

import com.caldatra.base.R;
import com.caldatra.base.bean.wall.LightCategoryVerticalRes;
import com.caldatra.base.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

public class LightWallVerticalListViewAdapter extends BaseQuickAdapter<LightCategoryVerticalRes.VerticalBean, BaseViewHolder> {


    public LightWallVerticalListViewAdapter() {
        super(R.layout.item_wallpaper_detail_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, LightCategoryVerticalRes.VerticalBean item) {
        if (item == null) {
            return;
        }
        View layout=helper.getView(R.id.root_view);
        // The image view is found inside the row's root_view rather than directly through the
        // holder.
        ShapeableImageView tp = layout.findViewById(R.id.tp1);

        // The preference is read on each bind, so a change affects rows bound afterward. Only the
        // exact string "0" selects the thumb; any other value, including the default returned when
        // the key is absent, selects the full image.
        if(SPUtil.get("imageType","").equals("0")){
            Glide.with(getContext())
                    .load(item.getThumb())
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(tp);
        }else {
            // Only this full-image branch asks Glide for a one-tenth-size preview first.
            Glide.with(getContext())
                    .load(item.getImg())
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(tp);
        }
    }

}
