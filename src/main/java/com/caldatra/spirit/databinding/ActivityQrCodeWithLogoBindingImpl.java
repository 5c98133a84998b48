/*
 * Builds the QR-code-with-logo binding from an inflated layout that includes a shared title
 * layout, and keeps the outer and included bindings in step. mapBindings walks the root with
 * sIncludes and sViewsWithIds to fill sixteen slots. The array constructor casts those slots into
 * fields, registers commonTitle as contained, and calls invalidateAll to mark both bindings dirty.
 * Pending checks, lifecycle owners and executeBindings are each forwarded to commonTitle, and a
 * change reported by commonTitle sets a dirty bit through onFieldChange.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.spirit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.BR;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ActivityQrCodeWithLogoBindingImpl extends ActivityQrCodeWithLogoBinding{


	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// There are sixteen slots in total. The include declared on the view in slot 0 (the root)
		// is inflated from common_title_collect_layout, and its binding is stored in slot 1.
		sIncludes = new ViewDataBinding.IncludedLayouts(16);
		sIncludes.setIncludes(0 ,new String[]{"common_title_collect_layout"} ,new int[]{1} ,new int[]{com.caldatra.base.R.layout.common_title_collect_layout});
		sViewsWithIds = new SparseIntArray();
		// The remaining ids take slots 2 to 15. For example, R.id.fab maps to 15, which the
		// constructor casts to the fab field.
		sViewsWithIds.put( R.id.textInputLayout,2);
		sViewsWithIds.put( R.id.textInputEditText,3);
		sViewsWithIds.put( R.id.toggle,4);
		sViewsWithIds.put( R.id.b1,5);
		sViewsWithIds.put( R.id.b2,6);
		sViewsWithIds.put( R.id.qj,7);
		sViewsWithIds.put( R.id.qj1,8);
		sViewsWithIds.put( R.id.bj,9);
		sViewsWithIds.put( R.id.bj1,10);
		sViewsWithIds.put( R.id.seekbar1,11);
		sViewsWithIds.put( R.id.logo_card,12);
		sViewsWithIds.put( R.id.tplj,13);
		sViewsWithIds.put( R.id.xztp,14);
		sViewsWithIds.put( R.id.fab,15);
	}
	// non-zero while bindings are waiting to be executed
	public long dirtyFlags = -1L;

	public ActivityQrCodeWithLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this( bindingComponent, root, mapBindings( bindingComponent,  root,16,sIncludes,sViewsWithIds ) );}

	public ActivityQrCodeWithLogoBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings )
	{
		// A local field count of 1 reserves field 0 for commonTitle, which is the only case
		// onFieldChange handles.
		super(bindingComponent,root, 1, ( TextView )bindings[5], ( TextView )bindings[6], ( MaterialCardView )bindings[9], ( MaterialCardView )bindings[10], ( ExtendedFloatingActionButton )bindings[15], ( MaterialCardView )bindings[12], ( MaterialCardView )bindings[7], ( MaterialCardView )bindings[8], ( ConstraintLayout )bindings[0], ( DiscreteSeekBar )bindings[11], ( TextInputEditText )bindings[3], ( TextInputLayout )bindings[2], ( CommonTitleCollectLayoutBinding )bindings[1], ( LinearLayoutCompat )bindings[4], ( TextView )bindings[13], ( MaterialButton )bindings[14] );
		this. rootLayout.setTag( null );
		// Links commonTitle to this binding so it is rebound along with it.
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
		// The outer flags can be zero while the included title still has work pending, so both are
		// checked.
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
			// Sets the bit of value 2, separate from the bit of value 1 that onChangeCommonTitle
			// sets. Either bit keeps hasPendingBindings true until executeBindings runs.
			dirtyFlags=2;
		}
		// Invalidates the included binding too, so its views are refreshed on the next pass as
		// well.
		commonTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the owner down so the included binding observes the same lifecycle as this one.
		commonTitle.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings(){
		synchronized( this) {
			dirtyFlags = 0;
		}
		 // Clears this binding's flags, then lets the included title run its own pending bindings.
		 ViewDataBinding.executeBindingsOn(commonTitle);};
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId )
	{
		switch( localFieldId ) {
					case 0 :
					{
						// Local field 0 is commonTitle; any other id is not observed and returns
						// false.
						return onChangeCommonTitle(( CommonTitleCollectLayoutBinding )object, fieldId);
					}
		}
		return false;
	}
	public final boolean onChangeCommonTitle( CommonTitleCollectLayoutBinding ContentValue, int fieldId)
	{
		// Only the field id BR.onChangeCommonTitle counts. It ORs in bit 1, keeps any other set
		// bits, and returns true.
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
