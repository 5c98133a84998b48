/*
 * Exposes the views of the QR-code-with-logo screen as final fields, so callers reach them without
 * id lookups. ActivityQrCodeWithLogoBindingImpl supplies each one from the bindings array that
 * mapBindings fills. commonTitle is a nested binding for an included title layout rather than a
 * view, and the subclass forwards lifecycle, pending checks and rebinds to it.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class ActivityQrCodeWithLogoBinding extends ViewDataBinding{
	@NonNull
	public final TextView b1Text;

	@NonNull
	public final TextView b2Text;

	@NonNull
	public final MaterialCardView bjCard;

	@NonNull
	public final MaterialCardView bjCard1;

	@NonNull
	public final ExtendedFloatingActionButton fab;

	@NonNull
	public final MaterialCardView logoCard;

	@NonNull
	public final MaterialCardView qjCard;

	@NonNull
	public final MaterialCardView qjCard1;

	/**
	 * The layout's root; the subclass reads it from slot 0 of the bindings array.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final DiscreteSeekBar seekBar;

	@NonNull
	public final TextInputEditText textInputEditText;

	@NonNull
	public final TextInputLayout textInputLayout;

	/**
	 * This is a child binding, not a view: the title's views are reached through it, and the
	 * subclass observes it as local field 0.
	 */
	@NonNull
	public final CommonTitleCollectLayoutBinding commonTitle;

	@NonNull
	public final LinearLayoutCompat toggleLayout;

	@NonNull
	public final TextView tplText;

	@NonNull
	public final MaterialButton xztpButton;
	/**
	 * The parameter order differs from the slot order in the layout. The subclass casts
	 * bindings[5] to b1Text and bindings[1] to commonTitle, so reordering a parameter would bind
	 * the wrong view or throw a ClassCastException.
	 */
	public ActivityQrCodeWithLogoBinding(Object _bindingComponent, View _root, int _localFieldCount , TextView b1Text
		, TextView b2Text
		, MaterialCardView bjCard
		, MaterialCardView bjCard1
		, ExtendedFloatingActionButton fab
		, MaterialCardView logoCard
		, MaterialCardView qjCard
		, MaterialCardView qjCard1
		, ConstraintLayout rootLayout
		, DiscreteSeekBar seekBar
		, TextInputEditText textInputEditText
		, TextInputLayout textInputLayout
		, CommonTitleCollectLayoutBinding commonTitle
		, LinearLayoutCompat toggleLayout
		, TextView tplText
		, MaterialButton xztpButton
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.b1Text = b1Text;
		this.b2Text = b2Text;
		this.bjCard = bjCard;
		this.bjCard1 = bjCard1;
		this.fab = fab;
		this.logoCard = logoCard;
		this.qjCard = qjCard;
		this.qjCard1 = qjCard1;
		this.rootLayout = rootLayout;
		this.seekBar = seekBar;
		this.textInputEditText = textInputEditText;
		this.textInputLayout = textInputLayout;
		this.commonTitle = commonTitle;
		this.toggleLayout = toggleLayout;
		this.tplText = tplText;
		this.xztpButton = xztpButton;

	}

}
