/*
 * Shapes animation progress as a damped cosine that overshoots, oscillates and settles, giving a
 * bounce.
 */
package com.zalrilia.meetingapp;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude = 1;
    private double mFrequency = 7;

    MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    // Exponentially damped cosine, settling at 1
    public float getInterpolation(float time) {
        // At time 0 this gives -1·1·1 + 1 = 0; mAmplitude acts as the decay time of the swing.
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
