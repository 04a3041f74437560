/*
 * Builds one shared CurveInterpolator with argument 0 when the class loads and exposes it as
 * defaultInterpolator.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationInterpolators {
  public static final CurveInterpolator defaultInterpolator;

  static {
    new LinearInterpolator();
    defaultInterpolator = new CurveInterpolator(0);
    new DecelerateInterpolator();
  }
}
