// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal app-open ad (H2 shows it over the wrapped activity).
package c0.g.b.a.e.a;

public interface og2 {
    void H2(com.google.android.gms.dynamic.ObjectWrapper activity, ng2.ContentCallback callback);
}
