/*
 * Declares a single contract for views that can show a loading progress dialog.
 */
package com.caldatra.base.widget.view;

import android.content.Context;

public interface BaseView {

    /**
     * 显示加载进度条
     */
    void showLoadingDialog(Context context);

}
