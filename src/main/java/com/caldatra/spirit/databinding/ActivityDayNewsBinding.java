/*
 * Holds the typed views of the daily news screen and the nested binding of the shared title bar.
 * Each is assigned once in the constructor so callers can read it directly.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_day_news: the head picture, the date, the saying of the day and the news.
 */
public abstract class ActivityDayNewsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView news;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This is a nested binding of the included title layout, not a plain view. The title bar's own
     * views are reached through it.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleLayout;
    /**
     * The text label filled from the view whose id is weiyu.
     */
    @NonNull
    public final android.widget.TextView weiyu;

    /**
     * Forwards the component, root and observed-field count to the base class, then stores each
     * argument in its field.
     */
    public ActivityDayNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , android.widget.ImageView img
        , android.widget.TextView news
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleLayout
        , android.widget.TextView weiyu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.img = img;
        this.news = news;
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
        this.weiyu = weiyu;
    }
}
