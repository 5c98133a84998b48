/*
 * Shows wiki entries as named cards whose background cycles through four images by list position,
 * and opens the entry's bundled wiki page in a game web view on tap.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.activity.GameWebViewActivity;
import com.caldatra.base.model.SensorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WikiListViewAdapter extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public WikiListViewAdapter(){
        super(R.layout.list_view_game_item);
    }

    @Override
    public void convert(BaseViewHolder helper, final SensorEntity entity) {
        final TextView name_tv = helper.getView(R.id.name_tv);
        name_tv.setText(entity.getName());
        // The position modulo 4 picks the background: positions 0, 4 and 8 get light green, 1
        // pink, 2 green and 3 blue.
        int count = getItemPosition(entity);
        ImageView imageView = helper.getView(R.id.imageView);
        if (count%4==0){
            imageView.setImageResource(R.mipmap.light_green_bg);
        }else if (count%4==1){
            imageView.setImageResource(R.mipmap.light_pink_bg);
        }else if (count%4==2){
            imageView.setImageResource(R.mipmap.green_select_bg);
        }else if (count%4==3){
            imageView.setImageResource(R.mipmap.light_blue_bg);
        }

        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlike the sensor adapters, the help path names the page and is appended to the
                // wiki asset folder with no check, so an empty path opens the bare folder URL.
                String url = "file:///android_asset/wiki/"+entity.getHelpPath();
                GameWebViewActivity.Companion.start(getContext(),entity.getName(),url,1);

            }

        });

    }
}
