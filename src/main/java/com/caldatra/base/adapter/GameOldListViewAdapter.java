/*
 * Lists games with a name and an icon. Tapping a row opens the game's url in the game web view
 * screen only when the game is marked visible, and shows a short offline toast otherwise. The url
 * is passed on as stored, with no asset folder prefix added.
 */
package com.caldatra.base.adapter;

import app.image.ImageLoader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.activity.GameWebViewActivity;
import com.caldatra.base.model.GameEntity;
import com.caldatra.base.utils.ToastUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GameOldListViewAdapter  extends BaseQuickAdapter<GameEntity, BaseViewHolder> {

    public GameOldListViewAdapter() {
        super(R.layout.list_view_old_game_item);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, final GameEntity game) {
        TextView nameView = viewHolder.getView(R.id.name_tv);
        nameView.setText(game.getName());
        ImageView iconView = viewHolder.getView(R.id.image_avatar);

        ImageLoader.loadImage(getContext(), game.getAvatar(), R.drawable.corners_add_all_5_bg_black,  iconView);

        viewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Only a value of exactly 1 counts as visible. Any other value is treated as
                // offline.
                if (game.getVisible() == 1) {
                    GameWebViewActivity.Companion.start(getContext(), game.getName(), game.getUrl(), game.getDirection());
                } else {
                    ToastUitls.showShortToast(getContext(), getContext().getString(R.string.app_offline));
                }
            }
        });
    }
}
