/*
 * Resolves the random-article layout into its binding fields. The layout declares no variables and
 * no includes, so binding passes only clear the pending state. mapBindings fills nine slots from
 * sViewsWithIds, with the CoordinatorLayout root in slot 0, and the array constructor casts them
 * into the base fields before calling invalidateAll.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;
import com.caldatra.spirit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityRandomArticleBindingImpl extends ActivityRandomArticleBinding{


	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Ids map to slots 1 to 8. For example, R.id.title_tv lands in slot 3 and becomes
		// titleTvBg, and R.id.title lands in slot 6 and becomes titleText.
		sViewsWithIds.put( R.id.status_bar,1);
		sViewsWithIds.put( R.id.back_btn,2);
		sViewsWithIds.put( R.id.title_tv,3);
		sViewsWithIds.put( R.id.right_btn,4);
		sViewsWithIds.put( R.id.root,5);
		sViewsWithIds.put( R.id.title,6);
		sViewsWithIds.put( R.id.subtitle,7);
		sViewsWithIds.put( R.id.content,8);
	}
	// non-zero while bindings are waiting to be executed
	public long dirtyFlags = -1L;
	/**
	 * The root is kept here because the base class has no field for it.
	 */
	@NonNull
	public final CoordinatorLayout  coordinatorLayout;

	public ActivityRandomArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this( bindingComponent, root, mapBindings( bindingComponent,  root,9,sIncludes,sViewsWithIds ) );}

	public ActivityRandomArticleBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings )
	{
		super(bindingComponent,root, 0, ( ColorImageView )bindings[2], ( TextView )bindings[8], ( ColorImageView )bindings[4], ( SmartRefreshLayout )bindings[5], ( LinearLayoutCompat )bindings[1], ( TextView )bindings[7], ( TextView )bindings[6], ( ColorTextViewCircleBg )bindings[3] );
		this. coordinatorLayout =( CoordinatorLayout )bindings[ 0 ];
		// Clears the root's inflation tag before setRootTag ties this binding to root.
		this. coordinatorLayout.setTag( null );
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
			// A single bit suffices with no variables; executeBindings sets it back to zero.
			dirtyFlags=1;
		}
		requestRebind();
	}
	@Override
	public void executeBindings(){
		synchronized( this) {
			// With no expressions to evaluate, a pass only clears the flags, after which
			// hasPendingBindings returns false.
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
