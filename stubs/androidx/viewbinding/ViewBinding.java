package androidx.viewbinding;

import android.view.View;

/**
 * Replacement for androidx.viewbinding (not served here): a generated view binding.
 */
public interface ViewBinding {
    View getRoot();
}
