/*
 * Shows each SensorEntity's name in a row of the ink game list and, when the row is tapped, stores
 * that entity in the SensorUtils singleton and then opens the entity's ARouter route. The route
 * gets the name as its title, a bundled-asset URL and the entity's direction. The URL is the
 * entity's info appended to the asset game folder, so info has to be a path relative to that
 * folder.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GameListViewAdapterInk extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public GameListViewAdapterInk() {
        super(R.layout.list_view_game_item_ink);
    }

    @Override
    public void convert(BaseViewHolder holder, SensorEntity sensorEntity) {
        TextView textView = holder.getView(R.id.textView);
        textView.setText(sensorEntity.getName());
        this.getItemPosition(sensorEntity);
        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = "file:///android_asset/game/" + sensorEntity.getInfo();
                SensorUtils.getInstance().setSensorEntity(sensorEntity);
                ARouter.getInstance().build(sensorEntity.getAroute())
                        .withString("web_view_extra_title", sensorEntity.getName())
                        .withString("web_view_extra_url", title)
                        .withInt("web_view_extra_direction", sensorEntity.getDirection())
                        .navigation();
            }
        });
    }
}
