package c0.a.a.z0;

import c0.a.a.i0;

import java.util.HashSet;
import java.util.Set;

/**
 * One static, unsynchronized set shared by every caller of the b loggers.
 */
public class a implements i0 {
  // Messages that have already been logged.
  public static final Set<String> a = new HashSet<>();
}
