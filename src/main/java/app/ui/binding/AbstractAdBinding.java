/*
 * Abstract data-binding base for an ad slot layout: it holds a frame placeholder, a native ad
 * layout and a text view as public final fields, all set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class AbstractAdBinding extends ViewDataBinding {

    public final FrameLayout flAdplaceholder;

    public final NativeAdLayout nativeAdContainer;

    public final AppCompatTextView tvSpaceForAds;

    /**
     * Subclasses pass views they have already found in the inflated layout; nothing here looks
     * views up.
     */
    public AbstractAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             FrameLayout flAdplaceholder, NativeAdLayout nativeAdContainer, AppCompatTextView tvSpaceForAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdplaceholder = flAdplaceholder;
        this.nativeAdContainer = nativeAdContainer;
        this.tvSpaceForAds = tvSpaceForAds;
    }
}
