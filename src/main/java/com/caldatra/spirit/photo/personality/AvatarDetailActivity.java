/*
 * Fetches an HTML page from the URL in the launching intent, cuts out the image address of each
 * avatar entry, and shows the images as cards in a RecyclerView. Tapping a card asks for
 * write-storage permission, and only when all requested permissions are granted does a preview
 * dialog open with cancel and save buttons. Saving reloads the image as a Bitmap, writes it as a
 * PNG on a background thread, and asks the media scanner to index it before showing a success
 * banner. The adapter and dialog share the list of maps built in onCreate, each holding one "img"
 * URL.
 */
package com.caldatra.spirit.photo.personality;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class AvatarDetailActivity extends BaseActivity {

    /**
     * One map per avatar, keyed "img". It is rebuilt on each response and handed to the adapter by
     * reference.
     */
    public ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
    public ArrayList<String> htmlSegments = new ArrayList<>();
    /**
     * A fresh map is assigned on each loop iteration, so list entries never share a map.
     */
    public HashMap<String, Object> currentMap = new HashMap<>();
    public RecyclerView recyclerView;
    /**
     * Set in onCreate and read by the save thread to resolve the target directory.
     */
    public Context context;

    /**
     * Keeps the list it is given instead of copying it.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View _v;
            LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
            _v = _inflater.inflate(com.caldatra.base.R.layout.item_avatar_detail_layout, null);
            // Row height is (screen width − 20dp) / 2. For example, if dp2px gives 60 for 20dp on
            // a 1080-pixel screen, the height is (1080 − 60) / 2 = 510 pixels.
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(AvatarDetailActivity.this, 20f)) / 2
            );
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            MaterialCardView cardView = _view.findViewById(R.id.cardview1);
            ImageView imageView = _view.findViewById(R.id.tp1);

            // Glide first shows a thumbnail at one tenth of the full size, and centerCrop fills
            // the card.
            Glide
                    .with(AvatarDetailActivity.this)
                    .load(_data.get(_position).get("img"))
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(imageView);
            
            cardView.setOnClickListener(view -> {

                // Each tap starts a new permission request, and the dialog opens only from
                // onGranted.
                PermissionsUtils.getWriteStorage(AvatarDetailActivity.this).request(new OnPermissionCallback() {


                    @Override
                    public void onDenied(List<String> permissions, boolean all) {
                        OnPermissionCallback.super.onDenied(permissions, all);
                        ToastUitls.showShortToast(AvatarDetailActivity.this, "本操作需要读写权限");
                    }

                    // all is false when only some permissions were granted; then only the toast
                    // shows and no dialog opens.
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUitls.showShortToast(AvatarDetailActivity.this, "本操作需要读写权限");
                            return;
                        } else {
                            // The adapter reaches the activity through getOuterActivity to preview
                            // this row's image.
                            Recyclerview1Adapter.this.getOuterActivity().showImageDialog(_data, _position);
                        }
                        ToastUitls.showShortToast(AvatarDetailActivity.this, "本操作需要读写权限");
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
        
        private AvatarDetailActivity getOuterActivity() {
        	return AvatarDetailActivity.this;
        }
    }

    /**
     * Builds and shows the preview dialog for data[position]. The dialog is shown before its views
     * are filled, and its width is adjusted at the end.
     */
    public void showImageDialog(final ArrayList<HashMap<String, Object>> data, final int position) {
        final AlertDialog dialog = new MaterialAlertDialogBuilder(this).create();
        final View inflate = View.inflate(this, R.layout.dialog_tp, null);
        dialog.setView(inflate);
        dialog.show();

        final ImageView imageView = inflate.findViewById(R.id.imageView);
        final MaterialButton button1 = (MaterialButton) inflate.findViewById(R.id.button1);
        final MaterialButton button2 = (MaterialButton) inflate.findViewById(R.id.button2);
        // button1 is styled as the neutral cancel action and button2 as the accented save action.
        button1.setText("取消");
        button1.setBackgroundColor(getResources().getColor(R.color.itemBackColor));
        button1.setTextColor(getResources().getColor(R.color.editTextColor));
        button2.setText("保存");
        button2.setBackgroundColor(getResources().getColor(R.color.zts));
        button2.setTextColor(getResources().getColor(R.color.white));
        Glide
                .with(this)
                .load(data.get(position).get("img"))
                .thumbnail(0.1f)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(imageView);
        button1.setOnClickListener(v -> dialog.dismiss());
        // The dialog closes at once, and the save continues with no UI until the success banner
        // appears.
        button2.setOnClickListener(v -> {
            dialog.dismiss();
            try {
                // A second Glide request fetches the same URL as a Bitmap. A no-argument
                // SimpleTarget receives it at its original size.
                Glide.with(this)
                        .asBitmap()
                        .load(data.get(position).get("img"))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // Saving and media scanning run off the main thread
                                new Thread(() -> {

                                    // The name carries only the time of day; for example, a save
                                    // at 14:05:09 gives Image-14-05-09.png.
                                    String fileName = "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png";
                                    // The file goes into a 头像 subfolder of the directory returned
                                    // by FileUtil.getDirName for the stored context.
                                    String fileUrl = Utils.SaveImage(bitmap, FileUtil.getDirName(context) + "/头像/", fileName);

                                    // Only a non-null path goes on to the media scan and the
                                    // banner.
                                    if (fileUrl != null) {
                                        // scanFile indexes the new file, and its callback receives
                                        // the content uri used below.
                                        MediaScannerConnection.scanFile((Activity) v.getContext(), new String[]{fileUrl}, null,
                                                (path, uri) -> {

                                                    // The uri is also broadcast as a scan request before
                                                    // the banner is shown.
                                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                                    intent.setData(uri);
                                                    ((Activity) v.getContext()).sendBroadcast(intent);
                                                    // The banner reports the saved path and uses the
                                                    // success colour.
                                                    Alerter.create((Activity) v.getContext()).setTitle("保存成功").setText("已保存到" + fileUrl).setBackgroundColorInt(getResources().getColor(R.color.success)).show();
                                                });
                                    }
                                }).start();

                            }

                        });

            } catch (Exception e) {

            }
        });
        // These attributes are changed after show and then written back with setAttributes.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Integer division happens first. For 1080 pixels, 1080 / 10 * 9 = 972; for 1085 pixels it
        // is also 108 * 9 = 972.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(layoutParams);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_detail);

        initTitle();
        initBackButton();
        configureStatusBar();

        context = this;

        recyclerView = findViewById(R.id.rv);

        // A cache of 9999 views keeps bound items alive, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(9999);

        Intent it = getIntent();
        
        // The page address comes from the "url" extra, and the parsing runs in onResponse.
        HttpRequest.create(this, it.getStringExtra("url")).addHeader("Charset", "UTF-8").setCallback(new StringCallback() {
            @Override
            public void onResponse(String response, Exception e) {
                try {
                    // All three collections are cleared so that a repeated response replaces the
                    // data instead of appending to it.
                    currentMap.clear();
                    htmlSegments.clear();
                    itemList.clear();

                    // Each avatar entry on the page starts with this list item tag
                    String htmlSections = Utils.JieQu(AvatarDetailActivity.this, response, "<li class=\"tx-box size big\">", "</ul>");
                    // split takes a regex, but this tag has no metacharacters, so it matches
                    // literally and gives one piece per entry.
                    String[] segmentsArray = htmlSections.split("<li class=\"tx-box size big\">");
                    htmlSegments = new ArrayList<>(Arrays.asList(segmentsArray));

                    for (int i = 0; i < htmlSegments.size(); i++) {
                        currentMap = new HashMap<>();
                        String img1 = "https:".concat(Utils.JieQu(AvatarDetailActivity.this, htmlSegments.get(i), "data-src=\"", "\""));
                        currentMap.put("img", img1);
                        itemList.add(currentMap);
                    }

                    // A new adapter is set over the freshly filled itemList on each response.
                    recyclerView.setAdapter(new Recyclerview1Adapter(itemList));
                } catch (Exception e1) {

                }
            }
        }).execute();

    }


}
