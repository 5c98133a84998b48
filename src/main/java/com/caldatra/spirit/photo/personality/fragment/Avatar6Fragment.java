/*
 * Shows a pull-to-refresh list of avatar entries parsed out of remote HTML pages, each entry a map
 * with "img", "name" and "url" keys. A refresh calls loadFirstPage, which fetches page one,
 * rebuilds dataList and installs a new adapter over it. Loading more calls loadNextPage, which
 * fetches the next index page and appends its entries to the same dataList. The adapter reads that
 * shared list, and tapping a card opens AvatarDetailActivity with the entry's three strings.
 * onViewCreated must wire the refresh listeners before onResume fires the first automatic refresh.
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

public class Avatar6Fragment extends Fragment {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Scratch map for the entry being parsed; it is replaced with a fresh map for every entry so
     * the maps stored in the lists are never the same instance.
     */
    private HashMap<String, Object> currentMap = new HashMap<>();
    /**
     * Shared by both loaders and the adapter, which receives this same reference, so changes here
     * change what the adapter shows.
     */
    private ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
    /**
     * Holds only the latest page's batch, so its size gives the range of rows to announce as
     * inserted.
     */
    private ArrayList<HashMap<String, Object>> newDataList = new ArrayList<>();
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Stays 0 until the first refresh sets it to 1; loadNextPage increments before building the
     * URL, so the first load-more requests index_2.
     */
    private int page = 0;

    /**
     * Makes onResume start the automatic refresh only once per fragment instance, not every time
     * the fragment resumes.
     */
    private boolean firstLoad = true;

    private void loadFirstPage(RefreshLayout layout) {
        page = 1;
        HttpRequest.get(getContext(), "https://m.woyaogexing.com/touxiang/weixin/index.html")
                .header("Charset", "UTF-8")
                .setCallback(new StringCallback() {
                    @Override
                    public void onResult(String str, Exception e) {
                        // The indicator is stopped before parsing begins, so it ends whether or
                        // not parsing throws; the argument is the library's success flag.
                        refreshLayout.finishRefresh(false);
                        try {
                            // Clearing first makes a refresh replace the list rather than append
                            // to it.
                            currentMap.clear();
                            imageUrls.clear();
                            dataList.clear();
                            // Each chunk of the picture list block describes one avatar entry
                            imageUrls = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), str, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                            for (int xx = 0; xx < imageUrls.size(); xx++) {
                                currentMap = new HashMap<>();
                                // The extracted data-src value gets "http:" prepended, and in the
                                // next lines the href gets the site origin prepended, to form the
                                // stored image and detail URLs.
                                currentMap.put("img", "http:".concat(Utils.JieQu(getContext(), imageUrls.get(xx), "data-src=\"", "\"")));
                                currentMap.put("name", Utils.JieQu(getContext(), imageUrls.get(xx), "title=\"", "\""));
                                currentMap.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), imageUrls.get(xx), "<a href=\"", "\"")));
                                dataList.add(currentMap);
                            }
                            TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                            // A new adapter is built on each refresh over the same dataList
                            // reference.
                            recyclerView.setAdapter(new Recyclerview1Adapter(dataList));
                        } catch (Exception ignored) {
                            // On any parse error, an existing adapter is told to redraw from
                            // whatever dataList now holds, which may already have been cleared.
                            if (recyclerView.getAdapter() != null) {
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                })
                .execute();
    }

    private void loadNextPage(RefreshLayout layout) {
        // The counter advances before the request is sent, so each call asks for the page after
        // the last one requested.
        page++;
        HttpRequest.get(getContext(), "https://m.woyaogexing.com/touxiang/weixin/index_" + page + ".html")
                .header("Charset", "UTF-8")
                .setCallback(new StringCallback() {
                    @Override
                    public void onResult(String str, Exception e) {
                        refreshLayout.finishLoadMore(false);
                        try {
                            currentMap = new HashMap<>();
                            imageUrls.clear();
                            newDataList.clear();
                            imageUrls = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), str, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                            for (int xx = 0; xx < imageUrls.size(); xx++) {
                                currentMap = new HashMap<>();
                                currentMap.put("img", "http:".concat(Utils.JieQu(getContext(), imageUrls.get(xx), "data-src=\"", "\"")));
                                currentMap.put("name", Utils.JieQu(getContext(), imageUrls.get(xx), "title=\"", "\""));
                                currentMap.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), imageUrls.get(xx), "<a href=\"", "\"")));
                                newDataList.add(currentMap);
                            }
                            // Example: if dataList held 20 entries and this batch has 18, it now
                            // holds 38, and rows start at 38 − 18 = 20 with count 18 are announced
                            // as inserted. This needs the adapter that the first load installed.
                            dataList.addAll(newDataList);
                            recyclerView.getAdapter().notifyItemRangeInserted(dataList.size() - newDataList.size(), newDataList.size());
                        } catch (Exception ignored) {
                        }
                    }
                })
                .execute();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh runs the refresh listener, so the first load goes through loadFirstPage.
        if (firstLoad) {
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv);
        // A very large view cache keeps bound item views around instead of returning them to the
        // recycled pool.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = view.findViewById(R.id.srl);
        // Both listeners ignore their own flow and stop the indicator through the refreshLayout
        // field.
        refreshLayout.setOnRefreshListener(refresh -> loadFirstPage(refresh));
        refreshLayout.setOnLoadMoreListener(refresh -> loadNextPage(refresh));
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public ArrayList<HashMap<String, Object>> items;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {
            items = arr;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            View view = holder.itemView;
            MaterialCardView cardview1 = view.findViewById(R.id.cardview1);
            TextView txt1 = view.findViewById(R.id.txt1);
            ImageView tp1 = view.findViewById(R.id.tp1);
            // Reads the outer dataList, which is the same list passed in as items.
            txt1.setText((CharSequence) dataList.get(position).get("name"));
            Glide.with(getContext()).load(dataList.get(position).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1);
            // The listener captures the position given at bind time and reads that entry from
            // items when tapped.
            cardview1.setOnClickListener(view1 -> {
                Intent intent = new Intent((Activity) getContext(), AvatarDetailActivity.class);
                intent.putExtra("name", (String) items.get(position).get("name"));
                intent.putExtra("img", (String) items.get(position).get("img"));
                intent.putExtra("url", (String) items.get(position).get("url"));
                startActivity(intent);
            });
        }

        @NonNull
        @Override
        public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, then given explicit params: width -1 fills the parent,
            // and on a 1080 px wide screen at density 3 the height is (1080 − 60) / 2 = 510 px.
            View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Items are laid out as squares filling half the screen width
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20.0F)) / 2));
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // The count comes from items, the same list that loadNextPage appends to before
            // announcing the inserted range.
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(@NonNull View view) {
                super(view);
            }
        }
    }
}
