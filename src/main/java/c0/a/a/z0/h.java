package c0.a.a.z0;

import android.graphics.Path;

/**
 * A second per-thread Path, independent of the one g supplies.
 */
public class h extends ThreadLocal {
  @Override
  public Object initialValue() {
    return new Path();
  }
}
