/*
 * Holds typed references to the protractor screen's views, so callers can use them without looking
 * views up by id. ActivityProtractorBindingImpl fills each final field once, from the slots that
 * mapBindings resolved in the inflated layout.
 */
package com.caldatra.spirit.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;

public abstract class ActivityProtractorBinding extends ViewDataBinding{
	@NonNull
	public final TextView backOffText;

	@NonNull
	public final AppCompatToggleButton cameraSwitch;

	@NonNull
	public final ColorImageView rightButton;

	@NonNull
	public final RelativeLayout rootLayout;

	@NonNull
	public final SurfaceView surfaceView;
	/**
	 * Passes the component, root view and observed-field count to ViewDataBinding before storing
	 * the views. The views must already be resolved here, because the fields are final and cannot
	 * be set later.
	 */
	public ActivityProtractorBinding(Object _bindingComponent, View _root, int _localFieldCount , TextView backOffText
		, AppCompatToggleButton cameraSwitch
		, ColorImageView rightButton
		, RelativeLayout rootLayout
		, SurfaceView surfaceView
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backOffText = backOffText;
		this.cameraSwitch = cameraSwitch;
		this.rightButton = rightButton;
		this.rootLayout = rootLayout;
		this.surfaceView = surfaceView;

	}

}
