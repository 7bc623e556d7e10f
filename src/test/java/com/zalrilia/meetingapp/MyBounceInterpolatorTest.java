/*
 * Checks MyBounceInterpolator with amplitude 0.1 and frequency 5 against closed-form values of 1 -
 * e^(-t/0.1)·cos(5t).
 */
package com.zalrilia.meetingapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MyBounceInterpolatorTest {

    @Test
    public void startsAtZeroOvershootsAndSettlesAtOne() {
        MyBounceInterpolator bounce = new MyBounceInterpolator(0.1, 5);
        assertEquals(0f, bounce.getInterpolation(0f), 1e-6);
        // At t = 0.2 the exponent is -0.2/0.1 = -2 and the cosine angle is 5 × 0.2 = 1.
        assertEquals(1 - Math.exp(-2) * Math.cos(1), bounce.getInterpolation(0.2f), 1e-5);
        // past one while the cosine is negative
        assertEquals(1 - Math.exp(-7) * Math.cos(3.5), bounce.getInterpolation(0.7f), 1e-6);
        // At t = 0.7, e^-7 is about 0.00091 and cos 3.5 about -0.94, giving roughly 1.00085.
        assertEquals(true, bounce.getInterpolation(0.7f) > 1f);
        // At t = 1 the leftover term e^-10·cos 5 is about 1.3e-5, inside the 1e-4 tolerance.
        assertEquals(1f, bounce.getInterpolation(1f), 1e-4);
    }
}
