/*
 * Downloads HTML pages of an avatar listing, cuts each list entry into a map with "img", "name"
 * and "url" keys, and shows the maps in a RecyclerView. Pull-to-refresh runs loadFirstPage, which
 * empties dataList and installs a new adapter over it. Load-more runs loadNextPage, which appends
 * to the same dataList and notifies the existing adapter, so the first page must load before more
 * can be added. onResume starts the first refresh once, and tapping a card opens
 * AvatarDetailActivity with that entry's three values.
 */
package com.caldatra.spirit.photo.personality.fragment;

import android.app.Activity;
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

public class Avatar4Fragment extends Fragment {
	
	/**
	 * Scratch map for the entry being parsed; each loop pass replaces it with a fresh map before
	 * filling it.
	 */
	public HashMap<String, Object> itemMap = new HashMap<>();
	public ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
	/**
	 * Holds only the entries from the most recent loadNextPage, so the notify call can compute
	 * where they were appended.
	 */
	public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
	public ArrayList<String> htmlParts = new ArrayList<>();
	/**
	 * Page number of the last request; loadFirstPage sets it to 1 and each load-more raises it
	 * first, so the first load-more asks for index_2.html.
	 */
	public int pageIndex = 0;
	
	/**
	 * Makes onResume trigger the automatic refresh only once for this fragment instance.
	 */
	public boolean firstLoad = true;
	
	public RecyclerView recyclerView;
	public SmartRefreshLayout refreshLayout;
	
