package com.caldatra.base.widget.clickanimview;

import android.view.View;

/**
 * The press animation of the Bam views. On press the view shrinks a little; with superb on, a
 * press near an edge also tilts the view towards that edge (the pivot says which: 0 centre,
 * 1 left, 2 right, 3 top, 4 bottom). On release the view springs back and the listener hears
 * the pivot of the press.
 */
public class BamAnim {
    private static final float SCALE = 0.95f;
    private static final float TILT = 10f;
    private static final long DURATION = 150L;
    private BamAnimListener listener;

    public void setListener(BamAnimListener listener) {
        this.listener = listener;
    }

    /**
     * The returned pivot is what startAnimUp needs to report the same press.
     */
    public int startAnimDown(View view, boolean superb, float x, float y) {
        int width = view.getWidth();
        int height = view.getHeight();
        int pivot = 0;
        if (superb && width > 0 && height > 0) {
            // Edges are thirds of the view. Left and right are tested first, so a press in a
            // corner tilts sideways.
            if (x < width / 3f) {
                pivot = 1;
            } else if (x > width * 2 / 3f) {
                pivot = 2;
            } else if (y < height / 3f) {
                pivot = 3;
            } else if (y > height * 2 / 3f) {
                pivot = 4;
            }
        }
        // The pivot point is always the centre; the tilt's direction comes from the rotation
        // signs.
        view.setPivotX(width / 2f);
        view.setPivotY(height / 2f);
        float rotationX = pivot == 3 ? TILT : pivot == 4 ? -TILT : 0f;
        float rotationY = pivot == 1 ? -TILT : pivot == 2 ? TILT : 0f;
        // Cancelling first lets a quick repeat press start from wherever the last animation
        // stopped.
        view.animate().cancel();
        view.animate().scaleX(SCALE).scaleY(SCALE).rotationX(rotationX).rotationY(rotationY)
                .setDuration(DURATION).start();
        return pivot;
    }

    public void startAnimUp(View view, final int pivot) {
        view.animate().cancel();
        view.animate().scaleX(1f).scaleY(1f).rotationX(0f).rotationY(0f)
                .setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.bamAnimStatus(pivot);
                        }
                    }
                }).start();
    }
}
