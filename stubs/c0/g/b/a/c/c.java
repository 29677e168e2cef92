// Stand-in for the Google Mobile Ads 19.x API under the obfuscated names the app calls:
// ObjectWrapper, wraps the activity an app-open ad is shown over.
package c0.g.b.a.c;

public class c {

    public c(Object wrapped) {
    }
}
