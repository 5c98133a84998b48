/*
 * Callback that receives a field's id and its current text after each change.
 */
package com.caldatra.base.widget.edittext;

public interface LengthCallBack {

    /**
     * 将输入框的字符串返回
     */
    void callBack(int resId, String text);
}
