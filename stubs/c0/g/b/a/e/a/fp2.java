// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// internal ad request builder (d = test device ids).
package c0.g.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public class fp2 {
    public final Set<String> d = new HashSet<>();
}
