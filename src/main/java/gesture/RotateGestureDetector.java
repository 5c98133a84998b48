/*
 * Turns two-finger touch events into rotation steps by taking the midpoint and line angle of the
 * two pointers and, on each move, reporting the change in whole degrees since the previous event
 * to a PointsCallback. Events with any other pointer count are ignored and return false. lastAngle
 * carries over between events and is reset on down, pointer down, pointer up and cancel, so a new
 * pair of fingers starts from zero change.
 */
package gesture;

import app.gesture.callback.PointsCallback;

import android.view.MotionEvent;

public class RotateGestureDetector {

    public boolean rotating;
    public int lastAngle = 0;
    public PointsCallback listener;

    public final boolean handleEvent(final MotionEvent event) {
        if (event.getPointerCount() != 2) return false;
        // The cast applies to the sum before the integer division, so x0=10.6 and x1=3 give 13.6,
        // then 13, then a midpoint of 6.
        final int x = (int) (event.getX(0) + event.getX(1))
                / 2;
        final int y = (int) (event.getY(0) + event.getY(1))
                / 2;
        final float dx = event.getX(0) - event.getX(1);
        final float dy = event.getY(0) - event.getY(1);
        // atan only covers -90 to 90 degrees, so a line passing through vertical jumps by nearly
        // 180; when dx is 0, dy/dx is infinite and atan gives ±90.
        final int angle = (int) (Math.atan(dy / dx) * 180 / Math.PI);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                rotating = false;
                lastAngle = angle;
                break;
            }
            case MotionEvent.ACTION_UP: {
                rotating = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                rotating = true;
                final int rel = angle - lastAngle;
                // A jump beyond ±45 is taken as that wraparound and reported as a fixed step of
                // the opposite sign, for example 88 to -88 gives rel=-176 and reports +5.
                if (rel > 45) {
                    // if it is greater than 45, maybe the rotation is cross the horizontal line
                    notifyRotate(-5, x, y);
                } else if (rel < -45) {
                    notifyRotate(5, x, y);
                } else {
                    notifyRotate(rel, x, y);
                }
                // Updating on every move makes rel a per-event delta rather than a total since the
                // pair went down.
                lastAngle = angle;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                lastAngle = angle;
                rotating = false;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL: {
                rotating = false;
                notifyRotateStart(x, y);
                // reset
                lastAngle = angle;
                break;
            }
        }

        // Any two-pointer event counts as handled, even if its action matched no case.
        return true;
    }

    public boolean isRotating() {
        return rotating;
    }

    public boolean onTouchEvent(final MotionEvent event) {
        return handleEvent(event);
    }

    public final void notifyRotate(final int rel, int x, int y) {
        if (listener != null) {
            listener.onPositionsChanged(rel, x, y);
        }
    }

    public final void notifyRotateStart(int x, int y) {
        if (listener != null) {
            listener.onPairChanged(x, y);
        }
    }

    public void setListener(PointsCallback listener) {
        this.listener = listener;
    }

}
