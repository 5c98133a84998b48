/*
 * Binds wallpaper entries to vertical photo cards: a tag label when the entry has tags, and an
 * image loaded by Glide from either the thumbnail or the full image address, chosen by the saved
 * imageType preference.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.bean.wall.WallpagerVerticalRes;
import com.caldatra.base.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;

public class WallpaperVerticalListViewAdapter extends BaseQuickAdapter<WallpagerVerticalRes.VerticalBean, BaseViewHolder> {

    public WallpaperVerticalListViewAdapter() {
        super(R.layout.item_photo_vertical_view_layout);
    }



    @Override
    public void convert(BaseViewHolder helper, final WallpagerVerticalRes.VerticalBean entity) {
        // A null item returns before touching any view, so the recycled card keeps whatever it
        // showed before.
        if (entity==null)
            return;
        MaterialCardView cardview1 = helper.getView(R.id.cardview1);
        TextView textView = helper.getView(R.id.txt1);
        ImageView tp1 = helper.getView(R.id.tp1);
        // An empty tag list hides the label with INVISIBLE. Otherwise the list's toString() is
        // shown, which for a standard Java list holding "cat" and "sky" reads [cat, sky].
        if (entity.getTag().size()==0){
            textView.setVisibility(View.INVISIBLE);
        }else {
            textView.setText(entity.getTag().toString());
            textView.setVisibility(View.VISIBLE);
        }
        // A preference value of "0" loads the thumbnail, and any other value, including the
        // default when unset, loads the full image. Both requests ask Glide for a 10%-size preview
        // first, crop to fill and run at IMMEDIATE priority.
        if (SPUtil.get("imageType","").equals("0")) {
            Glide.with(getContext())
                    .load(entity.getThumb())
                    .thumbnail(0.1f)
                    .centerCrop().priority(Priority.IMMEDIATE)
                    .into(tp1);
        }else {
            Glide.with(getContext())
                    .load(entity.getImg())
                    .thumbnail(0.1f)
                    .centerCrop().priority(Priority.IMMEDIATE)
                    .into(tp1);
        }

    }
}
