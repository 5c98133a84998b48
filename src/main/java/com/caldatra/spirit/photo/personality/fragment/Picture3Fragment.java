/*
 * Shows a grid of pictures scraped from a mobile web page, with pull-to-refresh and load-more.
 * onViewCreated wires both listeners of the refresh layout, and the first onResume triggers a
 * refresh. A refresh fetches the first page, cuts its HTML into list blocks and turns each block
 * into a map with img, name and url keys. Load-more fetches the next numbered page, parses it the
 * same way into newItems, appends those to items (which the adapter holds by reference) and
 * notifies the inserted range. Tapping a cell opens PictureDetailActivity with that item's three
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

public class Picture3Fragment extends Fragment {

	/**
	 * Scratch map for the item being built; each loop pass replaces it with a new map, so the maps
	 * already stored in the lists are never changed afterwards.
	 */
	public HashMap<String, Object> currentItem = new HashMap<>();
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	public ArrayList<String> segments = new ArrayList<>();
	/**
	 * Holds only the items parsed from the latest load-more page and is cleared before each parse,
	 * so its size is the count just appended to items.
	 */
	public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();

	public RecyclerView recyclerView;
	public SmartRefreshLayout refreshLayout;

	/**
	 * Number of the last page requested; a refresh resets it to 1 and each load-more increments it
	 * before building the URL.
	 */
	public int page = 0;
	public boolean firstLoad = true;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
		return root;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// refreshLayout is assigned in onViewCreated, which runs before onResume, so it is set
		// here; the flag stops later resumes from reloading and discarding appended pages.
		if (firstLoad) {
			refreshLayout.autoRefresh();
			firstLoad = false;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = view.findViewById(R.id.rv);
		// A cache this large keeps scrolled-off cells attached to their bound views, so they are
		// not rebound when scrolled back.
		recyclerView.setItemViewCacheSize(9999);
		refreshLayout = view.findViewById(R.id.srl);
		refreshLayout.setOnRefreshListener(layout -> {
			refreshFirstPage(layout);
		});
		refreshLayout.setOnLoadMoreListener(layout -> {
			loadNextPage(layout);
		});
	}

	private void refreshFirstPage(RefreshLayout layout) {
		page = 1;
		HttpRequest
			.build(getContext(), "https://m.woyaogexing.com/tupian/wenzi/index.html")
			.header("Charset", "UTF-8")
			.callback(new StringCallback() {
				@Override
				public void onResult(String response, Exception error) {
					// The spinner is stopped before parsing, so it ends even when the parsing
					// below throws.
					refreshLayout.finishRefresh(false);
					try {
						currentItem.clear();
						segments.clear();
						items.clear();
						// Each list block of the page becomes one item
						segments = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
						// segments.get(items.size()) reads the same element as the loop index,
						// because items was cleared above and gains exactly one entry per pass.
						for (int _repeat23 = 0; _repeat23 < segments.size(); _repeat23++) {
							currentItem = new HashMap<>();
								currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), segments.get(items.size()), "data-src=\"", "\"")));
								currentItem.put("name", Utils.JieQu(getContext(), segments.get(items.size()), "title=\"", "\""));
								currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), segments.get(items.size()), "<a href=\"", "\"")));
								items.add(currentItem);
						}
						TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
						// A new adapter is created on every refresh; it wraps this same items
						// list, so later load-more appends are visible to it.
						recyclerView.setAdapter(new Recyclerview1Adapter(items));
					} catch (Exception e) {

					}
				}
			})
		.execute();
	}

	private void loadNextPage(RefreshLayout layout) {
		// After a refresh has set page to 1, the first load-more requests index_2.html, the next
		// index_3.html, and so on.
		page++;
		HttpRequest
			.build(getContext(), "https://m.woyaogexing.com/tupian/wenzi/index_" + page + ".html")
			.header("Charset", "UTF-8")
			.callback(new StringCallback() {
				@Override
				public void onResult(String response, Exception error) {
					refreshLayout.finishLoadMore(false);
					try {
						currentItem = new HashMap<>();
						segments.clear();
						newItems.clear();
						segments = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
						for (int _repeat23 = 0; _repeat23 < segments.size(); _repeat23++) {
							currentItem = new HashMap<>();
								currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), segments.get(newItems.size()), "data-src=\"", "\"")));
								currentItem.put("name", Utils.JieQu(getContext(), segments.get(newItems.size()), "title=\"", "\""));
								currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), segments.get(newItems.size()), "<a href=\"", "\"")));
								newItems.add(currentItem);
						}
						TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
						items.addAll(newItems);
						// With 20 items before the append and 10 new ones, items.size() becomes
						// 30, so the inserted range starts at 30 - 10 = 20 and spans 10 positions.
						recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
					} catch (Exception e) {

					}
				}
			})
		.execute();
	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		/**
		 * The same list object passed to the constructor, so the fragment's appends change what
		 * getItemCount reports.
		 */
		public ArrayList<HashMap<String, Object>> items;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {
			items = arr;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View _view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
			// Square-ish cells: half the screen width minus margins
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 20.0f)) / 2));
			// Height is half the usable screen width; for example, at 1080 px wide with 20 dp
			// equal to 60 px, (1080 - 60) / 2 = 510 px.
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			View itemView = holder.itemView;

			MaterialCardView cardview1 = itemView.findViewById(R.id.cardview1);
			TextView txt1 = itemView.findViewById(R.id.txt1);
			ImageView tp1 = itemView.findViewById(R.id.tp1);

			// Values are read from the map by the keys written during parsing; the img value goes
			// to Glide, which centre-crops it and shows a 10% thumbnail first.
			txt1.setText((CharSequence) items.get(position).get("name"));
			Glide
				.with(getContext())
				.load(items.get(position).get("img"))
				.thumbnail(0.1f)
				.centerCrop()
				.priority(Priority.IMMEDIATE)
				.into(tp1);
			// position is captured at bind time, so the extras come from whichever item occupied
			// that index when this cell was bound.
			cardview1.setOnClickListener(v -> {
				Intent intent = new Intent((Activity)getContext(), PictureDetailActivity.class);
				intent.putExtra("name", (String) items.get(position).get("name"));
				intent.putExtra("img", (String) items.get(position).get("img"));
				intent.putExtra("url", (String) items.get(position).get("url"));
				Picture3Fragment.this.startActivity(intent);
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
