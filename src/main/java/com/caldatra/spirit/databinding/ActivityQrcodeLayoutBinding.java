/*
 * Gives typed access to the QR-code input screen: the text input, the create button, and the
 * binding of the included title layout. ActivityQrcodeLayoutBindingImpl passes these in once from
 * its mapped bindings array, and it holds the root ConstraintLayout itself.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityQrcodeLayoutBinding extends ViewDataBinding{
	@NonNull
	public final TextInputEditText contentInput;

	@NonNull
	public final FloatingActionButton createQrcodeButton;

	@NonNull
	public final CommonTitleCollectLayoutBinding commonTitle;
	public ActivityQrcodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount , TextInputEditText contentInput
		, FloatingActionButton createQrcodeButton
		, CommonTitleCollectLayoutBinding commonTitle
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentInput = contentInput;
		this.createQrcodeButton = createQrcodeButton;
		this.commonTitle = commonTitle;

	}

}
