package c0.a.a.z0;

import android.graphics.PointF;

import c0.a.a.u0.b.m;

import java.util.List;

public abstract class e {
  public static PointF a_3 = new PointF();

  public static PointF a(PointF first, PointF second) {
    return new PointF(first.x + second.x, first.y + second.y);
  }

  /**
   * If min exceeds max, min is returned.
   */
  public static float b(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }

  public static int c(int value, int min, int max) {
    return Math.max(min, Math.min(max, value));
  }

  // Floor modulus of the values truncated to int.
  public static int d(float dividend, float divisor) {
    // Fractions are dropped first; a divisor in (-1, 1) becomes 0 and throws ArithmeticException.
    int x = (int) dividend;
    int y = (int) divisor;
    int quotient = x / y;
    int sameSign = (x ^ y) >= 0 ? 1 : 0;
    int remainder = x % y;
    // Steps the quotient down when signs differ and a remainder exists: d(-7, 3) gives 2, not -1.
    return x - y * (sameSign == 0 && remainder != 0 ? quotient - 1 : quotient);
  }

  // Adds the resolved path of the content when the path matches its name at this depth.
  public static void f(
          c0.a.a.w0.e path, int depth, List<c0.a.a.w0.e> resolvedPaths,
          c0.a.a.w0.e currentPath, m content) {
    if (path.c(content.getName(), depth)) {
      resolvedPaths.add(
              currentPath.a(content.getName())
                      .g(content));
    }
  }

  public static float e(float start, float end, float fraction) {
    // Not clamped: e(0, 10, 1.5) extrapolates to 15.
    return start + fraction * (end - start);
  }
}
