/*
 * Shows SensorEntity names in the normal game list. A tap opens the entity's ARouter route only
 * when its setting is 9 or 8, and any other setting makes the tap do nothing. Setting 9 builds the
 * URL under the asset game folder and setting 8 under the biggame folder. Both branches store the
 * entity in SensorUtils before navigating and pass the same title, URL and direction extras.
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

public class GameListViewAdapterNormal extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public GameListViewAdapterNormal() {
        super(R.layout.list_view_game_item_normal);
    }

    @Override
    public void convert(BaseViewHolder holder, SensorEntity sensorEntity) {
        TextView textView = holder.getView(R.id.textView);
        textView.setText(sensorEntity.getName());
        this.getItemPosition(sensorEntity);
        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The setting value picks the asset folder, and the two branches differ only in
                // that prefix, so a new folder means adding another branch of the same shape.
                if(sensorEntity.getSetting() == 9) {
                    String title = "file:///android_asset/game/" + sensorEntity.getInfo();
                    SensorUtils.getInstance().setSensorEntity(sensorEntity);
                    // These three extra key strings are the same in every adapter here, so a
                    // rename has to be made in all of them at once.
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", title)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();
                } else if(sensorEntity.getSetting() == 8) {
                    String title = "file:///android_asset/biggame/" + sensorEntity.getInfo();
                    SensorUtils.getInstance().setSensorEntity(sensorEntity);
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", title)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();
                }
            }
        });
    }
}
