/*
 * Loads a paged list of picture entries from a remote HTML page and shows them in a RecyclerView
 * inside a pull-to-refresh layout. A pull to refresh runs loadFirstPage, which replaces the list
 * with page one. A load-more gesture runs loadNextPage, which appends the next numbered page. Both
 * parse the response into maps with "img", "name" and "url" keys, first into newItems and then
 * into items, which the adapter shows. Tapping a card opens AvatarDetailActivity with that entry's
 * three strings.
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

public class Avatar1Fragment extends Fragment {
    /**
     * currentItem and pageParts are scratch state that both load callbacks overwrite on every
     * response.
     */
    public HashMap<String, Object> currentItem = new HashMap<>();
    /**
     * The same list instance is handed to the adapter, so later appends to it only need a notify
     * call rather than a new adapter.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Holds only the most recently parsed page. It is cleared before each parse, and its size
     * gives the range reported to the adapter after an append.
     */
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
    public ArrayList<String> pageParts = new ArrayList<>();

    /**
     * Number of the last page requested: 1 after a refresh, then incremented by each load-more.
     */
    public int pageNumber = 0;

    /**
     * True until the first onResume, so the automatic refresh happens once per fragment instance.
     */
    public boolean needsRefresh = true;

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv);

        // Keeps up to 9999 bound item views off-screen, so scrolling back to earlier rows does not
        // rebind them.
        recyclerView.setItemViewCacheSize(9999);

        refreshLayout = view.findViewById(R.id.srl);
        // Both listeners receive the RefreshLayout but ignore it and use the refreshLayout field
        // instead.
        refreshLayout.setOnRefreshListener(this::loadFirstPage);
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);


    }

    private void loadFirstPage(RefreshLayout layout) {
        // Resetting to 1 makes the next load-more request page 2.
        pageNumber = 1;
        HttpRequest.load(getContext(), "https://m.woyaogexing.com/touxiang/qinglv/index.html").addHeader("Charset", "UTF-8").setCallback(new StringCallback() {

            @Override
            public void onComplete(String res, Exception err) {
                // Finishing before parsing stops the refresh indicator even when the parse below
                // throws.
                refreshLayout.finishRefresh(false);
                try {
                    // The page is parsed into newItems first. If parsing throws, the catch
                    // below leaves items and the adapter as they were.
                    currentItem = new HashMap<>();
                    pageParts.clear();
                    newItems.clear();

                    // One chunk of the list markup per picture
                    pageParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), res, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));

                    for (int i = 0; i < pageParts.size(); i++) {
                        currentItem = new HashMap<>();
                        // The extracted image and link attributes are made absolute by prefixing a
                        // scheme or host. The title is stored as is.
                        currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), pageParts.get(i), "data-src=\"", "\"")));
                        currentItem.put("name", Utils.JieQu(getContext(), pageParts.get(i), "title=\"", "\""));
                        currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), pageParts.get(i), "<a href=\"", "\"")));

                        newItems.add(currentItem);

                    }

                    // A refresh replaces the whole list rather than appending to it.
                    items.clear();
                    items.addAll(newItems);
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    // A fresh adapter is built on every refresh and wraps the same items list.
                    recyclerView.setAdapter(new Recyclerview1Adapter(items));
                } catch (Exception e) {
                }
            }
        }).start();
    }

    private void loadNextPage(RefreshLayout layout) {
        // Incremented before the request, so the first load-more after a refresh fetches page 2.
        pageNumber++;
        HttpRequest.load(getContext(), "https://m.woyaogexing.com/touxiang/qinglv/index_" + pageNumber + ".html").addHeader("Charset", "UTF-8").setCallback(new StringCallback() {

            @Override
            public void onComplete(String res, Exception err) {
                // Like the refresh path, the load-more indicator is finished before parsing.
                refreshLayout.finishLoadMore(false);
                try {
                    currentItem = new HashMap<>();
                    pageParts.clear();
                    newItems.clear();

                    pageParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), res, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));

                    for (int i = 0; i < pageParts.size(); i++) {
                        currentItem = new HashMap<>();
                        currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), pageParts.get(i), "data-src=\"", "\"")));
                        currentItem.put("name", Utils.JieQu(getContext(), pageParts.get(i), "title=\"", "\""));
                        currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), pageParts.get(i), "<a href=\"", "\"")));

                        newItems.add(currentItem);
                    }

                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    // Items must be appended before the notify call, because the start index is
                    // derived from the new size.
                    items.addAll(newItems);
                    // For example, with 20 items shown and 10 parsed, the size becomes 30, so the
                    // range starts at 30 - 10 = 20 and covers 10 rows. This call needs an adapter
                    // set by an earlier first-page load.
                    recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                } catch (Exception e) {
                }
            }
        }).start();
    }


    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh shows the refresh state and fires the refresh listener, so page one loads on
        // the first resume only.
        if (needsRefresh) {
            refreshLayout.autoRefresh();
            needsRefresh = false;


        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Inner class so it can reach the fragment's context, resources and startActivity.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public ArrayList<HashMap<String, Object>> itemList;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
            itemList = items;
        }

        @Override
        public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View recyclerView1 = inflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Rows fill the width and are half of (screen width minus 20dp) tall. For example, on
            // a 1080-pixel screen where 20dp is 60px, that gives (1080 - 60) / 2 = 510.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(-1, (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20)) / 2);
            recyclerView1.setLayoutParams(lp);
            return new Recyclerview1Adapter.ViewHolder(recyclerView1);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            View v = holder.itemView;
            final MaterialCardView cardview1 = v.findViewById(R.id.cardview1);
            final TextView txt1 = v.findViewById(R.id.txt1);
            final ImageView tp1 = v.findViewById(R.id.tp1);

            txt1.setText((CharSequence) items.get(position).get("name"));

            // A 10% thumbnail request is shown first while the full image loads at immediate
            // priority.
            Glide.with(getContext()).load(items.get(position).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1);
            // The position captured at bind time selects the entry whose name, img and url strings
            // are passed as extras.
            cardview1.setOnClickListener(v12 -> {
                Intent intent = new Intent((Activity) getContext(), AvatarDetailActivity.class);
                intent.putExtra("name", (String) itemList.get(position).get("name"));
                intent.putExtra("img", (String) itemList.get(position).get("img"));
                intent.putExtra("url", (String) itemList.get(position).get("url"));
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // The count follows itemList, which is the fragment's items list after any append.
            return itemList.size();
        }

    }
}
