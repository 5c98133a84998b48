/*
 * Shows a second picture category using the same steps: fetch a listing page as HTML, split it
 * into entries and display them as cards in a RecyclerView inside a SmartRefreshLayout. The first
 * onResume triggers a refresh, which loads page one and replaces the list, and scrolling to the
 * end loads index_2, index_3 and so on and appends them. Entries are maps keyed "img", "name" and
 * "url", held in fields shared by the two loaders and the adapter. refreshLayout is assigned in
 * onViewCreated, which has to come before onResume. Tapping a card starts PictureDetailActivity
 * with the entry's values.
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
import com.caldatra.spirit.photo.personality.PictureDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import http.HttpRequest;

public class Picture2Fragment extends Fragment {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Points at the entry currently being filled; each parsed entry gets its own new map.
     */
    public HashMap<String, Object> pageItem = new HashMap<>();
    /**
     * The list the adapter shows; it is never reassigned, so appending to it and notifying the
     * adapter is enough for load-more.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Latest load-more batch only; cleared at the start of each load-more.
     */
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
    public ArrayList<String> blocks = new ArrayList<>();
    /**
     * Page last requested, set to 1 by a refresh and raised by one for each load-more.
     */
    public int page = 0;
    /**
     * Turned off after the first automatic refresh, so returning to the fragment keeps the loaded
     * list.
     */
    public boolean firstLoad = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次显示时自动加载
        if (firstLoad) {
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取组件
        recyclerView = view.findViewById(R.id.rv);
        // Rows stay cached in memory rather than being rebound while scrolling.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = view.findViewById(R.id.srl);
        // 注册事件
        refreshLayout.setOnRefreshListener(refresh -> loadFirstPage(refresh));
        refreshLayout.setOnLoadMoreListener(refresh -> loadNextPage(refresh));
    }

    private void loadFirstPage(RefreshLayout refreshLayout) {
        // After this, the next load-more request is for index_2.
        page = 1;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/tupian/keai/index.html").addHeader("Charset", "UTF-8")
                .setCallback(new StringCallback() {
            @Override
            public void onResult(String result, Exception error) {
                // The refresh indicator is stopped first, before any parsing can throw.
                getRefreshLayout().finishRefresh(false);
                try {
                    // Cleared rather than replaced, because the adapter keeps a reference to the
                    // items list.
                    getPageItem().clear();
                    getBlocks().clear();
                    getItems().clear();

                    // Each piece of the split becomes one card: pieces "a", "b" and "c" give three
                    // entries.
                    setBlocks(new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), result, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">"))));
                    for (int i = 0; i < getBlocks().size(); i++) {
                        // Without a fresh map per entry, all list entries would share one map and
                        // show the last values.
                        setPageItem(new HashMap<>());
                        getPageItem().put("img", "http:".concat(Utils.JieQu(getContext(), getBlocks().get(i), "data-src=\"", "\"")));
                        getPageItem().put("name", Utils.JieQu(getContext(), getBlocks().get(i), "title=\"", "\""));
                        // The extracted link is appended to the site root so the detail screen
                        // gets a full address.
                        getPageItem().put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), getBlocks().get(i), "<a href=\"", "\"")));
                        getItems().add(getPageItem());
                    }
                    TransitionManager.beginDelayedTransition(getRefreshLayout(), new AutoTransition());
                    // Setting a new adapter redraws the whole list without a separate notify call.
                    getRecyclerView().setAdapter(new Recyclerview1Adapter(getItems()));
                } catch (Exception e) {

                }
            }
        }).execute();
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Incremented before building the address, so the first load-more after a refresh requests
        // index_2.
        page++;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/tupian/keai/index_" + page + ".html")
                .addHeader("Charset", "UTF-8").setCallback(new StringCallback() {
            @Override
            public void onResult(String result, Exception error) {
                getRefreshLayout().finishLoadMore(false);
                try {
                    setPageItem(new HashMap<>());
                    getBlocks().clear();
                    // newItems is reset so that its size counts only this page's entries.
                    getNewItems().clear();

                    setBlocks(new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), result, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">"))));
                    for (int i = 0; i < getBlocks().size(); i++) {
                        setPageItem(new HashMap<>());
                        getPageItem().put("img", "http:".concat(Utils.JieQu(getContext(), getBlocks().get(i), "data-src=\"", "\"")));
                        getPageItem().put("name", Utils.JieQu(getContext(), getBlocks().get(i), "title=\"", "\""));
                        getPageItem().put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), getBlocks().get(i), "<a href=\"", "\"")));
                        getNewItems().add(getPageItem());
                    }
                    TransitionManager.beginDelayedTransition(getRefreshLayout(), new AutoTransition());
                    getItems().addAll(getNewItems());
                    // Starting from 12 items with 8 new ones, items becomes 20 and the range
                    // starts at 20 - 8 = 12 with a count of 8. The adapter must already have been
                    // set by a refresh.
                    getRecyclerView().getAdapter().notifyItemRangeInserted(getItems().size() - getNewItems().size(), getNewItems().size());
                } catch (Exception ignored) {

                }
            }
        }).execute();
    }

    /**
     * Adapter that reads entries and resources through the enclosing fragment.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public ArrayList<HashMap<String, Object>> items;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
            this.items = items;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout params are set explicitly afterwards.
            View view = mInflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Each row is (screen width - 20 dp in pixels) / 2 tall: with 720 pixels and
            // Utils.dp2px giving 40, that is 340 pixels.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20.0F)) / 2));
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MaterialCardView sample = holder.itemView.findViewById(R.id.cardview1);
            TextView sampleTxt = holder.itemView.findViewById(R.id.txt1);
            ImageView sampleImg = holder.itemView.findViewById(R.id.tp1);

            // The fragment's getItems() returns the same list the adapter holds.
            sampleTxt.setText((CharSequence) getItems().get(position).get("name"));
            // A tenth-size preview appears first, and the load runs at immediate priority.
            Glide.with(getContext()).load(getItems().get(position).get("img")).thumbnail(0.1F).centerCrop().priority(Priority.IMMEDIATE).into(sampleImg);
            // The listener uses the position from this bind to choose which entry's values to
            // send.
            sample.setOnClickListener(v -> {
                Intent pictureDetailIntent = new Intent((Activity) getContext(), PictureDetailActivity.class);
                pictureDetailIntent.putExtra("name", (String) items.get(position).get("name"));
                pictureDetailIntent.putExtra("img", (String) items.get(position).get("img"));
                pictureDetailIntent.putExtra("url", (String) items.get(position).get("url"));
                startActivity(pictureDetailIntent);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public HashMap<String, Object> getPageItem() {
        return pageItem;
    }

    /**
     * Assigns and returns the new map; the callers ignore the returned value.
     */
    private HashMap<String, Object> setPageItem(HashMap<String, Object> pageItem) {
        return this.pageItem = pageItem;
    }

    public ArrayList<HashMap<String, Object>> getItems() {
        return items;
    }

    public ArrayList<HashMap<String, Object>> getNewItems() {
        return newItems;
    }

    public ArrayList<String> getBlocks() {
        return blocks;
    }

    private ArrayList<String> setBlocks(ArrayList<String> blocks) {
        return this.blocks = blocks;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }
}
