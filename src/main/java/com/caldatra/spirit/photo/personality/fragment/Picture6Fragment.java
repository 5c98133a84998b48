/*
 * Lists pictures parsed from paged web listings in a scrolling list. A refresh loads the first
 * index page and installs a new adapter over the rebuilt items list. Each load-more requests the
 * next numbered page, parses it into newItems, appends those to items and notifies the adapter of
 * the inserted range. Each entry is a map keyed "img", "name" and "url". A tapped card passes
 * these keys to PictureDetailActivity.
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

public class Picture6Fragment extends Fragment {

  /**
   * Working map for the current segment. It is replaced for each segment, since the lists keep
   * references to the maps.
   */
  public HashMap<String, Object> currentItem = new HashMap<>();
  /**
   * The full displayed list, shared by reference with the adapter, so it must only be cleared or
   * appended to in place.
   */
  public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
  /**
   * Holds the entries from the most recent load-more; its size gives the count of inserted rows.
   */
  public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
  public ArrayList<String> segments = new ArrayList<>();
  public RecyclerView recyclerView;
  /**
   * Stays 0 until the first refresh sets it to 1, and then goes up by one for each load-more.
   */
  public int page = 0;
  /**
   * Cleared after the first resume, so returning to this fragment keeps the loaded list instead of
   * refetching.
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
    // Uses false because the fragment framework adds the view to the container itself.
    return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerView = view.findViewById(R.id.rv);
    recyclerView.setItemViewCacheSize(9999);
    refreshLayout = view.findViewById(R.id.srl);
    // A pull runs loadFirstPage and reaching the bottom runs loadNextPage; both receive the
    // refresh layout as their argument.
    refreshLayout.setOnRefreshListener(this::loadFirstPage);
    refreshLayout.setOnLoadMoreListener(this::loadNextPage);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (firstLoad) {
      // Fires the refresh listener through the layout, so the first fetch runs the same path as a
      // manual pull.
      refreshLayout.autoRefresh();
      firstLoad = false;
    }
  }

  /**
   * Rebuilds the list from the first index page.
   */
  private void loadFirstPage(RefreshLayout container) {
    // With page back at 1, the following load-more builds index_2.html.
    page = 1;
    HttpRequest.get(getContext(), "https://m.woyaogexing.com/tupian/dongman/index.html")
        .addHeader("Charset", "UTF-8")
        .setCallback(
            new StringCallback() {
              @Override
              public void onResponse(String res, Exception e) {
                // Closes the refresh header at the start of the callback, so it closes whatever
                // happens in the parsing.
                refreshLayout.finishRefresh(false);
                try {
                  currentItem.clear();
                  segments.clear();

                  // Cleared in place rather than replaced, since the old adapter still refers to
                  // this list.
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
                    // A separate map per segment keeps each row's values distinct.
                    currentItem = new HashMap<>();
                    // Adds "http:" in front of the data-src value to form the image address.
                    currentItem.put(
                        "img",
                        "http:".concat(
                            Utils.JieQu(
                                getContext(), segments.get(i), "data-src=\"", "\"")));
                    currentItem.put(
                        "name",
                        Utils.JieQu(
                                getContext(), segments.get(i), "title=\"", "\""));

                    // Joins the href value onto the site root for the detail screen's link.
                    currentItem.put(
                        "url",
                        "https://m.woyaogexing.com"
                            .concat(
                                Utils.JieQu(
                                    getContext(), segments.get(i), "<a href=\"", "\"")));

                    items.add(currentItem);
                  }
                  TransitionManager.beginDelayedTransition(
                      refreshLayout, new androidx.transition.AutoTransition());

                  // Each refresh installs a new adapter over the rebuilt list instead of notifying
                  // the old one.
                  recyclerView.setAdapter(new Recyclerview1Adapter(items));
                } catch (Exception e2) {
                }
              }
            })
        .execute();
  }

  /**
   * Requests the page after the current one and appends what it parses.
   */
  private void loadNextPage(RefreshLayout container) {
    // Counts up from the value set by refresh: page 1 becomes 2, so index_2.html is requested.
    page = page + 1;
    HttpRequest.get(
            getContext(), "https://m.woyaogexing.com/tupian/dongman/index_" + page + ".html")
        .addHeader("Charset", "UTF-8")
        .setCallback(
            new StringCallback() {
              @Override
              public void onResponse(String res, Exception e) {
                // Closes the load-more footer before parsing begins.
                refreshLayout.finishLoadMore(false);
                try {
                  currentItem = new HashMap<>();
                  segments.clear();

                  // Cleared so that it holds only this response's entries.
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
                        "http:".concat(
                            Utils.JieQu(
                                getContext(), segments.get(i), "data-src=\"", "\"")));
                    currentItem.put(
                        "name",
                        Utils.JieQu(
                                getContext(), segments.get(i), "title=\"", "\""));

                    currentItem.put(
                        "url",
                        "https://m.woyaogexing.com"
                            .concat(
                                Utils.JieQu(
                                    getContext(), segments.get(i), "<a href=\"", "\"")));

                    newItems.add(currentItem);
                  }

                  // No transition is started here, so appended rows appear without the animation
                  // used on refresh.
                  items.addAll(newItems);
                  // With 30 items before and 15 appended, the range starts at 45 - 15 = 30 and
                  // covers 15 rows. It goes through the adapter installed by loadFirstPage.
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
   * Turns each entry map into a card with a title, a Glide-loaded image and a click into the
   * detail screen.
   */
  public class Recyclerview1Adapter
      extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

    public ArrayList<HashMap<String, Object>> items;

    public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {
      // Keeps the list it is given, so getItemCount reflects appends made by the fragment.
      items = arr;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater =
          (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View view = layoutInflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
      // The height is (screen width - 20dp) / 2. For example, a 720-pixel width with
      // Utils.dp2px(getContext(), 20f) giving 40 yields (720 - 40) / 2 = 340 pixels.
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

      // Takes the title from the fragment's items. Glide then loads the "img" address
      // center-cropped at immediate priority, with a thumbnail at 0.1 of full size shown first.
      txt1.setText((CharSequence) Picture6Fragment.this.items.get(pos).get("name"));
      ((RequestBuilder)
              ((RequestBuilder)
                      Glide.with(getContext())
                          .load(Picture6Fragment.this.items.get(pos).get("img"))
                          .thumbnail(0.1F)
                          .centerCrop())
                  .priority(Priority.IMMEDIATE))
          .into(tp1);

      // Each bind attaches a new listener that reads the entry at the bound position and sends its
      // three values to the detail activity.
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
