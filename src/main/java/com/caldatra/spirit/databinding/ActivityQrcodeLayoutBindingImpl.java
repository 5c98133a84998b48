/*
 * Binds the QR-code input layout, which includes a shared title layout, and keeps that included
 * binding in step with this one. mapBindings fills four slots from sIncludes and sViewsWithIds.
 * The array constructor casts them into fields, keeps the root itself, registers commonTitle as
 * contained and marks everything dirty. Later pending checks, lifecycle changes and binding passes
 * are forwarded to commonTitle, and title changes reported through onFieldChange set a dirty bit.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.spirit.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.BR;

public class ActivityQrcodeLayoutBindingImpl extends ActivityQrcodeLayoutBinding{


	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Four slots: the root in 0, the included title's binding in 1, and the input and button
		// in 2 and 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0 ,new String[]{"common_title_collect_layout"} ,new int[]{1} ,new int[]{com.caldatra.base.R.layout.common_title_collect_layout});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.qrcode_diy_code_content_input,2);
		sViewsWithIds.put( R.id.qrcode_diy_code_create_qrcode_btn,3);
	}
	// non-zero while bindings are waiting to be executed
	public long dirtyFlags = -1L;
	/**
	 * The root is kept only in this class, read from slot 0; the base class has no field for it.
	 */
	@NonNull
	public final ConstraintLayout  rootLayout;

	public ActivityQrcodeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this( bindingComponent, root, mapBindings( bindingComponent,  root,4,sIncludes,sViewsWithIds ) );}

	public ActivityQrcodeLayoutBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings )
	{
		super(bindingComponent,root, 1, ( TextInputEditText )bindings[2], ( FloatingActionButton )bindings[3], ( CommonTitleCollectLayoutBinding )bindings[1] );
		this. rootLayout =( ConstraintLayout )bindings[ 0 ];
		this. rootLayout.setTag( null );
		setContainedBinding(commonTitle);
		setRootTag( root);
		invalidateAll();
		;
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized( this) {
			if(dirtyFlags != 0) {
				return true ;
			}
		}
		// The included binding is checked as well, because its pending work is not reflected in
		// dirtyFlags.
		if (commonTitle.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this) {
			// Sets bit 2, while onChangeCommonTitle uses bit 1, so either one marks pending work.
			dirtyFlags=2;
		}
		commonTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		commonTitle.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings(){
		synchronized( this) {
			dirtyFlags = 0;
		}
		 // Resets this binding's flags before running any bindings pending on the title.
		 ViewDataBinding.executeBindingsOn(commonTitle);};
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId )
	{
		switch( localFieldId ) {
					case 0 :
					{
						return onChangeCommonTitle(( CommonTitleCollectLayoutBinding )object, fieldId);
					}
		}
		return false;
	}
	public final boolean onChangeCommonTitle( CommonTitleCollectLayoutBinding ContentValue, int fieldId)
	{
		// Any other field id from the title is ignored and returns false, leaving the flags
		// unchanged.
		if( fieldId == BR.onChangeCommonTitle )
		{
			synchronized (this) {
				dirtyFlags |= 1l;
			}
			return true;
		}
		return false ;
	}

}
