package c0.a.a.z0;

import android.graphics.Path;

/**
 * One reusable Path per thread, created on that thread's first get().
 */
public class g extends ThreadLocal {
  @Override
  public Object initialValue() {
    return new Path();
  }
}
