package com.caldatra.base.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about its vertical axis through (centerX, centerY) in 3D, from one angle to another,
 * while moving it away along Z by up to depthZ. With reverse set it moves away as it turns,
 * otherwise it comes back from depthZ to the front.
 */
public class Rotate3dAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depthZ;
    private final boolean reverse;
    private Camera camera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
                             float depthZ, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // applyTransformation uses this Camera, so initialize must run before the first frame.
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, from 0 to 90 degrees at an interpolated time of 0.5 gives 45.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        // Depth grows with time when moving away, and shrinks to 0 when coming back.
        float z = reverse ? depthZ * interpolatedTime : depthZ * (1.0f - interpolatedTime);

        Matrix matrix = t.getMatrix();
        // save and restore keep each frame's translation and turn from building on the previous
        // frame.
        camera.save();
        camera.translate(0.0f, 0.0f, z);
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // Rotate about the given centre rather than the view's top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        // After the pre-translate, the centre is moved back, so the view turns about (centerX,
        // centerY).
        matrix.postTranslate(centerX, centerY);
    }
}
