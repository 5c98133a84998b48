/*
 * Fills a RecyclerView with picture cards built from a remote HTML listing, one listing page per
 * request. On the first resume it calls autoRefresh on the refresh layout, which runs the refresh
 * listener set in onViewCreated; that listener calls loadFirstPage, which rebuilds items from page
 * 1 and installs a new adapter. Pull-up load-more calls loadNextPage, which requests index_N and
 * appends to the same items list the adapter holds, so a range-insert notice is enough to show the
 * new cards. Each card is a map with "img", "name" and "url" keys, and tapping a card passes these
 * three values to PagerDetailActivity.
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

public class Pager3Fragment extends Fragment {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Scratch map for the card being built. Each loop pass replaces it with a new map, so maps
     * already added to items are not overwritten.
     */
    public HashMap<String, Object> itemMap = new HashMap<>();
    /**
     * Cards currently shown. This same list instance is handed to Recyclerview1Adapter, so
     * getItemCount and the bind code read it directly.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Only the cards from the latest load-more response, kept apart so their count gives the
     * inserted range.
     */
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
    /**
     * One string per HTML block split from the last response. It is rebuilt on every load.
     */
    public ArrayList<String> sections = new ArrayList<>();
    /**
     * Number of the last listing page requested. It is 0 until the first refresh sets it to 1.
     */
    public int page = 0;
    /**
     * Lets onResume start the automatic refresh only once for each fragment instance.
     */
    public boolean firstLoad = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so refreshLayout is already set here. Because the
        // flag is cleared, coming back from the detail screen does not reload the list.
        if (firstLoad) {
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.rv);
        // Keeps up to 9999 off-screen item views cached, so they are not rebound on scroll-back.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = view.findViewById(R.id.srl);
        // The lambda parameter hides the field of the same name, which is why the callbacks below
        // use Pager3Fragment.this.refreshLayout.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadFirstPage(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    private void loadFirstPage(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next load-more request index_2.html.
        page = 1;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/fengjing/index.html").addHeader("Charset", "UTF-8").setCallback(new StringCallback() {
            @Override
            public void onResult(String response, Exception e) {
                // The refresh indicator is stopped before parsing, so it stops even when the try
                // block throws.
                Pager3Fragment.this.refreshLayout.finishRefresh(false);
                try {
                    itemMap.clear();
                    sections.clear();
                    items.clear();
                    // Each picture list block of the page becomes one item
                    sections = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                    for (int i = 0; i < sections.size(); i++) {
                        itemMap = new HashMap<>();
                        itemMap.put("img", "http:".concat(Utils.JieQu(getContext(), sections.get(i), "data-src=\"", "\"")));
                        itemMap.put("name", Utils.JieQu(getContext(), sections.get(i), "title=\"", "\""));
                        // The href text is appended to the site origin, so a path such as
                        // "/p/1.html" becomes an absolute link.
                        itemMap.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), sections.get(i), "<a href=\"", "\"")));
                        items.add(itemMap);
                    }
                    // Animates the layout change that the new adapter causes on the next frame.
                    TransitionManager.beginDelayedTransition(Pager3Fragment.this.refreshLayout, new AutoTransition());
                    // A new adapter is installed on every refresh, and it wraps the freshly
                    // cleared and refilled items list.
                    recyclerView.setAdapter(new Recyclerview1Adapter(items));
                } catch (Exception e1) {
                }
            }
        }).execute();
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // The page number is raised before the request. After one refresh, page is 1, so the first
        // load-more asks for index_2.html.
        page++;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/fengjing/index_" + page + ".html").addHeader("Charset", "UTF-8").setCallback(new StringCallback() {
            @Override
            public void onResult(String response, Exception e) {
                // The load-more indicator is stopped before parsing, as in loadFirstPage.
                Pager3Fragment.this.refreshLayout.finishLoadMore(false);
                try {
                    itemMap = new HashMap<>();
                    sections.clear();
                    newItems.clear();
                    // Each picture list block of the page becomes one item
                    sections = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                    for (int i = 0; i < sections.size(); i++) {
                        itemMap = new HashMap<>();
                        itemMap.put("img", "http:".concat(Utils.JieQu(getContext(), sections.get(i), "data-src=\"", "\"")));
                        itemMap.put("name", Utils.JieQu(getContext(), sections.get(i), "title=\"", "\""));
                        itemMap.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), sections.get(i), "<a href=\"", "\"")));
                        newItems.add(itemMap);
                    }
                    TransitionManager.beginDelayedTransition(Pager3Fragment.this.refreshLayout, new AutoTransition());
                    // The new cards are appended to the list the adapter already holds, so no new
                    // adapter is needed.
                    items.addAll(newItems);
                    // Start index is the old size. For example, with 20 cards and 18 new ones,
                    // items grows to 38 and the notice covers positions 20 to 37.
                    recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                } catch (Exception e1) {
                }
            }
        }).execute();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public ArrayList<HashMap<String, Object>> items;

        /**
         * Stores the caller's list reference, so later additions to that list show up in
         * getItemCount.
         */
        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {
            items = arr;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With a null root, the layout_ attributes from the item XML are not applied, so
            // layout params are set explicitly below.
            View _view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Row height is half of the screen width minus 20 dp. For example, at 1080 px wide
            // with dp2px returning 60, the height is (1080 - 60) / 2 = 510 px.
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20f)) / 2);
            _view.setLayoutParams(_lp);
            return new Recyclerview1Adapter.ViewHolder(_view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            View view = holder.itemView;
            MaterialCardView cardview1 = view.findViewById(R.id.cardview1);
            TextView txt1 = view.findViewById(R.id.txt1);
            ImageView tp1 = view.findViewById(R.id.tp1);

            txt1.setText((CharSequence) Pager3Fragment.this.items.get(position).get("name"));
            // Glide shows a 10% size thumbnail first and center-crops the image into tp1.
            // IMMEDIATE priority puts this load ahead of lower-priority requests.
            Glide.with(getContext()).load(Pager3Fragment.this.items.get(position).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1);
            // The click reads whichever map sits at the bound position when it is tapped.
            // getContext is cast to Activity for the Intent.
            cardview1.setOnClickListener(view1 -> {
                Intent go = new Intent((Activity) getContext(), PagerDetailActivity.class);
                go.putExtra("name", (String) items.get(position).get("name"));
                go.putExtra("img", (String) items.get(position).get("img"));
                go.putExtra("url", (String) items.get(position).get("url"));
                startActivity(go);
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
}
