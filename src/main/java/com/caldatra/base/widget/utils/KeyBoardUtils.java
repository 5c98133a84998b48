/*
 * Moves a content layout and hides or restores a bottom bar as the soft keyboard opens and closes.
 * initKeyBoardUtils stores both layouts and the bar height in static fields, which the shared
 * listener reads on each keyboard event. It must therefore be called before the listener fires,
 * and a later call replaces the layouts for every user of the listener.
 */
package com.caldatra.base.widget.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caldatra.base.utils.SoftKeyBoardListener;

/***
 * 软键盘弹出/收起时，调整内容布局与底部布局
 * 需传入3个参数：内容布局，底部布局，底部布局的高度
 *
 * 使用方法：
 * 先调用 KeyBoardUtils.initKeyBoardUtils 传入 内容布局，底部布局，底部布局的高度
 * 再使用 KeyBoardUtils.onKeyBoardStatusChangeListener
 *  （类型为 SoftKeyBoardListener.OnSoftKeyBoardChangeListener）来监听键盘状态
 *
 */
public class KeyBoardUtils {
    private static LinearLayout mContentLayout;//内容布局
    private static LinearLayout mBottomLayout;//底部布局

    private static int bottomHeight = 0;//底部布局的高度

    public static void initKeyBoardUtils(LinearLayout contentLayout, LinearLayout bottomLayout, int height) {
        mBottomLayout = bottomLayout;
        mContentLayout = contentLayout;

        bottomHeight = height;
    }

    public static SoftKeyBoardListener.OnSoftKeyBoardChangeListener onKeyBoardStatusChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int KeyBoardheight) {
            // A bar taller than the keyboard is hidden. Otherwise the content is pulled up by a
            // negative top margin equal to the difference: a 150 bar with an 800 keyboard gives a
            // top margin of -650.
            if (bottomHeight > KeyBoardheight) {
                mBottomLayout.setVisibility(View.GONE);
            } else {
                int pop_height = 0;
                pop_height = bottomHeight - KeyBoardheight;
                // The cast requires the content layout's params to extend MarginLayoutParams, or
                // it throws ClassCastException.
                ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) mContentLayout.getLayoutParams();
                mLayoutParams.topMargin = pop_height;
                mContentLayout.setLayoutParams(mLayoutParams);
            }

        }

        @Override
        public void keyBoardHide(int oldKeyBoardheight) {
            // Undoes whichever change keyBoardShow made. Layout params are set again only when the
            // margin is non-zero.
            if (mBottomLayout.getVisibility() != View.VISIBLE) {
                mBottomLayout.setVisibility(View.VISIBLE);
            }
            ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) mContentLayout.getLayoutParams();
            if (mLayoutParams.topMargin != 0) {
                mLayoutParams.topMargin = 0;
                mContentLayout.setLayoutParams(mLayoutParams);
            }
        }
    };
}
