package com.caldatra.base.widget.firework;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A point of a firework: either the shell (seed), shot upwards until gravity turns it, or one of
 * the sparks of its burst, flying off in a random direction, slowing down and fading out.
 */
class Particle {
    public PVector location;
    public PVector velocity;
    public PVector acceleration;
    /** Alpha of the point, from 255 down; below 0 the particle is dead. */
    public float lifespan = 255f;
    public boolean seed;
    public float hue;

    /** The shell, rising from (x, y). */
    public Particle(float x, float y, float hue) {
        this.hue = hue;
        seed = true;
        location = new PVector(x, y);
        // Negative y is up on screen: the shell starts at 5 to 12 px a frame upwards.
        velocity = new PVector(0f, PContext.random(-12f, -5f));
        acceleration = new PVector(0f, 0f);
    }

    /** A spark of the burst at the shell's location. */
    public Particle(PVector location, float hue) {
        this.hue = hue;
        seed = false;
        // Copied so each spark moves on its own rather than with the shell or the other sparks.
        this.location = location.copy();
        velocity = PVector.random2D();
        velocity.mult(PContext.random(4f, 8f));
        acceleration = new PVector(0f, 0f);
    }

    public void applyForce(PVector force) {
        acceleration.add(force);
    }

    public void update() {
        velocity.add(acceleration);
        location.add(velocity);
        if (!seed) {
            // A spark loses 5 a frame: 0 after 51 updates and dead at the 52nd.
            lifespan -= 5f;
            velocity.mult(0.95f);
        }
        // Forces last one update, so they must be applied again every frame.
        acceleration.mult(0f);
    }

    /** The shell bursts at the top of its flight, when it starts to fall. */
    public boolean explode() {
        // Velocity y turns positive once gravity has stopped the rise.
        if (seed && velocity.y > 0) {
            lifespan = 0f;
            return true;
        }
        return false;
    }

    public void display(Canvas canvas, Paint paint) {
        // Lifespan drops below 0 at the end, so the alpha is kept within 0 to 255.
        int alpha = (int) Math.max(0f, Math.min(255f, lifespan));
        paint.setColor(Color.HSVToColor(alpha, new float[]{hue, 1f, 1f}));
        canvas.drawCircle(location.x, location.y, seed ? 4f : 2f, paint);
    }

    public boolean isDead() {
        return lifespan < 0f;
    }
}
