package com.telveza.togglebutton;

/**
 * Tension and friction of a spring.
 */
public class SpringConfig {
    public double tension;
    public double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }

    /**
     * Converts Origami (Quartz Composer) tension and friction values to the spring's own units.
     */
    public static SpringConfig fromOrigamiTensionAndFriction(double qcTension, double qcFriction) {
        // A value of 0 maps to 0 instead of going through the formula. Example: (50, 7) gives
        // tension (50−30)·3.62+194 = 266.4 and friction (7−8)·3+25 = 22.
        double tension = qcTension == 0 ? 0 : (qcTension - 30.0) * 3.62 + 194.0;
        double friction = qcFriction == 0 ? 0 : (qcFriction - 8.0) * 3.0 + 25.0;
        return new SpringConfig(tension, friction);
    }
}
