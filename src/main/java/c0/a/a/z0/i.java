package c0.a.a.z0;

/**
 * Per-thread four-float scratch array, zero-filled when first created.
 */
public class i extends ThreadLocal<float[]> {
  @Override
  public float[] initialValue() {
    return new float[4];
  }
}
