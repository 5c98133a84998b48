/*
 * Holds the views of the random-article screen as final fields: back and right buttons, a title
 * with a circular-background view, a SmartRefreshLayout, a status-bar layout, and title, subtitle
 * and content texts. ActivityRandomArticleBindingImpl assigns each field once from its bindings
 * array and keeps the CoordinatorLayout root itself.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRandomArticleBinding extends ViewDataBinding{
	@NonNull
	public final ColorImageView backButton;

	@NonNull
	public final TextView contentText;

	@NonNull
	public final ColorImageView rightButton;

	/**
	 * The refresh container comes from the scwang SmartRefresh library. The subclass fills it from
	 * the view with id R.id.root, not from the layout root.
	 */
	@NonNull
	public final SmartRefreshLayout smartRefreshLayout;

	@NonNull
	public final LinearLayoutCompat statusBarLayout;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ColorTextViewCircleBg titleTvBg;
	/**
	 * Field order does not follow id order. The subclass passes bindings[8] as contentText and
	 * bindings[2] as backButton, so the parameter order must match its casts.
	 */
	public ActivityRandomArticleBinding(Object _bindingComponent, View _root, int _localFieldCount , ColorImageView backButton
		, TextView contentText
		, ColorImageView rightButton
		, SmartRefreshLayout smartRefreshLayout
		, LinearLayoutCompat statusBarLayout
		, TextView subtitleText
		, TextView titleText
		, ColorTextViewCircleBg titleTvBg
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.contentText = contentText;
		this.rightButton = rightButton;
		this.smartRefreshLayout = smartRefreshLayout;
		this.statusBarLayout = statusBarLayout;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
		this.titleTvBg = titleTvBg;

	}

}
