/*
 * Holds typed references to a screen with a circle-background button, a WebView and an included
 * title layout's binding. The constructor assigns them once, after ViewDataBinding is set up with
 * the component, root and observed-field count.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleBlackLayoutBinding;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;

public abstract class ActivityIntroduceInfoBinding extends ViewDataBinding {
    @NonNull
    public final ColorTextViewCircleBg checkBtn;
    /**
     * Held as a binding rather than a view, so the title's own views are reached through it.
     */
    @NonNull
    public final CommonTitleBlackLayoutBinding commonTitleBinding;
    @NonNull
    public final WebView webView;
    public ActivityIntroduceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColorTextViewCircleBg checkBtn
        , CommonTitleBlackLayoutBinding commonTitleBinding
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBtn = checkBtn;
        this.commonTitleBinding = commonTitleBinding;
        this.webView = webView;
    }

}
