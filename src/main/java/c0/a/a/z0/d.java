package c0.a.a.z0;

/**
 * Mutable float and int pair; both fields start at zero.
 */
public class d {
  public float a;
  public int b;
}
