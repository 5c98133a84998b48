/*
 * Shows a paged list of pictures parsed from web listing pages. Pull-to-refresh fetches the first
 * index page and rebuilds the list, and load-more fetches the next numbered page and appends to
 * it. Each response is split into segments, and each segment becomes a map with "img", "name" and
 * "url" keys stored in items. The inner adapter holds that same items list, so appended entries
 * appear once the insert is notified. Tapping a card opens PictureDetailActivity with that entry's
 * values.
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
import androidx.transition.TransitionManager;

import com.caldatra.base.utils.Utils;
import com.caldatra.spirit.R;
import com.caldatra.spirit.photo.personality.PictureDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import http.HttpRequest;

import callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Picture5Fragment extends Fragment {

  /**
   * Holds the entry being built. It is reassigned to a fresh map for each segment because items
   * keeps a reference to every map added.
   */
  public HashMap<String, Object> currentItem = new HashMap<>();
  /**
   * Holds every entry shown so far. The adapter is given this same list, so the rows it displays
   * come from here.
   */
  public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
  /**
   * Holds only the entries parsed from the latest load-more response, and is used to work out the
   * inserted range.
   */
  public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
  public ArrayList<String> segments = new ArrayList<>();
  public RecyclerView recyclerView;
  /**
   * Number of the last page requested: 1 after a refresh, then 2, 3 and so on for each load-more.
   */
  public int page = 0;
  /**
   * Makes onResume start the automatic refresh only the first time the fragment resumes, not on
   * every later return.
   */
  public boolean firstLoad = true;
  public SmartRefreshLayout refreshLayout;

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Passes false because the fragment framework adds the returned view to the container itself.
    return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerView = view.findViewById(R.id.rv);
    recyclerView.setItemViewCacheSize(9999);
    refreshLayout = view.findViewById(R.id.srl);
    // Routes the refresh and load-more gestures to the two loaders. Both listeners must be set
    // before onResume calls autoRefresh.
    refreshLayout.setOnRefreshListener(this::loadFirstPage);
    refreshLayout.setOnLoadMoreListener(this::loadNextPage);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (firstLoad) {
      // autoRefresh shows the refresh header and fires the refresh listener, which runs
      // loadFirstPage.
      refreshLayout.autoRefresh();
      firstLoad = false;
    }
  }

  /**
   * Fetches the first index page, replaces the whole list with its entries and installs a new
   * adapter.
   */
  private void loadFirstPage(RefreshLayout container) {
    // Resets paging so the next load-more requests index_2.html.
    page = 1;
    HttpRequest.get(getContext(), "https://m.woyaogexing.com/tupian/qinglv/index.html")
        .addHeader("Charset", "UTF-8")
        .setCallback(
            new StringCallback() {
              @Override
              public void onResponse(String res, Exception e) {
                // Closes the refresh indicator before parsing, so it closes even if parsing throws
                // below.
                refreshLayout.finishRefresh(false);
                try {
                  currentItem.clear();
                  segments.clear();
                  // Emptied so that a refresh replaces the earlier pages instead of adding to
                  // them.
                  items.clear();
                  // Each segment of the picture list holds one entry
                  segments =
                      new ArrayList<>(
                          Arrays.asList(
                              Utils.JieQu(
                                      getContext(),
                                      res,
                                      "<div class=\"m-pic-list\">",
                                      "</ul>")
                                  .split("<div class=\"m-pic-list\">")));
                  for (int i = 0; i < segments.size(); i++) {
                    // Creates a new map per entry; reusing one map would leave every row showing
                    // the last entry's values.
                    currentItem = new HashMap<>();
                    // The image address is "http:" joined with the segment's data-src value.
                    currentItem.put(
                        "img",
                        "http:".concat(Utils.JieQu(getContext(), segments.get(i), "data-src=\"", "\"")));
                    currentItem.put(
                        "name", Utils.JieQu(getContext(), segments.get(i), "title=\"", "\""));
                    // The link is the site root joined with the href value, giving the absolute
                    // address passed to the detail screen.
                    currentItem.put(
                        "url",
                        "https://m.woyaogexing.com"
                            .concat(Utils.JieQu(getContext(), segments.get(i), "<a href=\"", "\"")));
                    items.add(currentItem);
                  }
                  // Animates the layout change caused by swapping in the new adapter.
                  TransitionManager.beginDelayedTransition(
                      refreshLayout, new androidx.transition.AutoTransition());
                  recyclerView.setAdapter(new Recyclerview1Adapter(items));
                } catch (Exception e2) {
                }
              }
            })
        .execute();
  }

  /**
   * Fetches the next numbered page and appends its entries to the existing list.
   */
  private void loadNextPage(RefreshLayout container) {
    // The page is advanced before the request. After a refresh page is 1, so the first load-more
    // asks for index_2.html and the next for index_3.html.
    page = page + 1;
    HttpRequest.get(
            getContext(), "https://m.woyaogexing.com/tupian/qinglv/index_" + page + ".html")
        .addHeader("Charset", "UTF-8")
        .setCallback(
            new StringCallback() {
              @Override
              public void onResponse(String res, Exception e) {
                refreshLayout.finishLoadMore(false);
                try {
                  currentItem = new HashMap<>();
                  segments.clear();
                  // Only this page's entries go here, so its size equals the number of rows being
                  // added.
                  newItems.clear();
                  // Each segment of the picture list holds one entry
                  segments =
                      new ArrayList<>(
                          Arrays.asList(
                              Utils.JieQu(
                                      getContext(),
                                      res,
                                      "<div class=\"m-pic-list\">",
                                      "</ul>")
                                  .split("<div class=\"m-pic-list\">")));
                  for (int i = 0; i < segments.size(); i++) {
                    currentItem = new HashMap<>();
                    currentItem.put(
                        "img",
                        "http:".concat(Utils.JieQu(getContext(), segments.get(i), "data-src=\"", "\"")));
                    currentItem.put(
                        "name", Utils.JieQu(getContext(), segments.get(i), "title=\"", "\""));
                    currentItem.put(
                        "url",
                        "https://m.woyaogexing.com"
                            .concat(Utils.JieQu(getContext(), segments.get(i), "<a href=\"", "\"")));
                    newItems.add(currentItem);
                  }
                  TransitionManager.beginDelayedTransition(
                      refreshLayout, new androidx.transition.AutoTransition());
                  items.addAll(newItems);
                  // New rows sit at the end. With 20 items before and 18 new ones, items.size() is
                  // 38, so the range starts at 38 - 18 = 20 with a count of 18. This needs the
                  // adapter set by loadFirstPage, which holds this same list.
                  recyclerView
                      .getAdapter()
                      .notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                } catch (Exception e2) {
                }
              }
            })
        .execute();
  }

  /**
   * Binds each entry map to a card showing a title and an image, with a click that opens the
   * detail screen.
   */
  public class Recyclerview1Adapter
      extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

    public ArrayList<HashMap<String, Object>> items;

    public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {
      // Stores the reference rather than a copy, so entries added to the fragment's list are
      // counted by getItemCount.
      items = arr;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater =
          (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View view = layoutInflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
      // Sets the row height to half the screen width minus 20dp. With widthPixels 1080 and
      // Utils.dp2px(getContext(), 20f) returning 60, the height is (1080 - 60) / 2 = 510 pixels.
      view.setLayoutParams(
          new RecyclerView.LayoutParams(
              RecyclerView.LayoutParams.MATCH_PARENT,
              (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20f)) / 2));
      return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
      View _view = holder.itemView;

      MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(R.id.cardview1);
      TextView txt1 = (TextView) _view.findViewById(R.id.txt1);
      ImageView tp1 = (ImageView) _view.findViewById(R.id.tp1);

      // Reads through the fragment's items, which is the same list as the adapter's field. Glide
      // then loads the image center-cropped at immediate priority, first showing a thumbnail at
      // 0.1 of full size.
      txt1.setText((CharSequence) Picture5Fragment.this.items.get(pos).get("name"));
      ((RequestBuilder)
              ((RequestBuilder)
                      Glide.with(getContext())
                          .load(Picture5Fragment.this.items.get(pos).get("img"))
                          .thumbnail(0.1F)
                          .centerCrop())
                  .priority(Priority.IMMEDIATE))
          .into(tp1);

      // Uses the position captured when this row was bound and passes that entry's name, image and
      // link as extras.
      cardview1.setOnClickListener(
          _view1 -> {
            Intent intent = new Intent((Activity) getContext(), PictureDetailActivity.class);
            intent.putExtra("name", (String) items.get(pos).get("name"));
            intent.putExtra("img", (String) items.get(pos).get("img"));
            intent.putExtra("url", (String) items.get(pos).get("url"));
            startActivity(intent);
          });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
      public ViewHolder(final View view) {
        super(view);
      }
    }
  }
}
