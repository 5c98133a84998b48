/*
 * Holds the views of a picture-hide screen as final fields: two card views with a preview image
 * each, two action buttons, a text button, an extended floating action button, a progress bar, the
 * image layout and the included title bar's binding. A generated subclass extracts them from the
 * inflated layout and passes them all to the constructor once, so none can be swapped later.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ActivityPictureHideBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialCardView cardView1;

    @NonNull
    public final MaterialCardView cardView2;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final LinearLayout imageLayout;

    /**
     * A ContentLoadingProgressBar, whose show and hide calls the library delays to avoid brief
     * flashes.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final MaterialButton textButton;

    @NonNull
    public final CommonTitleCollectLayoutBinding titleLayout;

    @NonNull
    public final ImageView preview1;

    @NonNull
    public final ImageView preview2;

    /**
     * Arguments are matched by position; three MaterialButtons, two cards and two images share
     * types, so the caller must keep this order.
     */
    public ActivityPictureHideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             MaterialButton button1, MaterialButton button2, MaterialCardView cardView1,
                                             MaterialCardView cardView2, ExtendedFloatingActionButton fab,
                                             LinearLayout imageLayout, ContentLoadingProgressBar progressBar,
                                             MaterialButton textButton,
                                             CommonTitleCollectLayoutBinding titleLayout,
                                             ImageView preview1, ImageView preview2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.fab = fab;
        this.imageLayout = imageLayout;
        this.progressBar = progressBar;
        this.textButton = textButton;
        this.titleLayout = titleLayout;
        this.preview1 = preview1;
        this.preview2 = preview2;
    }
}
