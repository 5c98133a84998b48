/*
 * Fetches the page named by the "url" intent extra, cuts one entry per image out of the returned
 * HTML, and lists the images as cards in a RecyclerView. The HTTP callback fills the shared items
 * list with one map per image, holding its "https:" address under "img", and then hands that same
 * list to a new adapter. Tapping a card first requests write-storage permission, and the preview
 * dialog opens only on a full grant. Its save button loads the full bitmap with Glide and writes
 * it on a worker thread. Once a file path comes back, it runs a media scan and shows a success
 * banner.
 */
package com.caldatra.spirit.photo.personality;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.BaseActivity;
import com.caldatra.base.utils.FileUtil;
import com.caldatra.base.utils.PermissionsUtils;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.utils.Utils;
import com.caldatra.spirit.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.hjq.permissions.OnPermissionCallback;

import http.HttpRequest;

import callback.StringCallback;

import com.tapadoo.alerter.Alerter;

public class PagerDetailActivity extends BaseActivity {
	/**
	 * Holds one map per parsed image; the adapter is given this same list object, so it is the
	 * adapter's data as well.
	 */
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();

	public RecyclerView recyclerView;
	public HashMap<String, Object> currentItem = new HashMap<>();
	public ArrayList<String> chunks = new ArrayList<>();

