/*
 * Shows a grid of picture entries scraped from a remote HTML listing, with pull-to-refresh
 * reloading the first page and load-more appending later pages. The first onResume triggers
 * autoRefresh, which runs loadFirstPage through the listener set in onViewCreated, so
 * onViewCreated must have assigned refreshLayout first. Each response is cut into chunks, and each
 * chunk becomes a map with img, name and url keys. The maps go into items, the one list that both
 * the fragment and its adapter read.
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
import com.caldatra.spirit.photo.personality.AvatarDetailActivity;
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

public class Avatar5Fragment extends Fragment {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public HashMap<String, Object> itemData = new HashMap<>();
    /**
     * Shared with the adapter and never reassigned, only cleared or appended to, so the adapter's
     * count follows every change made here.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
    /**
     * Scratch list holding the current response's chunks; it is rebuilt on every load.
     */
    public ArrayList<String> htmlChunks = new ArrayList<>();

    /**
     * Number of the last page requested; loadFirstPage resets it to 1 and each load-more raises it
     * before building the URL.
     */
    public int pageIndex = 0;
    /**
     * Makes only the first resume start a load, so returning to the fragment keeps the list it
     * already has.
     */
    public boolean firstLoad = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();

        if (firstLoad) {
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Avatar5Fragment fragment = this;

        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        // Keeps up to 9999 off-screen item views cached instead of recycling them.
        recyclerView.setItemViewCacheSize(9999);

        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.srl);
        refreshLayout.setOnRefreshListener(layout -> fragment.loadFirstPage(layout));

        refreshLayout.setOnLoadMoreListener(layout -> fragment.loadNextPage(layout));
    }

    /**
     * Binds the entry maps to square-ish cards; clicking a card opens AvatarDetailActivity with
     * that entry's three values.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public ArrayList<HashMap<String,Object>> items;

        public Recyclerview1Adapter(ArrayList<HashMap<String,Object>> items) {
            this.items = items;
        }

        @Override
        public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup p1, int p2) {
            LayoutInflater _inflater = (LayoutInflater) p1.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View _v = _inflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Each row is half the screen width less 20 dp. For example, with a width of 1080 and
            // Utils.dp2px returning 60, the height is (1080 - 60) / 2 = 510.
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20.0F))/2);
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }

        @Override
        public void onBindViewHolder(Recyclerview1Adapter.ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(R.id.cardview1);
            TextView txt1 = (TextView) _view.findViewById(R.id.txt1);
            ImageView tp1 = (ImageView) _view.findViewById(R.id.tp1);

            // Reads the fragment's list directly, which is the same object passed to the
            // constructor when loadFirstPage builds the adapter.
            txt1.setText((String) Avatar5Fragment.this.items.get(_position).get("name"));

            Glide.with(getContext())
                    .load(Avatar5Fragment.this.items.get(_position).get("img"))
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(tp1);

            // The listener keeps the position from bind time and uses it to pick which entry's
            // extras go into the Intent.
            cardview1.setOnClickListener(v -> {
                Intent intent = new Intent((Activity) getContext(), AvatarDetailActivity.class);
                intent.putExtra("name", (String) items.get(_position).get("name"));
                intent.putExtra("img", (String) items.get(_position).get("img"));
                intent.putExtra("url", (String) items.get(_position).get("url"));
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            public ViewHolder(View v) {
                super(v);
            }
        }
    }

    private void loadFirstPage(RefreshLayout layout) {
        // Setting the index to 1 makes the next load-more request index_2.html.
        pageIndex = 1;

        HttpRequest.create(getContext(), "https://m.woyaogexing.com/touxiang/fengjing/index.html")
                .addHeader("Charset", "UTF-8")
                .setCallback(new StringCallback() {
                    @Override
                    public void onResult(String response, Exception e) {
                        refreshLayout.finishRefresh(false);

                        try {
                            itemData.clear();
                            htmlChunks.clear();
                            // Clearing rather than replacing keeps the list object that any
                            // existing adapter still points to.
                            items.clear();

                            // One chunk of listing HTML per picture entry
                            htmlChunks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));

                            // Each chunk yields one map. img gets "http:" put in front, and url
                            // gets the site's base address put in front of the link found in the
                            // chunk.
                            for (int i = 0; i < htmlChunks.size(); i++) {
                                itemData = new HashMap<>();
                                itemData.put("img", "http:".concat(Utils.JieQu(getContext(), htmlChunks.get(i), "data-src=\"", "\"")));
                                itemData.put("name", Utils.JieQu(getContext(), htmlChunks.get(i), "title=\"", "\""));
                                itemData.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlChunks.get(i), "<a href=\"", "\"")));
                                items.add(itemData);
                            }

                            TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                            // A new adapter is set after each first-page load, so the grid redraws
                            // from position 0 with the fresh list.
                            recyclerView.setAdapter(new Avatar5Fragment.Recyclerview1Adapter(items));
                        } catch (Exception e2) {}
                    }
                })
                .execute();
    }

    private void loadNextPage(RefreshLayout layout) {
        // Page numbers go 2, 3, 4 and so on after a refresh, each built into the index_N.html
        // address.
        pageIndex++;

        HttpRequest.create(getContext(), "https://m.woyaogexing.com/touxiang/fengjing/index_" + pageIndex + ".html")
                .addHeader("Charset", "UTF-8")
                .setCallback(new StringCallback() {
                    @Override
                    public void onResult(String response, Exception e) {
                        refreshLayout.finishLoadMore(false);

                        try {
                            // itemData is replaced rather than cleared, so maps that were already
                            // added to items are never changed.
                            itemData = new HashMap<>();
                            htmlChunks.clear();
                            // newItems holds only this page's entries, so the insert range below
                            // counts just what this response added.
                            newItems.clear();

                            // One chunk of listing HTML per picture entry
                            htmlChunks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));

                            for (int i = 0; i < htmlChunks.size(); i++) {
                                itemData = new HashMap<>();
                                itemData.put("img", "http:".concat(Utils.JieQu(getContext(), htmlChunks.get(i), "data-src=\"", "\"")));
                                itemData.put("name", Utils.JieQu(getContext(), htmlChunks.get(i), "title=\"", "\""));
                                itemData.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlChunks.get(i), "<a href=\"", "\"")));
                                newItems.add(itemData);
                            }

                            TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                            // Appending to items also grows the adapter's list, because the
                            // adapter holds this same object.
                            items.addAll(newItems);
                            // Needs the adapter set by loadFirstPage. The range starts at the old
                            // size: with 20 items before and 10 new ones, size is 30, so insertion
                            // starts at 30 - 10 = 20 and covers 10 rows.
                            recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                        } catch (Exception e2) {}
                    }
                })
                .execute();
    }
}
