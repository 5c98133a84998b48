/*
 * Holds typed references to the views of the main screen: a background view, three tab buttons
 * each made of a container, an icon and a text, and the ViewPager of the pages. The fields are
 * final and are set once in the constructor from the views ActivityMainBindingImpl finds by id.
 * Callers reach the views through them instead of calling findViewById.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_main: the tab pages and the bottom bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View blackGround;

    /**
     * Each tab is a LinearLayoutCompat holding the ImageView and TextView declared right after it;
     * radioSecond and radioThird follow the same pattern.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat radioMain;

    @NonNull
    public final android.widget.ImageView radioMainIv;

    @NonNull
    public final android.widget.TextView radioMainTv;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat radioSecond;

    @NonNull
    public final android.widget.ImageView radioSecondIv;

    @NonNull
    public final android.widget.TextView radioSecondTv;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat radioThird;

    @NonNull
    public final android.widget.ImageView radioThirdIv;

    @NonNull
    public final android.widget.TextView radioThirdTv;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * _localFieldCount is the number of observed fields. ActivityMainBindingImpl passes 0 because
     * this layout binds no variables.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View blackGround,
            androidx.appcompat.widget.LinearLayoutCompat radioMain,
            android.widget.ImageView radioMainIv,
            android.widget.TextView radioMainTv,
            androidx.appcompat.widget.LinearLayoutCompat radioSecond,
            android.widget.ImageView radioSecondIv,
            android.widget.TextView radioSecondTv,
            androidx.appcompat.widget.LinearLayoutCompat radioThird,
            android.widget.ImageView radioThirdIv,
            android.widget.TextView radioThirdTv,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackGround = blackGround;
        this.radioMain = radioMain;
        this.radioMainIv = radioMainIv;
        this.radioMainTv = radioMainTv;
        this.radioSecond = radioSecond;
        this.radioSecondIv = radioSecondIv;
        this.radioSecondTv = radioSecondTv;
        this.radioThird = radioThird;
        this.radioThirdIv = radioThirdIv;
        this.radioThirdTv = radioThirdTv;
        this.viewPager = viewPager;
    }
}
