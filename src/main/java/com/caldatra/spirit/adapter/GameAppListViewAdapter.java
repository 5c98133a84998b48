/*
 * Binds AppEntity records to rows of a game and toolbox list in a BaseQuickAdapter recycler.
 * convert fills the text fields, a star rating and an optional tag. It picks a launcher icon from
 * bundled mipmaps by matching the entry's avatar key and, failing that, its display name. Tapping
 * the whole row opens the entry's URL in CommonWebViewActivity. No state is kept beyond the layout
 * id given to the superclass.
 */
package com.caldatra.spirit.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldatra.base.activity.CommonWebViewActivity;
import com.caldatra.base.model.AppEntity;
import com.caldatra.base.widget.MarqueeAnimTextView;
import com.caldatra.base.widget.StarRatingBar;
import com.caldatra.spirit.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GameAppListViewAdapter extends BaseQuickAdapter<AppEntity, BaseViewHolder> {

    /**
     * Every row inflates list_view_app_item, so each view id looked up in convert must exist in
     * that layout.
     */
    public GameAppListViewAdapter() {
        super(R.layout.list_view_app_item);
    }

    /**
     * Runs for each bound row and sets every view it touches on every pass, except the avatar,
     * which changes only when a key or name matches.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, AppEntity item) {
        ((TextView) helper.getView(R.id.name_tv)).setText(item.getName());
        ((StarRatingBar) helper.getView(R.id.star)).setStar((float) item.getHots() / 10);
        ((MarqueeAnimTextView) helper.getView(R.id.description_tv)).setText(item.getDescription());
        ((TextView) helper.getView(R.id.update_time_tv)).setText(item.getUpdate_time());
        ((TextView) helper.getView(R.id.version_tv)).setText(item.getVersion());
        // Hotness is cast to float before dividing, so a value of 45 becomes 4.5 stars rather than
        // the 4 that integer division would give.
        ImageView av = helper.getView(R.id.image_avatar);

        // Avatar keys are compared first, exactly and case-sensitively. The key pufferfish maps to
        // the superpufferfish image, the only key whose mipmap name differs from the key itself.
        if (item.getAvatar().equals("adventure")) {
            av.setImageResource(R.mipmap.adventure);
        } else if (item.getAvatar().equals("beachsoccer")) {
            av.setImageResource(R.mipmap.beachsoccer);
        } else if (item.getAvatar().equals("magicegg")) {
            av.setImageResource(R.mipmap.magicegg);
        } else if (item.getAvatar().equals("stephenkarsch")) {
            av.setImageResource(R.mipmap.stephenkarsch);
        } else if (item.getAvatar().equals("bravebull")) {
            av.setImageResource(R.mipmap.bravebull);
        } else if (item.getAvatar().equals("crazysharks")) {
            av.setImageResource(R.mipmap.crazysharks);
        } else if (item.getAvatar().equals("pufferfish")) {
            av.setImageResource(R.mipmap.superpufferfish);
        } else if (item.getAvatar().equals("strategicdefense")) {
            av.setImageResource(R.mipmap.strategicdefense);
        } else if (item.getAvatar().equals("pirateszombies")) {
            av.setImageResource(R.mipmap.pirateszombies);
        } else if (item.getAvatar().equals("goldenminer")) {
            av.setImageResource(R.mipmap.goldenminer);
        } else if (item.getAvatar().equals("mechwarrior")) {
            av.setImageResource(R.mipmap.mechwarrior);
        } else if (item.getAvatar().equals("rollingcar")) {
            av.setImageResource(R.mipmap.rollingcar);
        } else if (item.getAvatar().equals("soccerwave")) {
            av.setImageResource(R.mipmap.soccerwave);
        } else if (item.getAvatar().equals("racinggame")) {
            av.setImageResource(R.mipmap.racinggame);
        } else if (item.getAvatar().equals("monstertruck")) {
            av.setImageResource(R.mipmap.monstertruck);
        } else if (item.getAvatar().equals("crazyracing")) {
            av.setImageResource(R.mipmap.crazyracing);
        } else if (item.getAvatar().equals("cartoonaircraft")) {
            av.setImageResource(R.mipmap.cartoonaircraft);
        } else if (item.getAvatar().equals("crossingrivers")) {
            av.setImageResource(R.mipmap.crossingrivers);
        } else if (item.getAvatar().equals("ninjaparkour")) {
            av.setImageResource(R.mipmap.ninjaparkour);
        } else if (item.getAvatar().equals("rollingball")) {
            av.setImageResource(R.mipmap.rollingball);
        } else if (item.getName().equals("太极工具箱")) {
            av.setImageResource(com.caldatra.base.R.mipmap.taichi_box_ic_launcher);
        } else if (item.getName().equals("水墨工具箱")) {
            av.setImageResource(com.caldatra.base.R.mipmap.ink_ic_launcher);
        } else if (item.getName().equals("极简工具箱")) {
            av.setImageResource(com.caldatra.base.R.mipmap.assistant_ic_launcher);
        } else if (item.getName().equals("一个工具箱")) {
            av.setImageResource(com.caldatra.base.R.mipmap.onebox_ic_launcher);
        } else if (item.getName().equals("萌新工具箱")) {
            av.setImageResource(com.caldatra.base.R.mipmap.mengxin_ic_launcher);
        } else if (item.getName().equals("未来工具箱")) {
            av.setImageResource(com.caldatra.base.R.mipmap.future_ic_launcher);
        } else if (item.getName().equals("魔法工具箱")) {
            av.setImageResource(com.caldatra.base.R.mipmap.magic_ic_launcher);
        }

        if (!item.getAvatar().isEmpty()) {
            item.getAvatar().length();
        }

        // An empty or null tag hides the label with INVISIBLE rather than GONE, so the label still
        // keeps its space in the row.
        if (!TextUtils.isEmpty(item.getTag())) {
            helper.getView(R.id.tag_tv).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tag_tv)).setText(item.getTag());
        } else {
            helper.getView(R.id.tag_tv).setVisibility(View.INVISIBLE);
        }
        ((TextView) helper.getView(R.id.type_tv)).setText(item.getType());
        ((TextView) helper.getView(R.id.app_size)).setText(item.getFile_size());

        // A new listener is set on each bind and captures this row's item, so a reused row opens
        // the entry it currently shows, passing that entry's name and URL.
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.start(getContext(), item.getName(), item.getUrl());
            }
        });
    }
}
