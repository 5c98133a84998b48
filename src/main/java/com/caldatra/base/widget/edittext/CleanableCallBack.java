/*
 * Callback that receives an edit field's id and its current text.
 */
package com.caldatra.base.widget.edittext;

public interface CleanableCallBack {

    /**
     * 将输入框的id和内容返回
     */
    void callBack(int resId, String text);
}
