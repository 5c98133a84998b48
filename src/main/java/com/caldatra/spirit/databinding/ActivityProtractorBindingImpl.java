/*
 * Resolves the protractor layout's views into the ActivityProtractorBinding fields and tracks
 * whether a rebind is due. The layout has no variables and no observed fields, so a binding pass
 * only clears the dirty state. The short constructor walks the root with mapBindings and
 * sViewsWithIds, then passes the array to the array constructor, which casts each slot into its
 * field and calls invalidateAll.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.spirit.R;

public class ActivityProtractorBindingImpl extends ActivityProtractorBinding{


	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array, with the root in slot 0. For
		// example, R.id.back_off lands in bindings[3], which becomes backOffText.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.surface,1);
		sViewsWithIds.put( R.id.camera_swicth,2);
		sViewsWithIds.put( R.id.back_off,3);
		sViewsWithIds.put( R.id.right_btn,4);
	}
	// non-zero while bindings are waiting to be executed
	public long dirtyFlags = -1L;

	public ActivityProtractorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		// Five slots are needed: the root at index 0 plus the four ids in sViewsWithIds.
		this( bindingComponent, root, mapBindings( bindingComponent,  root,5,sIncludes,sViewsWithIds ) );}

	public ActivityProtractorBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings )
	{
		super(bindingComponent,root, 0, ( TextView )bindings[3], ( AppCompatToggleButton )bindings[2], ( ColorImageView )bindings[4], ( RelativeLayout )bindings[0], ( SurfaceView )bindings[1] );
		// Clears the tag left on the root by inflation; setRootTag then attaches this binding to
		// root so it can be retrieved from the view.
		this. rootLayout.setTag( null );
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
			// One bit is enough because the layout has no variables; executeBindings resets it to
			// zero.
			dirtyFlags=1;
		}
		requestRebind();
	}
	@Override
	public void executeBindings(){
		synchronized( this) {
			// There are no expressions to write to the views, so a pass only clears the flag that
			// hasPendingBindings reads.
			dirtyFlags = 0;
		}


		};
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId )
	{
		switch( localFieldId ) {
		}
		return false;
	}

}
