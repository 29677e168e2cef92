// Stand-in for Facebook Audience Network's NativeAdLayout (the SDK is not served by Maven Central):
// the container view a native ad is drawn into. No ad is ever drawn into it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
