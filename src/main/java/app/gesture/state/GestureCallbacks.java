/*
 * Contract for registering six callbacks: rotation, draw clearing, draw start, single scroll,
 * single tap and the edit-dialog request. Each setter takes one callback object.
 */
package app.gesture.state;

import app.gesture.callback.ActionCallback;
import app.gesture.callback.ClickCallback;
import app.gesture.callback.IndexCallback;
import app.gesture.callback.ItemCallback;
import app.gesture.callback.RectCallback;
import app.gesture.listener.OnSingleScrollListener;

public interface GestureCallbacks {

    void setOnRotateListener(ItemCallback rotateListener);

    void setOnDrawCleanListener(IndexCallback cleanListener);

    void setOnDrawBeginListener(RectCallback drawListener);

    void setOnSingleScrollListener(OnSingleScrollListener onSingleScrollListener);

    void setOnSingleTapListener(ActionCallback onSingleTapListener);

    void setOnShowEditDialogListener(ClickCallback editListener);
}
