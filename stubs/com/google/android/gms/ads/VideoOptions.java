// Stand-in for Google Mobile Ads 19.x API: video options a native ad request may carry (the app
// never sets any).
package com.google.android.gms.ads;

public final class VideoOptions {
}
