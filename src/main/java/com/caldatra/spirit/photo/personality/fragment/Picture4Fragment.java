/*
 * Fetches a paged picture listing over HTTP, cuts each entry's HTML into a map with "img", "name"
 * and "url", and shows the entries as cards in a RecyclerView inside a SmartRefreshLayout.
 * Pull-to-refresh calls refreshPage, which reloads the first page and replaces the list. Load-more
 * calls loadMore, which fetches the next numbered page and appends to the list. The first onResume
 * starts the first refresh. Tapping a card opens PictureDetailActivity with the entry's three
 * strings.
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

import http.HttpRequest;

import callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Picture4Fragment extends Fragment {
    /**
     * Scratch map for the entry being parsed; each loop pass assigns a fresh map, so entries
     * already added are not shared.
     */
    public HashMap<String, Object> currentItem = new HashMap<>();


    /**
     * Backing list for the adapter, which is handed this same list, so it is only changed in
     * place, never reassigned.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();


    /**
     * Entries parsed from the latest load-more page; its size gives the range to announce as
     * inserted.
     */
    public ArrayList<HashMap<String, Object>> pageItems = new ArrayList<>();


    public ArrayList<String> htmlParts = new ArrayList<>();


    /**
     * Set to 1 by a refresh; loadMore increments before requesting, so the first load-more after a
     * refresh fetches index_2.html.
     */
    public int pageIndex = 0;

    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;

    /**
     * Set after the first onResume so returning to the fragment keeps the current list.
     */
    public boolean firstLoad = true;

    private void refreshPage(final RefreshLayout refreshlayout) {
        pageIndex = 1;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/tupian/oumei/index.html").addHeader("Charset", "UTF-8").setCallback(new StringCallback() {
            @Override
            public void onResult(final String response, final java.lang.Exception e) {
                // The refresh indicator is finished before parsing, so it stops even if parsing
                // throws.
                refreshLayout.finishRefresh(false);
                try {
                    currentItem.clear();
                    htmlParts.clear();
                    java.util.ArrayList<HashMap<String, Object>> newItems = new java.util.ArrayList<>();
                    // one chunk of the listing HTML per picture entry
                    htmlParts = new java.util.ArrayList<>(Arrays.asList(com.caldatra.base.utils.Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                    // The double counter is cast to int for each get; it walks every chunk in
                    // order.
                    for (double _repeat50 = 0; _repeat50 < htmlParts.size(); _repeat50++) {
                        currentItem = new java.util.HashMap<>();
                        currentItem.put("img", "http:".concat(com.caldatra.base.utils.Utils.JieQu(getContext(), htmlParts.get((int) _repeat50), "data-src=\"", "\"")));
                        currentItem.put("name", com.caldatra.base.utils.Utils.JieQu(getContext(), htmlParts.get((int) _repeat50), "title=\"", "\""));
                        // The href value is appended to the site origin, so a root-relative path
                        // becomes a full address.
                        currentItem.put("url", "https://m.woyaogexing.com".concat(com.caldatra.base.utils.Utils.JieQu(getContext(), htmlParts.get((int) _repeat50), "<a href=\"", "\"")));
                        newItems.add(currentItem);
                    }
                    // newItems is built first, so items keeps its old entries if any parse step
                    // throws; it is then refilled in place because onBindViewHolder reads this
                    // list.
                    items.clear();
                    items.addAll(newItems);
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    // A new adapter is set on each refresh, which also gives loadMore an adapter
                    // to notify.
                    recyclerView.setAdapter(new Recyclerview1Adapter(items));
                } catch (java.lang.Exception ignored) {
                    // Logs the request error when one was passed, otherwise the parsing exception.
                    android.util.Log.w("Picture4Fragment", "refresh failed", e != null ? e : ignored);
                }
            }

        }).execute();
    }


    private void loadMore(final RefreshLayout refreshlayout) {
        pageIndex++;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/tupian/oumei/index_" + pageIndex + ".html").addHeader("Charset", "UTF-8").setCallback(new StringCallback() {
            @Override
            public void onResult(final String response, final java.lang.Exception e) {
                refreshLayout.finishLoadMore(false);
                try {
                    // currentItem is replaced rather than cleared, so maps that were already
                    // added to items are never changed.
                    currentItem = new java.util.HashMap<>();
                    htmlParts.clear();
                    pageItems.clear();
                    // one chunk of the listing HTML per picture entry
                    htmlParts = new java.util.ArrayList<>(Arrays.asList(com.caldatra.base.utils.Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                    for (double _repeat5 = 0; _repeat5 < htmlParts.size(); _repeat5++) {
                        currentItem = new java.util.HashMap<>();
                        currentItem.put("img", "http:".concat(com.caldatra.base.utils.Utils.JieQu(getContext(), htmlParts.get((int) _repeat5), "data-src=\"", "\"")));
                        currentItem.put("name", com.caldatra.base.utils.Utils.JieQu(getContext(), htmlParts.get((int) _repeat5), "title=\"", "\""));
                        currentItem.put("url", "https://m.woyaogexing.com".concat(com.caldatra.base.utils.Utils.JieQu(getContext(), htmlParts.get((int) _repeat5), "<a href=\"", "\"")));
                        pageItems.add(currentItem);
                    }
                    // The transition is started before the list changes so the insert is animated.
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    items.addAll(pageItems);
                    // Items are appended at the end, so the inserted range starts at the old size;
                    // for 20 old and 10 new items that is positions 20 to 29.
                    recyclerView.getAdapter().notifyItemRangeInserted(items.size() - pageItems.size(),
                            pageItems.size());
                } catch (java.lang.Exception ignored) {
                }
            }

        }).execute();
    }

    @Override
    public void onActivityCreated(@Nullable android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public android.view.View onCreateView(final @androidx.annotation.NonNull android.view.LayoutInflater inflater, final @Nullable android.view.ViewGroup container, final @Nullable android.os.Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        android.view.View _view = inflater.inflate(R.layout.fragment_avatar_txdq, container, false);

        return _view;
    }

    @Override
    public void onResume() {
        // Runs after onViewCreated, so refreshLayout is already found; autoRefresh fires the
        // refresh listener, which calls refreshPage.
        super.onResume();
        if (firstLoad) {
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override

    public void onViewCreated(final @androidx.annotation.NonNull android.view.View _view, final @Nullable android.os.Bundle _savedInstanceState) {
        super.onViewCreated(_view, _savedInstanceState);
        initialize(_savedInstanceState);

    }

    private void initialize(Bundle _savedInstanceState) {
        // getView() is non-null here because initialize is only called from onViewCreated.
        recyclerView = getView().findViewById(R.id.rv);
        // A cache this large keeps bound item views out of the recycled pool.
        recyclerView.setItemViewCacheSize(9999);

        refreshLayout = getView().findViewById(R.id.srl);
        refreshLayout.setOnRefreshListener(refreshlayout ->
                refreshPage(refreshlayout));

        refreshLayout.setOnLoadMoreListener(refreshlayout ->
                loadMore(refreshlayout));


    }


    /**
     * Binds each map to a card; text and image come from the fragment's items list, click extras
     * from this adapter's items field, which is the same list when created by refreshPage.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public ArrayList<HashMap<String, Object>> items;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {
            items = arr;
        }

        @Override
        public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout's own root params are not applied; they are
            // set right below instead.
            View _view = ((LayoutInflater) parent.getContext().
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                    inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Card height is half of the screen width minus 20dp; when Utils.dp2px returns 60 on a
            // 1080px-wide screen, that is (1080 - 60) / 2 = 510px.
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, (getResources().
                    getDisplayMetrics().widthPixels - Utils.dp2px(getContext(),
                    20.0f)) / 2);
            _view.setLayoutParams(_lp);
            return new ViewHolder(_view);
        }

        @Override
        public void onBindViewHolder(final Recyclerview1Adapter.ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            MaterialCardView cardview1 =  _view.findViewById(R.id.cardview1);
            TextView txt1 =  _view.findViewById(R.id.txt1);
            ImageView tp1 =  _view.findViewById(R.id.tp1);

            txt1.setText((CharSequence) Picture4Fragment.this.items.get(_position).get("name"));
            // A 10%-size thumbnail is shown first, and the request gets the highest priority,
            // before the full image replaces it.
            Glide.with(getContext()).load(Picture4Fragment.this.items.get(_position).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1);
            // The listener keeps the _position from this bind, so the extras come from whichever
            // entry is at that index when tapped.
            cardview1.setOnClickListener(v -> {
                // Assumes the host context is an Activity; a different context type would fail
                // this cast.
                Intent intent = new Intent((Activity) getContext(), PictureDetailActivity.class);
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

        /**
         * Holds only the item view; child views are found again on every bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }
}
