/*
 * Fills each card in a video-wallpaper category grid with the category's name and cover image. A
 * tap on a card opens LightWallVideoDetailActivity, passing the category name under "bt" and its
 * id under "id".
 */
package com.caldatra.spirit.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.bean.wall.LightVideoCategoryRes;
import com.caldatra.spirit.photo.video.LightWallVideoDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;

public class LightVideoWallListViewAdapter extends BaseQuickAdapter<LightVideoCategoryRes.CategoryBean, BaseViewHolder> {


    public LightVideoWallListViewAdapter() {
        super(R.layout.item_photo_video_view_layout);
    }

    /**
     * 点击打开视频
     */
    private void openVideoDetail(LightVideoCategoryRes.CategoryBean bean, View v) {
        Intent intent = new Intent();
        intent.setClass(getContext(), LightWallVideoDetailActivity.class);
        intent.putExtra("bt", bean.getName());
        intent.putExtra("id", bean.getId());
        getContext().startActivity(intent);
    }

    @Override
    public void convert(BaseViewHolder holder, LightVideoCategoryRes.CategoryBean bean) {
        // A null item leaves its row unbound rather than throwing.
        if (bean == null) {
            return;
        }

        final MaterialCardView cardview = holder.getView(R.id.cardview1);
        TextView txt = holder.getView(R.id.txt1);
        ImageView img = holder.getView(R.id.tp1);
        txt.setText(bean.getName());
        // thumbnail(0.1f) first shows a preview at a tenth of the full size. IMMEDIATE priority
        // asks Glide to run this load ahead of lower-priority ones.
        Glide.with(getContext()).load(bean.getCover())
                .thumbnail(0.1f)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(img);
        // The lambda captures this bean, so every bind re-points the click at the row's current
        // category.
        cardview.setOnClickListener(v -> openVideoDetail(bean, v));
    }
}
