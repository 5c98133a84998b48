/*
 * Same scrape-and-page flow as the sibling pager fragment, but it reads the "yingshi" listing path
 * of the same site. On the first resume, autoRefresh calls loadFirstPage, which replaces items
 * with page 1 and sets a new adapter. Each load-more calls loadNextPage, which fetches index_N,
 * appends to the shared items list and notifies only the inserted range. Each card map holds
 * "img", "name" and "url", and these are forwarded as extras to PagerDetailActivity when the card
 * is tapped.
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

public class Pager4Fragment extends Fragment {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Temporary map for the card being parsed. It is reassigned on each iteration, so earlier maps
     * in items stay intact.
     */
    public HashMap<String, Object> itemMap = new HashMap<>();
    /**
     * Displayed cards. The adapter keeps a reference to this exact list, so appending here changes
     * what it binds.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Cards parsed from the latest load-more response only. Their size is used for the insert
     * notice.
     */
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
    /**
     * HTML blocks from the last response, one per card.
     */
    public ArrayList<String> sections = new ArrayList<>();
    /**
     * Last listing page number requested. A refresh sets it to 1, and each load-more adds one.
     */
    public int page = 0;
    /**
     * Cleared after the first resume so the automatic refresh happens only once per instance.
     */
    public boolean firstLoad = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is not attached here because the fragment manager does that with the
        // returned view.
        return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshLayout was set in onViewCreated, which runs before onResume. Later resumes, such
        // as returning from the detail screen, skip the reload.
        if (firstLoad) {
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.rv);
        // A very large view cache keeps bound rows alive instead of recycling them.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = view.findViewById(R.id.srl);
        // The callbacks below reach the field through Pager4Fragment.this because this lambda
        // parameter has the same name.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadFirstPage(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    private void loadFirstPage(RefreshLayout refreshLayout) {
        // After this, the next load-more increments to 2 and requests index_2.html.
        page = 1;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/yingshi/index.html").addHeader("Charset", "UTF-8").setCallback(new StringCallback() {
            @Override
            public void onResult(String response, Exception e) {
                // The refresh animation ends before parsing, so it also ends when parsing throws.
                Pager4Fragment.this.refreshLayout.finishRefresh(false);
                try {
                    itemMap.clear();
                    sections.clear();
                    items.clear();
                    // Each picture list block of the page becomes one item
                    sections = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                    for (int i = 0; i < sections.size(); i++) {
                        itemMap = new HashMap<>();
                        // "http:" is prefixed to the extracted data-src text before it is stored
                        // as the image address.
                        itemMap.put("img", "http:".concat(Utils.JieQu(getContext(), sections.get(i), "data-src=\"", "\"")));
                        itemMap.put("name", Utils.JieQu(getContext(), sections.get(i), "title=\"", "\""));
                        // The extracted href is appended to the site origin to form the link
                        // passed to the detail screen.
                        itemMap.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), sections.get(i), "<a href=\"", "\"")));
                        items.add(itemMap);
                    }
                    TransitionManager.beginDelayedTransition(Pager4Fragment.this.refreshLayout, new AutoTransition());
                    // Each refresh creates a new adapter over the refilled items list.
                    recyclerView.setAdapter(new Recyclerview1Adapter(items));
                } catch (Exception e1) {
                }
            }
        }).execute();
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Incremented before the request. For example, if page is 3, this request fetches
        // index_4.html.
        page++;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/yingshi/index_" + page + ".html").addHeader("Charset", "UTF-8").setCallback(new StringCallback() {
            @Override
            public void onResult(String response, Exception e) {
                // The load-more animation is ended before parsing.
                Pager4Fragment.this.refreshLayout.finishLoadMore(false);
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
                    TransitionManager.beginDelayedTransition(Pager4Fragment.this.refreshLayout, new AutoTransition());
                    // The new cards extend the same list the adapter counts.
                    items.addAll(newItems);
                    // Insert start is old size. For example, 40 cards plus 20 new ones gives 60 -
                    // 20 = 20, so positions 40 to 59 are notified.
                    recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                } catch (Exception e1) {
                }
            }
        }).execute();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public ArrayList<HashMap<String, Object>> items;

        /**
         * Keeps the reference passed in rather than a copy.
         */
        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {
            items = arr;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating without a parent drops the XML layout params, which is why they are
            // replaced on the next lines.
            View _view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Height is (screen width − 20 dp) / 2. For example, 720 px with dp2px giving 40
            // yields 340 px.
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20f)) / 2);
            _view.setLayoutParams(_lp);
            return new ViewHolder(_view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            View view = holder.itemView;
            MaterialCardView cardview1 = view.findViewById(R.id.cardview1);
            TextView txt1 = view.findViewById(R.id.txt1);
            ImageView tp1 = view.findViewById(R.id.tp1);

            txt1.setText((CharSequence) Pager4Fragment.this.items.get(position).get("name"));
            // Glide loads a 0.1-scale thumbnail first, then the center-cropped full image, at
            // IMMEDIATE priority.
            Glide.with(getContext()).load(Pager4Fragment.this.items.get(position).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1);
            // The tap handler looks up the map at the captured position when clicked and forwards
            // its three values.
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
