/*
 * Shows a pull-to-refresh grid of image cards scraped from HTML listing pages, and opens
 * PagerDetailActivity when a card is tapped. onViewCreated wires the refresh layout so pull-down
 * runs loadFirstPage and pull-up runs loadNextPage, and onResume starts the first refresh once.
 * Both loaders fetch a page, cut it into pieces on the list-container tag, turn each piece into a
 * map with "img", "name" and "url" keys, and fill the items list. The adapter keeps that same list
 * by reference, so later pages appear by appending to items and notifying the adapter.
 */
package com.caldatra.spirit.photo.personality.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.caldatra.base.utils.Utils;
import com.caldatra.spirit.R;
import com.caldatra.spirit.photo.personality.PagerDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import http.HttpRequest;

import callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Pager1Fragment extends Fragment {
    /**
     * Scratch map for the entry being built; each loop pass replaces it with a new map so every
     * list entry is a distinct object.
     */
    private HashMap<String, Object> currentItem = new HashMap<String, Object>();
    /**
     * Backing list for the grid; the adapter holds this same reference, so clear and addAll here
     * change what it shows.
     */
    private ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
    /**
     * Entries parsed from the latest load-more response; its size gives the insert range reported
     * to the adapter.
     */
    private ArrayList<HashMap<String, Object>> newItems = new ArrayList<HashMap<String, Object>>();
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ArrayList<String> htmlParts = new ArrayList<>();
    /**
     * Last page requested: 1 after a refresh, then 2, 3 and so on as load-more builds
     * index_N.html.
     */
    private int page = 0;
    /**
     * Makes the automatic refresh happen on the first resume only, not each time the fragment
     * comes back to the foreground.
     */
    private boolean firstLoad = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View _view = inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
        return _view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad){
            // autoRefresh fires the refresh listener set in onViewCreated, which calls
            // loadFirstPage; refreshLayout is already assigned because onViewCreated runs before
            // onResume.
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv);
        // Lets up to 9999 off-screen item views stay cached before they go to the recycled pool.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = view.findViewById(R.id.srl);
        refreshLayout.setOnRefreshListener(layout -> {
            loadFirstPage(layout);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            loadNextPage(layout);
        });
    }

    private void loadFirstPage(RefreshLayout layout){
        // Resets the counter so the next load-more asks for page 2.
        page = 1;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/dongman/index.html")
                .header("Charset", "UTF-8").callback(new StringCallback() {
            @Override
            public void onResponse(String _param1, Exception _param2) {
                // Ends the refresh indicator before parsing, so it stops even if the code below
                // throws.
                refreshLayout.finishRefresh(false);
                try {
                    // The current adapter shares items, so after this clear the grid has no data
                    // until the new adapter is set below.
                    currentItem.clear();
                    htmlParts.clear();
                    items.clear();
                    // The text Utils.JieQu returns for the list-container start tag and "</ul>" is
                    // split on that same tag, giving one string per entry.
                    htmlParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), _param1, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                    for(int _repeat3 = 0; _repeat3 < htmlParts.size(); _repeat3++) {
                        // A fresh map per entry is needed because items keeps a reference to each
                        // one; reusing one map would make every row show the last entry.
                        currentItem = new HashMap<>();
                        // The image address is "http:" put before the data-src attribute text, and
                        // url below puts the site origin in the literal before the href text.
                        currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), htmlParts.get(_repeat3), "data-src=\"", "\"")));
                        currentItem.put("name", Utils.JieQu(getContext(), htmlParts.get(_repeat3), "title=\"", "\""));
                        currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlParts.get(_repeat3), "<a href=\"", "\"")));
                        items.add(currentItem);
                    }
                    // Records the current layout so the content change below is animated on the
                    // next frame.
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    // Each refresh sets a new adapter over the rebuilt list rather than notifying
                    // the old one.
                    recyclerView.setAdapter(new Recyclerview1Adapter(items));

                } catch (Exception _e) {
                    // On a failure above, items may be cleared or partly filled; notifying the
                    // existing adapter redraws it from that list, and nothing is done if no
                    // adapter exists yet.
                    if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }).execute();

    }

    private void loadNextPage(RefreshLayout layout){
        // Increments before the request, so after a refresh at page 1 the first load-more fetches
        // index_2.html.
        page++;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/dongman/index_"+page+".html")
                .header("Charset", "UTF-8").callback(new StringCallback() {
                    @Override
                    public void onResponse(String _param1, Exception _param2) {
                        // Stops the load-more indicator first so it ends even when parsing fails.
                        refreshLayout.finishLoadMore(false);
                        try {
                            htmlParts.clear();
                            newItems.clear();
                            htmlParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), _param1, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                            for(int _repeat3 = 0; _repeat3 < htmlParts.size(); _repeat3++) {
                                currentItem = new HashMap<>();
                                currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), htmlParts.get(_repeat3), "data-src=\"", "\"")));
                                currentItem.put("name", Utils.JieQu(getContext(), htmlParts.get(_repeat3), "title=\"", "\""));
                                currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlParts.get(_repeat3), "<a href=\"", "\"")));
                                newItems.add(currentItem);
                            }
                            TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                            // Appends to the list the adapter already holds, so no new adapter is
                            // needed.
                            items.addAll(newItems);
                            // Start is the old size: with 20 items and 10 new, items becomes 30
                            // and the insert is reported at 20 for 10 rows. This needs an adapter
                            // already set by loadFirstPage; without one the call throws and the
                            // catch ends the callback.
                            recyclerView.getAdapter().notifyItemRangeInserted(items.size()-newItems.size(), newItems.size());
                        } catch (Exception _e) {
                        }
                    }
                }).execute();
    }

    /**
     * Binds each map in the list it was given to a card, and opens the detail screen when a card
     * is tapped.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        ArrayList<HashMap<String, Object>> items;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            items = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with no parent drops the root's XML layout params, so the explicit params
            // set next supply width and height.
            View v = inflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Row height is half of the screen width minus Utils.dp2px(getContext(), 20); if that
            // returns 60 on a 1080-pixel screen, each row is (1080 - 60) / 2 = 510 pixels tall.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20)) / 2);
            v.setLayoutParams(lp);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _v = _holder.itemView;

            // Views are looked up on every bind because ViewHolder keeps no references to them.
            MaterialCardView cardview1 = _v.findViewById(R.id.cardview1);
            TextView txt1 = _v.findViewById(R.id.txt1);
            ImageView tp1 = _v.findViewById(R.id.tp1);

            txt1.setText((CharSequence) items.get(_position).get("name"));
            // Glide first shows a thumbnail at 10% of full size, then the centre-cropped full
            // image, with the request at immediate priority.
            Glide.with(getContext()).load(items.get(_position).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1);

            // The listener captures this bind's position and reads the entry again on click,
            // passing name, img and url as extras under the same keys.
            cardview1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    Intent intent = new Intent();
                    // Casting getContext() to Activity requires the fragment to be attached to an
                    // activity when the card is tapped.
                    intent.setClass((Activity) getContext(), PagerDetailActivity.class);
                    intent.putExtra("name", (String) items.get(_position).get("name"));
                    intent.putExtra("img", (String) items.get(_position).get("img"));
                    intent.putExtra("url", (String) items.get(_position).get("url"));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the live size of the shared list, so the count follows clears and appends made
            // by the fragment.
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View v) {
                super(v);
            }
        }
    }
}
