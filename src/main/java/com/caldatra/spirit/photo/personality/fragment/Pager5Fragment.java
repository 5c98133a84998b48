/*
 * Fetches a remote HTML listing page, cuts it into one chunk per picture block, and turns each
 * chunk into a map with "img", "name" and "url" keys that a RecyclerView shows as picture cards.
 * The SmartRefreshLayout drives the flow: pull-to-refresh calls loadFirstPage, which restarts at
 * page 1 and rebuilds the list, and load-more calls loadNextPage, which fetches the next numbered
 * page and appends to it. The items list is the adapter's backing data, so both loaders change it
 * in place and then tell the adapter what changed. Tapping a card opens PagerDetailActivity with
 * that card's three values.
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

public class Pager5Fragment extends Fragment {
	
	/**
	 * Scratch map for parsing; each loop pass points it at a fresh map so entries already in the
	 * lists are not overwritten.
	 */
	public HashMap<String, Object> item = new HashMap<>();
	/**
	 * Every loaded entry in display order; the adapter holds this same list object, so changes
	 * here are what it shows.
	 */
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * Entries from the latest load-more page only; its size gives the count for the insert
	 * notification.
	 */
	public ArrayList<HashMap<String, Object>> pageItems = new ArrayList<>();
	public ArrayList<String> chunks = new ArrayList<>();
	
	/**
	 * Last page requested: 1 after a refresh, then 2, 3 and so on with each load-more.
	 */
	public int page = 0;
	
	public RecyclerView recyclerView;
	public SmartRefreshLayout refreshLayout;
	
	// True until the first onResume has triggered the initial load
	public boolean firstLoad = true;
	/**
	 * The first resume starts the refresh animation, which fires the refresh listener and so
	 * loadFirstPage; clearing firstLoad keeps later resumes from reloading.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (firstLoad) {
			refreshLayout.autoRefresh();
			firstLoad = false;
		}
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = view.findViewById(R.id.rv);
		// A very large view cache keeps bound cards around, so scrolling back reuses them without
		// rebinding.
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
		// A refresh always restarts numbering at 1, which maps to the plain index.html address.
		page = 1;
		HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/qiche/index.html")
				.header("Charset", "UTF-8")
				.setCallback(new StringCallback() {
					@Override
					public void onResponse(String _page, Exception _wrong) {
						// The indicator is closed before parsing starts, so it stops even when
						// parsing throws.
						refreshLayout.finishRefresh(false);
						try {
							// items is emptied and refilled in place, then handed to a new
							// adapter; no new list object is made.
							item.clear();
							chunks.clear();
							items.clear();
							// String.split on the block's opening tag yields the text before the
							// first tag plus one element per block after it.
							chunks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), _page, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
							for (int _repeat = 0; _repeat < chunks.size(); _repeat++) {
								item = new HashMap<>();
								item.put("img", "http:".concat(Utils.JieQu(getContext(), chunks.get(_repeat), "data-src=\"", "\"")));
								item.put("name", Utils.JieQu(getContext(), chunks.get(_repeat), "title=\"", "\""));
								// The link is site-relative; the origin is prepended to form the
								// address the detail screen gets.
								item.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), chunks.get(_repeat), "<a href=\"", "\"")));
								items.add(item);
							}
							TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
							recyclerView.setAdapter(new Recyclerview1Adapter(items));
						} catch (Exception ignored) {
							// On a parse failure the current adapter, if any, redraws from items,
							// which may be empty or partly refilled because it was cleared first.
							if (recyclerView.getAdapter() != null) {
								recyclerView.getAdapter().notifyDataSetChanged();
							}
						}
					}
				})
				.start();
	}
	
	private void loadNextPage(RefreshLayout refresh) {
		// page is bumped before the request, so the first load-more after a refresh asks for
		// index_2.html.
		page++;
		HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/qiche/index_" + page + ".html")
				.header("Charset", "UTF-8")
				.setCallback(new StringCallback() {
					@Override
					public void onResponse(String _page, Exception _wrong) {
						refreshLayout.finishLoadMore(false);
						try {
							// the previous map is still shown in the list, so start a new one instead of clearing it
							item = new HashMap<>();
							chunks.clear();
							pageItems.clear();
							chunks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), _page, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
							for (int _repeat = 0; _repeat < chunks.size(); _repeat++) {
								item = new HashMap<>();
								item.put("img", "http:".concat(Utils.JieQu(getContext(), chunks.get(_repeat), "data-src=\"", "\"")));
								item.put("name", Utils.JieQu(getContext(), chunks.get(_repeat), "title=\"", "\""));
								item.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), chunks.get(_repeat), "<a href=\"", "\"")));
								pageItems.add(item);
							}
							TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
							items.addAll(pageItems);
							// The range starts at the old size: with 20 entries and 10 new ones,
							// items grows to 30 and insertion starts at 30 - 10 = 20 for 10 items.
							recyclerView.getAdapter().notifyItemRangeInserted(items.size() - pageItems.size(), pageItems.size());
						} catch (Exception ignored) {
						
						}
					}
				})
				.start();
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> items;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {
			items = arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			LayoutInflater _inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _v = _inflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
			// Each card is half the screen width minus 20dp tall; on a 1080-pixel screen where
			// 20dp is 60 pixels that is (1080 - 60) / 2 = 510.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20f)) / 2);
			_v.setLayoutParams(_lp);
			return new Recyclerview1Adapter.ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(Recyclerview1Adapter.ViewHolder _holder, final int _position) {
			View _v = _holder.itemView;
			MaterialCardView cardview1 = _v.findViewById(R.id.cardview1);
			TextView txt1 = _v.findViewById(R.id.txt1);
			ImageView tp1 = _v.findViewById(R.id.tp1);
			
			txt1.setText((CharSequence) items.get(_position).get("name"));
			// Glide shows a tenth-size thumbnail first, crops to fill the card and requests
			// immediate priority.
			Glide.with(getContext())
					.load(items.get(_position).get("img"))
					.thumbnail(0.1f)
					.centerCrop()
					.priority(Priority.IMMEDIATE)
					.into(tp1);
			
			// The detail screen receives the entry's name, image and link under the same keys the
			// map uses.
			cardview1.setOnClickListener(v -> {
				Intent intent = new Intent((Activity) getContext(), PagerDetailActivity.class);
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
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			
			public ViewHolder(View v) {
				super(v);
			}
			
		}
	}
	
}
