// Stand-in for com.google.android.cameraview.AspectRatio (google/cameraview, never published):
// the ratio of a camera preview, width to height.
package com.google.android.cameraview;

public final class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        // Keeps x and y as given; cameraview's of() first divides both by their greatest common
        // divisor.
        return new AspectRatio(x, y);
    }
}
