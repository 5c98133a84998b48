/*
 * Loads a paged list of avatar entries from a remote HTML listing and shows them as square image
 * cards in a RecyclerView. Pull-to-refresh fetches the first page, replaces the shared items list
 * and installs a new adapter. Load-more fetches the next numbered page, appends to that same list
 * and notifies the existing adapter. Each entry is a map with "name", "img" and "url" keys cut out
 * of the HTML, and tapping a card starts AvatarDetailActivity with those three values. The first
 * refresh starts automatically on the first resume, which relies on onViewCreated having already
 * found the refresh layout.
 */
package com.caldatra.spirit.photo.personality.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

public class Avatar3Fragment extends Fragment {

    /**
     * Scratch map for the entry being built; each parsed block gets a fresh instance, so maps
     * already in items are not overwritten.
     */
    public HashMap<String, Object> item = new HashMap<>();
    /**
     * Backing list shown on screen; the adapter is built with this same list object, so clearing
     * or appending here changes what it displays.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Entries parsed by the latest load-more only; its size gives the count and start offset of
     * the inserted range.
     */
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
    /**
     * HTML fragments of the latest response, one per listing entry.
     */
    public ArrayList<String> pageBlocks = new ArrayList<>();

    /**
     * Page number of the last request: refresh sets it to 1, and each load-more raises it before
     * building the URL.
     */
    public int page = 0;

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    // 第一次加载刷新标识
    public boolean firstLoad = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 第一次显示时开启刷新
        if (firstLoad) {
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv);
        // A very large cache keeps bound item views around instead of rebinding them when they
        // scroll back into view.
        recyclerView.setItemViewCacheSize(9999);

        refreshLayout = view.findViewById(R.id.srl);
        // 设置刷新回调事件
        refreshLayout.setOnRefreshListener(this::refresh);
        // 设置加载回调事件
        refreshLayout.setOnLoadMoreListener(this::loadMore);
    }

    /**
     * Adapter over the shared items list; it needs the outer fragment for resources, context and
     * starting activities.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public ArrayList<HashMap<String, Object>> items;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {
            items = arr;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // Two columns across the screen width minus 20dp, and the row height equals that
            // width. For example, at 1080px wide, if the 20dp converts to 60px, each card is (1080
            // - 60) / 2 = 510px tall.
            int w = (dm.widthPixels - Utils.dp2px(getContext(), 20.0F)) / 2;
            lp.height = w;
            v.setLayoutParams(lp);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            View view = holder.itemView;
            MaterialCardView cardView = view.findViewById(R.id.cardview1);
            TextView txt1 = view.findViewById(R.id.txt1);
            ImageView tp1 = view.findViewById(R.id.tp1);

            // Text and image come from the fragment's items list. The click handler reads the
            // adapter's own reference, which is the same list object.
            txt1.setText((CharSequence) Avatar3Fragment.this.items.get(position).get("name"));
            Glide
                    .with(getContext())
                    .load(Avatar3Fragment.this.items.get(position).get("img"))
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(tp1);

            // The position captured here is the one bound at this moment; the detail screen
            // receives that entry's name, image and page URL.
            cardView.setOnClickListener(v -> {
                Intent intent = new Intent((Activity) getContext(), AvatarDetailActivity.class);
                intent.putExtra("name", (String) items.get(position).get("name"));
                intent.putExtra("img", (String) items.get(position).get("img"));
                intent.putExtra("url", (String) items.get(position).get("url"));
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Reloads the first page and replaces the whole list. Any exception while parsing or binding
     * is swallowed, leaving the list as it was if it occurs before the clear.
     */
    private void refresh(RefreshLayout source) {
        // Resets paging so the next load-more asks for page 2.
        page = 1;
        HttpRequest.get(getContext(), "https://m.woyaogexing.com/touxiang/nv/index.html")
                .setHeader("Charset", "UTF-8")
                .setCallback(new StringCallback(){
                    @Override
                    public void onResponse(String response, Exception e) {
                        // The refresh indicator is stopped before parsing, so it ends even if
                        // parsing throws.
                        refreshLayout.finishRefresh(false);
                        try {
                            item = new HashMap<>();
                            pageBlocks.clear();
                            ArrayList<HashMap<String, Object>> parsed = new ArrayList<>();
                            // 匹配数据
                            pageBlocks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                            for (int i = 0; i < pageBlocks.size(); i ++) {
                                item = new HashMap<>();
                                // The image source is scheme-relative, so "http:" is prefixed,
                                // while the link path is prefixed with the site root.
                                item.put("img","http:".concat(Utils.JieQu(getContext(), pageBlocks.get(i), "data-src=\"", "\"")));
                                item.put("name", Utils.JieQu(getContext(), pageBlocks.get(i), "title=\"", "\""));
                                item.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), pageBlocks.get(i), "<a href=\"", "\"")));
                                parsed.add(item);
                            }
                            // The list is replaced only after every block parsed, so a parsing
                            // exception leaves the old entries in place.
                            items.clear();
                            items.addAll(parsed);
                            // The transition animates the layout change caused by swapping in the
                            // new adapter.
                            TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                            recyclerView.setAdapter(new Recyclerview1Adapter(items));
                        } catch (Exception ignored) {

                        }
                    }
                })
                .execute();
    }
    /**
     * Fetches the next numbered page and appends its entries. It expects refresh to have installed
     * the adapter first.
     */
    private void loadMore(RefreshLayout source) {
        // After a refresh page is 1, so the first load-more requests index_2.html, then
        // index_3.html, and so on.
        page += 1;
        HttpRequest.get(getContext(), "https://m.woyaogexing.com/touxiang/nv/index_"+ page +".html")
                .setHeader("Charset", "UTF-8")
                .setCallback(new StringCallback(){
                    @Override
                    public void onResponse(String response, Exception e) {
                        refreshLayout.finishLoadMore(false);
                        try {
                            item = new HashMap<>();
                            pageBlocks.clear();
                            // newItems is cleared so the inserted range covers only this page's
                            // entries.
                            newItems.clear();
                            // 匹配数据
                            pageBlocks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                            for (int i = 0; i < pageBlocks.size(); i ++) {
                                item = new HashMap<>();
                                item.put("img","http:".concat(Utils.JieQu(getContext(), pageBlocks.get(i), "data-src=\"", "\"")));
                                item.put("name", Utils.JieQu(getContext(), pageBlocks.get(i), "title=\"", "\""));
                                item.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), pageBlocks.get(i), "<a href=\"", "\"")));
                                newItems.add(item);
                            }
                            TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                            items.addAll(newItems);
                            // The start index is the old size. For example, with 20 entries and 10
                            // new ones, items becomes 30 and the insert covers positions 20 to 29.
                            recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                        } catch (Exception ignored) {

                        }
                    }
                })
                .execute();
    }
}
