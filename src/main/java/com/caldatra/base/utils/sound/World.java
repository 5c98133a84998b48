package com.caldatra.base.utils.sound;

public class World {

    public static float dbCount = 40;
    private static float value;

    /**
     * Example: from 40 with count 60, value is 20 and dbCount becomes 44; with count 40.1, value
     * is raised to min and dbCount becomes 40.1.
     */
    public static void setDbCount(float count) {
        // Step towards the new value by at least min, then smooth by a factor of 0.2
        if (count > lastDbCount) {
            value = count - lastDbCount > min ? count - lastDbCount : min;
        } else {
            value = count - lastDbCount < -min ? count - lastDbCount : -min;
        }
        // Each call closes only a fifth of the gap, so a single spike moves the reading gradually.
        dbCount = lastDbCount + value * 0.2f;
        lastDbCount = dbCount;
    }

    /**
     * Starts equal to dbCount so the first call smooths from 40.
     */
    private static float lastDbCount = 40;
    private static float min = 0.5f;

}
