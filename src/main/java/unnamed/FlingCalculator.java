/*
 * Estimates how far and how long a fling travels from its start velocity, using a logarithmic
 * decay scaled by friction and a density-derived deceleration rate.
 */
package unnamed;

public final class FlingCalculator {

    public final float friction;

    public final float decelerationRate;

    public FlingCalculator(float friction, Density density) {
        this.friction = friction;
        float densityValue = density.getDensity();
        float decelerationConstant = FlingConstants.a;
        // Screen density is scaled by fixed constants; the friction argument is kept apart and
        // only multiplied in later.
        this.decelerationRate = densityValue * 386.0878F * 160.0F * 0.84F;
    }

    public final FlingInfo computeFling(float velocity) {
        double l = this.logDecay(velocity);
        double decelRate = FlingConstants.a;
        double decelMinusOne = decelRate - 1.0;
        // With l from logDecay, distance is friction*decelerationRate times exp(a/(a-1)*l) and
        // duration is exp(l/(a-1)) seconds in milliseconds; e.g. when 0.35*|v| equals
        // friction*decelerationRate, l is 0, giving exactly that product as distance and 1000 ms.
        float flingDist = (float)((double)(this.friction * this.decelerationRate) * Math.exp(decelRate / decelMinusOne * l));
        long flingDuration = (long)(Math.exp(l / decelMinusOne) * (double)1000);
        return new FlingInfo(velocity, flingDist, flingDuration);
    }

    /**
     * The velocity's sign is dropped, so opposite flings share one log value; zero velocity gives
     * log(0), negative infinity.
     */
    public final double logDecay(float velocity) {
        float[] splineTable = SplineTable.a;
        float frictionDenom = this.friction * this.decelerationRate;
        return Math.log((double)(0.35F * Math.abs(velocity)) / (double)frictionDenom);
    }
}
