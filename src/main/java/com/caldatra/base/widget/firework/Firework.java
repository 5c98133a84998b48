package com.caldatra.base.widget.firework;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * One shell that rises under gravity, then bursts into particles that fade out.
 */
class Firework {
    // A Firework is simply a Particle projectile, and a collection of Particle objects
    public Particle firework;
    public ArrayList<Particle> particles;
    /**
     * Shared by all fireworks; applied each frame to the shell and to every particle.
     */
    private static final PVector gravity = new PVector(0f, 0.2f);
    /**
     * True only for the frame after the burst, so the background flash happens once.
     */
    public boolean firstExplode = false;
    public float hue;

    public Firework(float x, float y) {
        // The hue in 0 to 255 is passed to HSVToColor, which expects degrees, so only part of the
        // colour wheel is used.
        hue = PContext.random(255f);
        firework = new Particle(x, y, hue);
        particles = new ArrayList<>();
    }

    // The firework is done once it has exploded and all its particles are gone
    public boolean done() {
        return firework == null && particles.isEmpty();
    }

    public void run(Canvas canvas, Paint paint) {
        // If the firework hasn't exploded yet
        if (firework != null) {
            // Apply gravity force, update and display
            firework.applyForce(gravity);
            firework.update();
            firework.display(canvas, paint);

            // Check if it should explode, if so, set firework to null and add particles to the collection
            if (firework.explode()) {
                // Casting the random float truncates it, giving 60 to 99 particles.
                int N = (int) PContext.random(60f, 100f);
                for (int i = 0; i < N; i++) {
                    particles.add(new Particle(firework.location, hue));
                }
                // A null shell marks the burst; later frames take the particle branch, and done()
                // can become true.
                firework = null;
                firstExplode = true;
            }
        }


        // If the firework has exploded, update and display each Particle
        else {

            // Flash the background in the firework's hue on the first frame after the explosion
            if (firstExplode) {
                firstExplode = false;
                canvas.drawColor(Color.HSVToColor(new float[]{hue, 0.6f, 0.6f}));
            }

            // Loop through all the particles backwards
            for (int i = particles.size() - 1; i >= 0; i--) {
                // Get the particle out of this list
                Particle p = particles.get(i);

                // Apply gravity, update, and display
                p.applyForce(gravity);
                p.update();
                p.display(canvas, paint);

                // If it's dead, remove it from the list altogether
                if (p.isDead()) {
                    particles.remove(i);
                }
            }
        }
    }
}