	public Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_avatar_detail);
		initTitle();
		initBackButton();
		configureStatusBar();
		// Stored before the request starts because the callback, the adapter and the save chain
		// all read it.
		context = this;
		recyclerView = findViewById(R.id.rv);
		// Lets up to 9999 off-screen item views stay cached instead of going to the recycled pool,
		// so scrolled-away cards are not rebound.
		recyclerView.setItemViewCacheSize(9999);

		// Only the body s is parsed and e is never examined; any exception during parsing is
		// swallowed, and then no adapter is set.
		HttpRequest.newRequest(this, getIntent().getStringExtra("url")).addHeader("Charset", "UTF-8").setCallback(new StringCallback() {
			@Override
			public void onResponse(String s, Exception e) {
				try {
					currentItem.clear();
					chunks.clear();
					items.clear();
					// The text JieQu returns for the list-item marker and "</ul>" is split on that
					// same marker, so each chunk holds one entry's markup.
					chunks = new ArrayList<>(Arrays.asList(Utils.JieQu(context, s, "<li class=\"tx-box size big\">", "</ul>").split("<li class=\"tx-box size big\">")));
					for (int i = 0; i < chunks.size(); i++) {
						// A fresh map per chunk is needed; reusing one map would leave every list
						// entry pointing at the same object, holding only the last address.
						currentItem = new HashMap<>();
						// The image address is protocol-relative, taken from the data-src attribute
						currentItem.put("img", "https:".concat(Utils.JieQu(context, chunks.get(i), "data-src=\"", "\"")));
						items.add(currentItem);
					}
					recyclerView.setAdapter(new Recyclerview1Adapter(items));
				} catch (Exception e2) {

				}
			}
		}).execute();
	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> _data;

		/**
		 * Keeps the caller's list by reference, so the adapter reads whatever the activity's items
		 * list holds.
		 */
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _v = _inflater.inflate(com.caldatra.base.R.layout.item_avatar_detail_layout, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			DisplayMetrics dm = getResources().getDisplayMetrics();
			int widthPixels = dm.widthPixels;
			int dpValue = Utils.dp2px(context, 20.0F);
			// Row height is half of the screen width less 20 dp; on a 1080-pixel screen where
			// dp2px gives 60, that is (1080 - 60) / 2 = 510 pixels.
			_lp.height = (widthPixels - dpValue) / 2;
			_v.setLayoutParams(_lp);

			return new ViewHolder(_v);
		}

		@Override
		@SuppressLint("RecyclerView")
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			MaterialCardView cardview1 = _view.findViewById(R.id.cardview1);
			ImageView tp1 = _view.findViewById(R.id.tp1);
			// A tenth-size thumbnail shows while the full image loads at IMMEDIATE priority,
			// center-cropped to fill the card.
			Glide.with(context).load(_data.get(_position).get("img")).thumbnail(0.1F).centerCrop().priority(Priority.IMMEDIATE).into(tp1);

			// The listener keeps the position captured at bind time, which is why the RecyclerView
			// lint check is suppressed.
			cardview1.setOnClickListener(v1 -> {
				PermissionsUtils.getWriteStorage(PagerDetailActivity.this).request(new OnPermissionCallback() {

					@Override
					public void onDenied(List<String> permissions, boolean never) {
						OnPermissionCallback.super.onDenied(permissions, never);
						// Denial, permanent or not, only shows the permission toast, and no dialog
						// opens.
						ToastUitls.showShortToast(PagerDetailActivity.this, "图片操作需要读写权限");

					}

					@Override
					public void onGranted(List<String> permissions, boolean allGranted) {
						// A partial grant is handled like a denial, so the preview needs every
						// requested permission.
						if (!allGranted) {
							ToastUitls.showShortToast(PagerDetailActivity.this, "图片操作需要读写权限");
							return;
						}
						showImageDialog(_data, _position);
					}
				});
			});

		}

		@Override
		public int getItemCount() {
			return _data.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}

	public void showImageDialog(ArrayList<HashMap<String, Object>> list, int position) {
		AlertDialog alertDialog = new MaterialAlertDialogBuilder(this).create();
		View view = View.inflate(this, R.layout.dialog_tp, null);
		alertDialog.setView(view);
		alertDialog.show();

		ImageView imageView = view.findViewById(R.id.imageView);
		MaterialButton button1 = view.findViewById(R.id.button1);
		MaterialButton button2 = view.findViewById(R.id.button2);
		button1.setText("取消");
		button1.setBackgroundColor(getResources().getColor(R.color.itemBackColor));
		button1.setTextColor(getResources().getColor(R.color.editTextColor));
		button2.setText("保存");
		button2.setBackgroundColor(getResources().getColor(R.color.zts));
		button2.setTextColor(getResources().getColor(R.color.white));
		Glide.with(this).load(list.get(position).get("img")).thumbnail(0.1F).centerCrop().priority(Priority.IMMEDIATE).into(imageView);
		button1.setOnClickListener(v -> dismissDialog(alertDialog, v));
		button2.setOnClickListener(v -> {
			saveImage(alertDialog, list, position, v);
		});


		// Dialog takes nine tenths of the screen width
		Window alertDialogWindow = alertDialog.getWindow();
		WindowManager.LayoutParams windowManagerLayoutParams = alertDialogWindow.getAttributes();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int width = dm.widthPixels;
		// Integer division runs before the multiply, so a width of 1080 gives 108 * 9 = 972, and
		// 1085 also gives 972.
		windowManagerLayoutParams.width = width / 10 * 9;
		alertDialogWindow.setAttributes(windowManagerLayoutParams);
	}

	/**
	 * Closes the dialog at once, then loads the full image as a Bitmap; the write runs on a new
	 * thread, off the main thread where Glide delivers the result.
	 */
	private void saveImage(AlertDialog alertDialog, ArrayList<HashMap<String, Object>> list, int position, View v) {
		alertDialog.dismiss();
		try {
			RequestBuilder<Bitmap> dra = Glide.with(this).asBitmap();
			dra.load(list.get(position).get("img")).into(new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
					new Thread(() -> saveBitmap(bitmap, v)).start();
				}

				private void saveBitmap(Bitmap bitmap, View v) {
					// Writes into a subfolder of the directory FileUtil.getDirName returns, naming
					// the file by time of day, so 14:05:09 gives "Image-14-05-09.png" and saves in
					// the same second share a name.
					String filePath = Utils.SaveImage(bitmap,
							FileUtil.getDirName(getActivityContext()) + "/头像/",
							"Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png");
					// A null path ends the chain with no scan and no banner.
					if (filePath != null) {
						// The cast holds because the save button comes from a layout inflated with
						// this activity in showImageDialog.
						MediaScannerConnection.scanFile((Activity) v.getContext(), new String[]{filePath}, null,
								(path, uri) -> notifyMediaScanned(v, filePath, path, uri));
					}
				}

				// Called once the scan completes: it broadcasts the scanned URI, then shows a
				// banner with the saved path in the success color.
				private void notifyMediaScanned(View v, String filePath, String path, Uri uri) {
					Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					intent.setData(uri);
					((Activity) v.getContext()).sendBroadcast(intent);
					Alerter.create((Activity) v.getContext()).setTitle("保存成功")
							.setText("已保存到" + filePath).setBackgroundColorInt(PagerDetailActivity.this.getResources().getColor(R.color.success))
							.show();
				}
			});
		} catch (Exception ignored) {
		}
	}

	/**
	 * Returns the field set in onCreate; the bitmap-saving worker thread reads it.
	 */
	private Context getActivityContext() {
		return context;
	}

	private static void dismissDialog(AlertDialog alertDialog, View v) {
		alertDialog.dismiss();
	}

}
