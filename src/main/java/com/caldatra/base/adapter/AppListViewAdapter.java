/*
 * Binds each app record to a list row, filling in name, icon, star rating, description, update
 * time and version. Tapping the row opens the app's page in a web view only when the record is
 * marked finished, and shows a short offline toast otherwise. The base quick adapter inflates the
 * row layout given in the constructor and calls convert once for each bound row.
 */
package com.caldatra.base.adapter;

import app.image.ImageLoader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.activity.CommonWebViewActivity;
import com.caldatra.base.model.AppEntity;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.widget.MarqueeAnimTextView;
import com.caldatra.base.widget.StarRatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AppListViewAdapter  extends BaseQuickAdapter<AppEntity, BaseViewHolder> {

    public AppListViewAdapter() {
        super(R.layout.list_view_app_item);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, final AppEntity app) {
        TextView nameView = viewHolder.getView(R.id.name_tv);
        nameView.setText(app.getName());
        ImageView iconView = viewHolder.getView(R.id.image_avatar);

        // The icon is loaded from the avatar value into the row's image view, and the black
        // rounded drawable is passed to the loader with it.
        ImageLoader.loadImage(getContext(), app.getAvatar(), R.drawable.corners_add_all_5_bg_black,  iconView);
        StarRatingBar starRatingBar = viewHolder.getView(R.id.star);
        // The hot value is divided by ten for the star bar, so a value of 35 shows 3.5 stars.
        starRatingBar.setStar(app.getHots() / 10f);
        MarqueeAnimTextView nameTextView = viewHolder.getView(R.id.description_tv);
        nameTextView.setText(app.getDescription());

        TextView updateTimeView = viewHolder.getView(R.id.update_time_tv);
        updateTimeView.setText(app.getUpdate_time());

        TextView versionView = viewHolder.getView(R.id.version_tv);
        versionView.setText(app.getVersion());

        viewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Only a finish value of exactly 1 opens the page. Any other value shows the
                // offline toast.
                if (app.getFinish() == 1) {
                    CommonWebViewActivity.start(getContext(), app.getName(), app.getUrl());
                } else {
                    ToastUitls.showShortToast(getContext(), getContext().getString(R.string.app_offline));
                }
            }
        });
    }
}
