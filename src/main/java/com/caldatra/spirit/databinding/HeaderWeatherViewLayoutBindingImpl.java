/*
 * Builds the weather header binding from an inflated root. Seven view ids map to slots 1 to 7,
 * mapBindings fills an 8-element array, and the array constructor casts each slot into the
 * parent's fields while keeping slot 0, the root ConstraintLayout, in colorLayout. It then clears
 * the root's tag, records this binding on the root and marks bindings dirty; with no variables,
 * executeBindings only resets that flag.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

public class HeaderWeatherViewLayoutBindingImpl extends HeaderWeatherViewLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sparseIntArray;
    static {
        includedLayouts = null;
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(R.id.weatherTv, 1);
        sparseIntArray.put(R.id.temperatureTv, 2);
        sparseIntArray.put(R.id.humidityTv, 3);
        sparseIntArray.put(R.id.windTv, 4);
        sparseIntArray.put(R.id.placeTv, 5);
        sparseIntArray.put(R.id.imageView, 6);
        sparseIntArray.put(R.id.lineView, 7);
    }
    /**
     * The root is held only here, because the parent class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout colorLayout;

    public HeaderWeatherViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7 for lineView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseIntArray));
    }
    public HeaderWeatherViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: humidityTv, the first parameter, takes
        // bindings[3], while weatherTv takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.colorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.colorLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds -1 from its initializer here; this call sets it to 1 and
        // queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
