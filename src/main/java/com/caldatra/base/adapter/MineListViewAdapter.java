/*
 * Binds tool entries to rows using the tool tile layout. convert sets no data, so each row shows
 * the layout as inflated.
 */
package com.caldatra.base.adapter;

import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MineListViewAdapter extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public MineListViewAdapter() {
        super(R.layout.list_view_sensor_mine_item);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, final SensorEntity sensorEntity) {

    }
}
