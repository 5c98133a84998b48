/*
 * Shows a scrollable list of avatar entries scraped from remote HTML pages and opens a detail
 * screen for the one tapped. onViewCreated wires the refresh and load-more gestures, and the first
 * onResume starts a refresh that runs loadFirstPage. Each loader fetches a page with HttpRequest,
 * splits it into blocks and turns each block into a map with "img", "name" and "url" keys.
 * loadFirstPage replaces the contents of items and sets a new adapter, while loadNextPage appends
 * to items and tells the existing adapter which range was added. The adapter reads from that same
 * items list and passes the tapped entry's three strings to AvatarDetailActivity.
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

public class Avatar2Fragment extends Fragment {
    /**
     * Scratch map for the entry being built; each parse loop replaces it once per block.
     */
    public HashMap<String, Object> item = new HashMap<>();
    /**
     * Backing list handed to the adapter, so it is changed in place rather than swapped for
     * another list.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Entries parsed from the latest next page, kept separate so their count gives the inserted
     * range.
     */
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
    public ArrayList<String> blocks = new ArrayList<>();
    /**
     * Number of the last page requested; loadFirstPage sets it to 1 and loadNextPage increments it
     * before building the URL.
     */
    public int pageIndex = 0;
    /**
     * Ensures the automatic refresh happens only on the first resume of this fragment instance,
     * not on every return to it.
     */
    public boolean firstLoad = true;

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshLayout is assigned in onViewCreated, which runs before onResume, so it is not
        // null here; autoRefresh fires the refresh listener and thus loadFirstPage.
        if (firstLoad) { // 如果是第一次加载
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.rv);
        // A very large cache keeps bound item views instead of rebinding them while scrolling.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = view.findViewById(R.id.srl);
        refreshLayout.setOnRefreshListener(refresh -> loadFirstPage(refresh));
        refreshLayout.setOnLoadMoreListener(refresh -> loadNextPage(refresh));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void loadFirstPage(RefreshLayout refresh) {
        // Resetting to 1 means the first load-more requests page 2, for example "index_2.html".
        pageIndex = 1;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/touxiang/nan/index.html")
                .header("Charset", "UTF-8")
                .setCallback(new StringCallback() {
                    @Override
                    public void onResult(String html, Exception error) {
                        // Called before parsing, so the refresh indicator stops even if parsing
                        // throws below.
                        refreshLayout.finishRefresh(false); // 刷新完成
                        try {
                            item = new HashMap<>();
                            blocks.clear();
                            ArrayList<HashMap<String, Object>> loaded = new ArrayList<>();
                            // 截取图片列表区域并按条目分割
                            blocks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), html, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                            // One map is built per block; the image value gets "http:" prepended
                            // and the link gets the site root prepended.
                            for (int i = 0; i < blocks.size(); i++) {
                                item = new HashMap<>();
                                item.put("img", "http:".concat(Utils.JieQu(getContext(), blocks.get(i), "data-src=\"", "\"")));
                                item.put("name", Utils.JieQu(getContext(), blocks.get(i), "title=\"", "\""));
                                item.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), blocks.get(i), "<a href=\"", "\"")));
                                loaded.add(item);
                            }
                            items.clear();
                            items.addAll(loaded);
                            TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                            // A fresh adapter is set on every refresh, which redraws the whole
                            // list.
                            recyclerView.setAdapter(new Recyclerview1Adapter(items));
                        } catch (Exception e) {

                        }
                    }
                }).execute();
    }

    private void loadNextPage(RefreshLayout refresh) {
        // Incremented before the request, so each load-more asks for the page after the last one
        // requested.
        pageIndex++;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/touxiang/nan/index_" + pageIndex + ".html")
                .header("Charset", "UTF-8")
                .setCallback(new StringCallback() {
                    @Override
                    public void onResult(String html, Exception error) {
                        // Ends the load-more indicator before parsing, regardless of the result.
                        refreshLayout.finishLoadMore(false); // 刷新完成
                        try {
                            item = new HashMap<>();
                            blocks.clear();
                            newItems.clear();
                            blocks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), html, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                            for (int i = 0; i < blocks.size(); i++) {
                                item = new HashMap<>();
                                item.put("img", "http:".concat(Utils.JieQu(getContext(), blocks.get(i), "data-src=\"", "\"")));
                                item.put("name", Utils.JieQu(getContext(), blocks.get(i), "title=\"", "\""));
                                item.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), blocks.get(i), "<a href=\"", "\"")));
                                newItems.add(item);
                            }
                            TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                            items.addAll(newItems);
                            // The start index is the old size. With 20 existing items and 10 new
                            // ones, items grows to 30 and the range starts at 20 with a count of
                            // 10. This needs the adapter set by loadFirstPage to be present.
                            recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                        } catch (Exception e) {
                        }
                    }
                }).execute();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        /**
         * Holds the same list object that the fragment passes in, which is items, so appends in
         * loadNextPage show up here too.
         */
        public ArrayList<HashMap<String, Object>> data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {
            data = arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mView = mInflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Full width and a height of half the screen width minus 20dp. On a 1080px screen at
            // 3x density that is (1080 − 60) / 2 = 510px.
            mView.setLayoutParams(new RecyclerView.LayoutParams(-1, (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20)) / 2));
            return new ViewHolder(mView);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _itemv = _holder.itemView;
            MaterialCardView cardview1 = _itemv.findViewById(R.id.cardview1);
            TextView txt1 = _itemv.findViewById(R.id.txt1);
            ImageView tp1 = _itemv.findViewById(R.id.tp1);

            // Reads from the fragment's items, which is the same list as data here.
            txt1.setText((CharSequence) items.get(_position).get("name"));
            Glide.with(getContext())
                    .load(items.get(_position).get("img"))
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(tp1);

            // 设置事件
            // 点击事件
            cardview1.setOnClickListener(v -> {
                // The position is captured when the view is bound and used at click time to pick
                // the entry.
                Intent intent = new Intent((Activity) getContext(), AvatarDetailActivity.class);
                intent.putExtra("name", (String) data.get(_position).get("name"));
                intent.putExtra("img", (String) data.get(_position).get("img"));
                intent.putExtra("url", (String) data.get(_position).get("url"));
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // Follows the shared list, so it includes appended pages once the adapter has been
            // notified.
            return data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }
}
