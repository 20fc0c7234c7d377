package math;

/** Small numeric helpers for the zoom animation. */
public final class MathUtils {

  /**
   * Linear interpolation: returns base + (to - from) * fraction. Called with base equal to from,
   * it gives from at fraction 0 and to at fraction 1. For example, (2, 1, 0.5, 1) gives 1.5.
   */
  public static float interpolate(float to, float from, float fraction, float base) {
    return base + (to - from) * fraction;
  }
}
