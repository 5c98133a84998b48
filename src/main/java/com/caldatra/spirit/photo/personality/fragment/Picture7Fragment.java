/*
 * Shows a scrollable list of pictures parsed from fetched HTML pages. Pull-to-refresh requests the
 * first page, and load-more requests numbered follow-up pages. Each response is split into chunks,
 * and each chunk becomes a map holding an image address, a title and a detail link. All the maps
 * live in the shared items list, which the adapter reads by position. A refresh installs a new
 * adapter, while load-more appends to the list and notifies the inserted range. Tapping a card
 * opens PictureDetailActivity with that item's three values as extras.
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

public class Picture7Fragment extends Fragment {

    /**
     * Scratch map for the item being parsed; it is reassigned to a new map for every chunk, so
     * each entry added to a list is a distinct map.
     */
    private HashMap<String,Object> currentItem = new HashMap<>();
    /**
     * Every item shown so far, in display order; the adapter gets this same list object, so
     * appending here and then notifying the adapter is how later pages appear.
     */
    private ArrayList<HashMap<String,Object>> items= new ArrayList<>();
    /**
     * Items parsed by the most recent load-more only; its size gives both the start and the count
     * of the range reported as inserted.
     */
    private ArrayList<HashMap<String,Object>> pageItems= new ArrayList<>();
    /**
     * Replaced by a new list for each response, so clearing it first only empties the previous
     * list.
     */
    private ArrayList<String> htmlChunks = new ArrayList<>();
    /**
     * Number of the last page requested: refresh sets it to 1 and load-more increments it before
     * building the request, so the first load-more after a refresh asks for page 2.
     */
    private int pageIndex= 0;



    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    @Override
    public void onViewCreated(@NonNull View _view, @Nullable Bundle _savedInstanceState) {
        super.onViewCreated(_view, _savedInstanceState);
        recyclerView = (RecyclerView) _view.findViewById(R.id.rv);
        // The cache is so large that item views scrolled off screen are kept in practice rather
        // than recycled and bound again.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = (SmartRefreshLayout) _view.findViewById(R.id.srl);
        // Both listeners must be in place before onResume calls autoRefresh, which fires the
        // refresh listener.
        refreshLayout.setOnRefreshListener(refresh ->{
            loadFirstPage(refresh);
        });
        refreshLayout.setOnLoadMoreListener(refresh -> {
            loadNextPage(refresh);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag limits the automatic refresh to the first resume, so returning to this fragment
        // later keeps the loaded list.
        if (firstLoad) {
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    private boolean firstLoad = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View ui = inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
        return ui;
    }
    private void loadFirstPage(RefreshLayout refreshLayout) {
        pageIndex=1;
        HttpRequest.create(getContext(),"https://m.woyaogexing.com/tupian/mingxing/index.html").header("Charset", "UTF-8").callback(new StringCallback() {
            @Override
            public void onResult(String _param1, Exception _param2) {
                // The spinner is stopped before parsing, so it stops even if parsing throws and
                // the catch swallows the exception.
                getRefreshLayout().finishRefresh(false);
                try {
                    currentItem.clear();
                    htmlChunks.clear();
                    items.clear();
                    // The text that Utils.JieQu returns between the list marker and `</ul>` is
                    // split on that same marker, which gives one chunk per picture.
                    htmlChunks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), _param1,"<div class=\"m-pic-list\">","</ul>").split("<div class=\"m-pic-list\">")));
                    // Each chunk holds one picture: its image, title and detail link
                    for(int _repeat67 = 0; _repeat67 < (getHtmlChunks().size()); _repeat67++) {
                        currentItem = new HashMap<>();
                        // The keys "img", "name" and "url" must match the ones read by
                        // onBindViewHolder and the click listener.
                        currentItem.put("img",("http:".concat(Utils.JieQu(getContext(), getHtmlChunks().get(_repeat67), "data-src=\"", "\""))));
                        currentItem.put("name",Utils.JieQu(getContext(), getHtmlChunks().get(_repeat67), "title=\"", "\""));
                        currentItem.put("url",("https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), getHtmlChunks().get(_repeat67), "<a href=\"", "\""))));
                        items.add(currentItem);
                    }
                    // Animates the layout change that the adapter swap causes inside the refresh
                    // layout.
                    TransitionManager.beginDelayedTransition(getRefreshLayout(), new AutoTransition());
                    // A new adapter replaces any rows from earlier pages, since items was cleared
                    // above.
                    getRecyclerView().setAdapter(new Recyclerview1Adapter(getItems()));
                } catch (Exception e) {

                }
            }
        }).execute();
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        pageIndex++;
        // The page number is appended to the index file name, so pageIndex 3 asks for the third
        // numbered page.
        HttpRequest.create(getContext(),"https://m.woyaogexing.com/tupian/mingxing/index_" + pageIndex + ".html").header("Charset", "UTF-8").callback(new StringCallback() {
            @Override
            public void onResult(String _param1, Exception _param2) {
                final String _response = _param1;
                getRefreshLayout().finishLoadMore(false);
                try {
                    currentItem = new HashMap<>();
                    htmlChunks.clear();
                    pageItems.clear();
                    htmlChunks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), _response,"<div class=\"m-pic-list\">","</ul>").split("<div class=\"m-pic-list\">")));
                    for(int _repeat55 = 0; _repeat55 < (getHtmlChunks().size()); _repeat55++) {
                        currentItem = new HashMap<>();
                        currentItem.put("img",("http:".concat(Utils.JieQu(getContext(), getHtmlChunks().get(_repeat55), "data-src=\"", "\""))));
                        currentItem.put("name",Utils.JieQu(getContext(), getHtmlChunks().get(_repeat55), "title=\"", "\""));
                        currentItem.put("url",("https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), getHtmlChunks().get(_repeat55), "<a href=\"", "\""))));
                        pageItems.add(currentItem);
                    }
                    items.addAll(pageItems);
                    // Example: with 20 items shown and 18 parsed, addAll makes 38, and the range
                    // starts at 38 − 18 = 20 with a count of 18. This uses the adapter that
                    // loadFirstPage installed.
                    getRecyclerView().getAdapter().notifyItemRangeInserted(getItems().size()-pageItems.size(), pageItems.size());
                } catch (Exception e) {

                }
            }
        }).execute();
    }

    /**
     * Binds rows from getItems() by position; its own items field is that same list and is used
     * for the count and the click extras.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        ArrayList<HashMap<String, Object>> items;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
            this.items = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View _v;
            LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated with no parent, so its layout params are set by hand on the
            // next line.
            _v = _inflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Row height is half of the screen width minus 20dp; for example, 1080px at density 3
            // gives (1080 − 60) / 2 = 510px.
            _v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20)) / 2));
            return new ViewHolder(_v);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(R.id.cardview1);
            TextView txt1 = (TextView) _view.findViewById(R.id.txt1);
            ImageView tp1 = (ImageView) _view.findViewById(R.id.tp1);

            txt1.setText((CharSequence) getItems().get(_position).get("name"));
            // Glide first shows a thumbnail at 10% of full size, and IMMEDIATE priority puts this
            // request ahead of lower-priority loads.
            Glide.with(getContext()).load(getItems().get(_position).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1);

            cardview1.setOnClickListener(getOnClickClickListener(_position));

        }
        /**
         * The position is captured when the row is bound, so the click sends that item's name,
         * image and link to the detail screen.
         */
        private View.OnClickListener getOnClickClickListener(int _position) {
            int position = _position;

            return new View.OnClickListener() {
                public void onClick(View _view) {
                    Intent picture = new Intent();
                    picture.putExtra("name",(String) items.get(position).get("name"));
                    picture.putExtra("img",(String) items.get(position).get("img"));
                    picture.putExtra("url",(String) items.get(position).get("url"));
                    // The fragment's context is its host activity, which is used here as the
                    // package context for the explicit intent.
                    picture.setClass((Activity) getContext(), PictureDetailActivity.class);
                    startActivity(picture);
                }
            };
        }
        @Override
        public int getItemCount() {
            return items.size();
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }
    public ArrayList<HashMap<String,Object>> getItems() {
        return items;
    }
    public ArrayList<String> getHtmlChunks() {
        return htmlChunks;
    }

}
