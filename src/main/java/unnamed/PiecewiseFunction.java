package unnamed;

import java.util.List;

import kotlin.Pair;

/** A step function given as (start, value) pairs in rising order of start. */
public final class PiecewiseFunction {
    private PiecewiseFunction() {
    }

    /** The value of the step whose start is the last one at or below x; x itself when it is before the first. */
    public static double valueAt(double x, List steps) {
        double value = x;
        for (Pair step : (List<Pair>) steps) {
            if (((Number) step.getFirst()).doubleValue() > x) {
                break;
            }
            value = ((Number) step.getSecond()).doubleValue();
        }
        return value;
    }
}