	private void loadFirstPage(RefreshLayout refreshlayout) {
		pageIndex = 1;
		
		HttpRequest.create(getContext(), "https://m.woyaogexing.com/touxiang/katong/index.html")
				.addHeader("Charset", "UTF-8")
				.setCallback(new StringCallback() {
					@Override
					public void onComplete(String _response, Exception _Ex) {
						String result = _response;
						// Ends the refresh indicator as soon as any response arrives, before
						// parsing, so a parse failure still stops it.
						getRefreshLayout().finishRefresh(false);
						try {
							getItemMap().clear();
							getHtmlParts().clear();
							getDataList().clear();
							// Splits the string Utils.JieQu returns for these markers on the
							// list-item marker, and the loop below turns every resulting chunk
							// into one entry.
							setHtmlParts(new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), result,
									"<div class=\"m-pic-list\">",
									"</ul>").split("<div class=\"m-pic-list\">"))));
							for (int i = 0; i < htmlParts.size(); i++) {
								// A new map per chunk is needed because the map itself is stored
								// in dataList; refilling one shared map would make every row show
								// the last entry.
								setItemMap(new HashMap<>());
								// The image and link attributes get "http:" and the site host
								// prepended so the adapter and detail screen receive full
								// addresses.
								itemMap.put("img", "http:".concat(Utils.JieQu(getContext(),
										htmlParts.get(i),
										"data-src=\"",
										"\"")));
								itemMap.put("name", Utils.JieQu(getContext(),
										getHtmlParts().get(i),
										"title=\"",
										"\""));
								itemMap.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(),
										getHtmlParts().get(i),
										"<a href=\"",
										"\"")));
								getDataList().add(itemMap);
							}
							
							TransitionManager.beginDelayedTransition(getRefreshLayout(), new AutoTransition());
							
							// A new adapter is built over the same dataList object, so later
							// appends from loadNextPage are seen by it.
							recyclerView.setAdapter(new Recyclerview1Adapter(getDataList()));
						} catch (Exception e) {
							// 解析失败时忽略
						}
					}
				})
				.execute();
	}
	
	private void loadNextPage(RefreshLayout refreshlayout) {
		pageIndex++;
		HttpRequest.create(getContext(),
				"https://m.woyaogexing.com/touxiang/katong/index_" + pageIndex + ".html")
				.addHeader("Charset", "UTF-8")
				.setCallback(new StringCallback() {
					@Override
					public void onComplete(String _response, Exception _Ex) {
						String result = _response;
						// Ends the load-more indicator before parsing, so a failed page still lets
						// the user try again.
						getRefreshLayout().finishLoadMore(false);
						try {
							setItemMap(new HashMap<>());
							getHtmlParts().clear();
							getNewItems().clear();
							setHtmlParts(new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), result,
									"<div class=\"m-pic-list\">",
									"</ul>").split("<div class=\"m-pic-list\">"))));
							// Same per-chunk parsing as the first page, but entries go to newItems
							// rather than dataList.
							for (int i = 0; i < htmlParts.size(); i++) {
								setItemMap(new HashMap<>());
								itemMap.put("img", "http:".concat(Utils.JieQu(getContext(),
										htmlParts.get(i),
										"data-src=\"",
										"\"")));
								itemMap.put("name", Utils.JieQu(getContext(),
										getHtmlParts().get(i),
										"title=\"",
										"\""));
								itemMap.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(),
										getHtmlParts().get(i),
										"<a href=\"",
										"\"")));
								getNewItems().add(itemMap);
							}
							
							TransitionManager.beginDelayedTransition(getRefreshLayout(), new AutoTransition());
							
							getDataList().addAll(getNewItems());
							// Inserted range starts after the old entries: with 20 old and 20 new
							// items, size is 40 and the range is start 20, count 20. If no adapter
							// has been set yet, this throws inside the try and the exception is
							// swallowed.
							recyclerView.getAdapter().notifyItemRangeInserted(getDataList().size() - getNewItems().size(),
									getNewItems().size());
						} catch (Exception e) {
							// 解析失败时忽略
						}
					}
				})
				.execute();
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (firstLoad) {
			// Fires the refresh listener registered in onViewCreated, which runs loadFirstPage;
			// refreshLayout is already set because onViewCreated precedes onResume.
			refreshLayout.autoRefresh();
			firstLoad = false;
			
		}
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		recyclerView = view.findViewById(R.id.rv);
		// A cache this large keeps nearly all scrolled-off rows bound, so scrolling back does not
		// rebind or reload images.
		recyclerView.setItemViewCacheSize(9999);
		refreshLayout = view.findViewById(R.id.srl);
		refreshLayout.setOnRefreshListener(refreshlayout -> loadFirstPage(refreshlayout));
		refreshLayout.setOnLoadMoreListener(refreshlayout -> loadNextPage(refreshlayout));
	}
	
	private ArrayList<HashMap<String, Object>> getDataList() {
		return this.dataList;
	}
	
	private SmartRefreshLayout getRefreshLayout() {
		return this.refreshLayout;
	}
	
	private HashMap<String, Object> getItemMap() {
		return this.itemMap;
	}
	
	/**
	 * Assigns and returns the new map; callers use it only for the assignment.
	 */
	private HashMap<String, Object> setItemMap(HashMap<String, Object> itemMap) {
		return this.itemMap = itemMap;
	}
	
	private ArrayList<String> setHtmlParts(ArrayList<String> htmlParts) {
		return this.htmlParts = htmlParts;
	}
	
	private ArrayList<String> getHtmlParts() {
		return this.htmlParts;
	}
	
	private ArrayList<HashMap<String, Object>> getNewItems() {
		return this.newItems;
	}
	
	// 自定义Recyclerview适配器
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		/**
		 * Same list object as dataList when built by loadFirstPage, which lets onBindViewHolder
		 * read dataList and the click handler read items interchangeably.
		 */
		public ArrayList<HashMap<String, Object>> items;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
		
		@Override
		public int getItemCount() {
			return this.items.size();
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflated without a parent, so the layout params below are set explicitly.
			View _view = LayoutInflater.from(parent.getContext()).inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
			
			// Row height is half the screen width minus 20dp; on a 1080 px screen where 20dp is 60
			// px, rows are (1080 - 60) / 2 = 510 px tall.
			RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					(getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20.0F)) / 2);
			_view.setLayoutParams(layoutParams);
			
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(Recyclerview1Adapter.ViewHolder holder, int i) {
			
			View _event = holder.itemView;
			
			MaterialCardView cardview1 = _event.findViewById(R.id.cardview1);
			TextView txt1 = _event.findViewById(R.id.txt1);
			ImageView tp1 = _event.findViewById(R.id.tp1);
			
			// 更新UI
			txt1.setText((String) getDataList().get(i).get("name"));
			
			// Shows a tenth-size thumbnail while the full image loads, cropped to fill the view.
			Glide.with(getContext()).
					load(getDataList().get(i).get("img")).
					thumbnail(0.1f).
					centerCrop().
					priority(Priority.IMMEDIATE).
					into(tp1);
			
			// 列表项点击事件监听
			cardview1.setOnClickListener(view -> {
				// Passes the same three keys the parser wrote, under identical extra names, to the
				// detail screen.
				Intent intent = new Intent((Activity) getContext(), AvatarDetailActivity.class);
				intent.putExtra("name", (String) items.get(i).get("name"));
				intent.putExtra("img", (String) items.get(i).get("img"));
				intent.putExtra("url", (String) items.get(i).get("url"));
				startActivity(intent);
			});
			
		}
		
		/**
		 * Holds no cached views; onBindViewHolder looks up the card, text and image on every bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(@NonNull View itemView) {
				super(itemView);
			}
		}
	}
}
