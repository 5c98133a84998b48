/*
 * Holds typed references to the views of the Rc4 screen: two buttons, two cards, an image, two
 * text inputs with their layouts, an auto-complete field and the included title's binding. Each
 * field is final and set once in the constructor, whose view parameters arrive in the same order
 * as the fields.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityRc4Binding extends ViewDataBinding{
	@NonNull
	public final MaterialButton primaryButton;

	@NonNull
	public final MaterialButton secondaryButton;

	@NonNull
	public final MaterialCardView firstCard;

	@NonNull
	public final MaterialCardView secondCard;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextInputEditText firstInput;

	@NonNull
	public final TextInputEditText secondInput;

	@NonNull
	public final TextInputLayout firstInputLayout;

	@NonNull
	public final TextInputLayout secondInputLayout;

	/**
	 * A platform AutoCompleteTextView, unlike the Material text inputs declared above it.
	 */
	@NonNull
	public final AutoCompleteTextView autoCompleteText;

	/**
	 * A nested binding for the included title layout rather than a view; the title's views are
	 * reached through it.
	 */
	@NonNull
	public final CommonTitleCollectLayoutBinding commonTitle;
	/**
	 * Each argument is stored exactly as given. Swapping a pair of same-typed arguments, such as
	 * the two inputs or the two cards, would bind the wrong views without any error.
	 */
	public ActivityRc4Binding(Object _bindingComponent, View _root, int _localFieldCount , MaterialButton primaryButton
		, MaterialButton secondaryButton
		, MaterialCardView firstCard
		, MaterialCardView secondCard
		, ImageView imageView
		, TextInputEditText firstInput
		, TextInputEditText secondInput
		, TextInputLayout firstInputLayout
		, TextInputLayout secondInputLayout
		, AutoCompleteTextView autoCompleteText
		, CommonTitleCollectLayoutBinding commonTitle
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.firstCard = firstCard;
		this.secondCard = secondCard;
		this.imageView = imageView;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.firstInputLayout = firstInputLayout;
		this.secondInputLayout = secondInputLayout;
		this.autoCompleteText = autoCompleteText;
		this.commonTitle = commonTitle;

	}

}
