/*
 * Lists scenes by name over a background image that cycles through four images by position.
 * Tapping a scene opens its url in the scene web view screen, along with its name and direction.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.activity.SceneWebViewActivity;
import com.caldatra.base.model.SceneEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SceneListViewAdapter extends BaseQuickAdapter<SceneEntity, BaseViewHolder> {

    public SceneListViewAdapter() {
        super(R.layout.list_view_scene_item);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, final SceneEntity scene) {
        TextView nameView = viewHolder.getView(R.id.name_tv);
        nameView.setText(scene.getName());
        // The item's position in the adapter data picks the background, so position 6 gives 6 % 4
        // = 2, the green select image.
        int index = getItemPosition(scene);
        ImageView imageView = viewHolder.getView(R.id.imageView);
        if (index % 4 == 0) {
            imageView.setImageResource(R.mipmap.light_green_bg);
        } else if (index % 4 == 1){
            imageView.setImageResource(R.mipmap.light_pink_bg);
        } else if (index % 4 == 2) {
            imageView.setImageResource(R.mipmap.green_select_bg);
        }   else if (index % 4 == 3) {
            imageView.setImageResource(R.mipmap.light_blue_bg);
        }
        viewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // The url is passed on as stored, with no asset folder prefix added.
                SceneWebViewActivity.Companion.start(getContext(), scene.getName(), scene.getUrl(), scene.getDirection());
            }
        });
    }
}
