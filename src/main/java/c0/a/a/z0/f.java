package c0.a.a.z0;

import android.graphics.PathMeasure;

/**
 * One PathMeasure per thread, created on that thread's first get().
 */
public class f extends ThreadLocal {
  @Override
  public Object initialValue() {
    return new PathMeasure();
  }
}
