/*
 * Offers an app update, downloads the APK with FileDownloader and hands the file to the system
 * package installer. The five-argument constructor supplies the version, release notes, download
 * URL and a force flag. onCreate shows the title and notes, falling back to fixed default notes,
 * and for a forced update hides the close button and blocks cancel. The confirm button calls
 * selectSure and starts the download, but only when a listener is set. Download progress drives
 * the progress bar, and completion installs the file at FileUtils.UPDATEPATH. If the download
 * fails, or the install intent cannot be built, a fixed web page opens instead, and the dialog is
 * then dismissed.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.caldatra.base.R;
import com.caldatra.base.utils.TextUtil;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.utils.crop.FileUtils;
import com.caldatra.base.widget.listener.OnCommonDialogListener;
import com.caldatra.base.widget.utils.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThrowableUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class PgyerUpdateDialog extends Dialog {

    private String TAG = PgyerUpdateDialog.class.getSimpleName();

    private Context context;


    private String buildUpdateDescription;
    private String buildVersion;
    private String downloadUrl;
    /**
     * Null until downloadApk runs; completed reads it to locate the downloaded file.
     */
    private String filePath;


    /**
     * When true, the user cannot close the dialog by the close button, back or an outside tap, so
     * it stays until the download finishes or fails.
     */
    private boolean needForceUpdate;


    private ProgressBar progressBar;
    private TextView titleTv;
    private TextView dialogContent;
    private TextView sureBtn;
    private ImageView cancelBtn;

    private OnCommonDialogListener commonDialogListener;

    public PgyerUpdateDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PgyerUpdateDialog(Context context, String buildVersion, String buildUpdateDescription, String downloadUrl, boolean needForceUpdate) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.buildVersion = buildVersion;
        this.buildUpdateDescription = buildUpdateDescription;
        this.downloadUrl = downloadUrl;
        this.needForceUpdate = needForceUpdate;
    }

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pgyer_update_dialog_layout);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        titleTv = (TextView) findViewById(R.id.title_tv);
        dialogContent = (TextView) findViewById(R.id.content_tv);
        sureBtn = (TextView) findViewById(R.id.submit);
        cancelBtn = (ImageView) findViewById(R.id.cancel);
        progressBar = (ProgressBar) findViewById(R.id.pbDownload);

        if (needForceUpdate) {
            cancelBtn.setVisibility(View.GONE);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }

        titleTv.setText("最新版本 v" + buildVersion);
        // Empty notes are replaced by a fixed default text, so the content area is never blank.
        if (!TextUtil.isEmpty(buildUpdateDescription)) {
            dialogContent.setText(buildUpdateDescription);
        } else {
            dialogContent.setText("更新以下功能：\n1.优化性能,减少卡顿问题 \n2.处理兼容问题，解决部分机型报错\n3.提升用户体验");
        }

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialogListener != null) {
                    commonDialogListener.selectCancel();
                }
                dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download starts inside the listener check, so without a listener the confirm
                // button does nothing. The dialog also stays open during the download, because
                // this handler does not dismiss it.
                if (commonDialogListener != null) {
                    commonDialogListener.selectSure();
                    downloadApk();
                }
            }
        });

    }

    private void downloadApk() {
        filePath = FileUtils.UPDATEPATH;
        // setForceReDownload(true) fetches the file again even if one already exists at the target
        // path.
        FileDownloader.setup(getContext());
        FileDownloader.getImpl().create(downloadUrl).setPath(filePath).setForceReDownload(true).setListener(downloadListener).start();
    }

    private FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        public void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {

        }

        @Override
        public void progress(BaseDownloadTask baseDownloadTask, int i, int i1) {
            // The arguments are bytes so far and total bytes. The float division keeps the
            // fraction: 512 of 2048 gives 0.25, which becomes 25. Integer division would give 0
            // until the download finished.
            int progress = (int) ((i * 1.0f / i1) * 100);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
            }
            // The bar is hidden from 99 percent on, since the last callbacks may not reach exactly
            // 100. INVISIBLE keeps its space, so the layout does not jump.
            if (progress >= 99) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void paused(BaseDownloadTask baseDownloadTask, int i, int i1) {
        }

        @Override
        public void completed(BaseDownloadTask baseDownloadTask) {
            try {
                // An exception while building the install intent, such as FileProvider rejecting
                // the path, falls to the catch and opens the fallback page. Failures in
                // startActivity are caught inside install and never reach here.
                if (!TextUtils.isEmpty(filePath)) {
                    install(new File(filePath), getContext());
                }

            } catch (Exception e) {
                Uri uri = Uri.parse("https://www.pgyer.com/demoapp");
                ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                LogUtils.d(TAG, "Instanll completed " + ThrowableUtils.getFullStackTrace(e));
            } finally {
                // The dialog is dismissed whether the install or the fallback page ran.
                if (isShowing()) {
                    dismiss();
                }
            }
        }

        @Override
        public void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
            // On failure the user is told, sent to the fallback page, and the dialog closes even
            // for a forced update.
            ToastUitls.showShortToast(context, "下载失败");
            Uri uri = Uri.parse("https://www.pgyer.com/demoapp");
            ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            if (isShowing()) {
                dismiss();
            }
        }

        @Override
        public void warn(BaseDownloadTask baseDownloadTask) {
        }

        @Override
        public void connected(BaseDownloadTask baseDownloadTask, String s, boolean b, int i, int i1) {
        }

        @Override
        public void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
        }

        @Override
        public void blockComplete(BaseDownloadTask baseDownloadTask) {
        }
    };


    /**
     * setAction replaces ACTION_VIEW with ACTION_INSTALL_PACKAGE. NEW_TASK lets a non-Activity
     * context start the installer. The grant flags let the installer read the content URI. The
     * authority must match a FileProvider declared in the manifest.
     */
    private void install(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".file-provider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        LogUtils.d(TAG, "Instanll exxx" + file.getAbsolutePath() + " " + file.getPath() + " ");
        try {
            intent.addCategory("android.intent.category.DEFAULT");
            context.startActivity(intent);

        } catch (Exception e) {

            LogUtils.d(TAG, "Instanll e" + e.getMessage());
            e.printStackTrace();
        }

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Left empty so losing focus, for example to the installer or a toast, does not close the
     * dialog during a download.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }


    public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }
}
