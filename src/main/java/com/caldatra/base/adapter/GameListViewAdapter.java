/*
 * Lists games as coloured text tiles and opens the chosen game from the app's bundled assets in a
 * web view screen. The tile colour cycles with list position. The game's id decides whether the
 * full-screen or the regular web view screen starts, and each screen receives the name, the asset
 * address and the direction.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.activity.GameFullWebViewActivity;
import com.caldatra.base.activity.GameWebViewActivity;
import com.caldatra.base.model.GameEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GameListViewAdapter extends BaseQuickAdapter<GameEntity, BaseViewHolder> {

    public GameListViewAdapter() {
        super(R.layout.list_view_game_item);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, final GameEntity game) {
        TextView textView = viewHolder.getView(R.id.textView);
        textView.setText(game.getName());


        // Six background colours repeat by position, so position 7 gives index 1, the second
        // colour.
        int index = getItemPosition(game) % 6;
        if (index == 0) {
            textView.setBackgroundResource(R.drawable.corners_rectange_color1);
        } else if (index == 1) {
            textView.setBackgroundResource(R.drawable.corners_rectange_color2);
        } else if (index == 2) {
            textView.setBackgroundResource(R.drawable.corners_rectange_color3);
        } else if (index == 3) {
            textView.setBackgroundResource(R.drawable.corners_rectange_color4);
        } else if (index == 4) {
            textView.setBackgroundResource(R.drawable.corners_rectange_color5);
        }  else if (index == 5) {
            textView.setBackgroundResource(R.drawable.corners_rectange_color6);
        }
        viewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // The game's url is used as a path relative to the game folder inside the app's
                // assets.
                final  String  targetUrl =  "file:///android_asset/game/" + game.getUrl();
                // Ids above 1000 open the full-screen activity, and ids of 1000 and below open the
                // regular one.
                if (game.getId() > 1000) {
                    GameFullWebViewActivity.Companion.start(getContext(), game.getName(), targetUrl, game.getDirection());
                } else {
                    GameWebViewActivity.Companion.start(getContext(), game.getName(), targetUrl, game.getDirection());

                }
            }
        });
    }
}
