// Stand-in for the Google Mobile Ads 19.x API: ObjectWrapper (com.google.android.gms.dynamic),
// wraps the activity an app-open ad is shown over.
package com.google.android.gms.dynamic;

public class ObjectWrapper {

    public ObjectWrapper(Object wrapped) {
    }
}
