/*
 * Typed references to the download screen's views: URL field, paste and download buttons, progress
 * bar, layout row and ad containers. DownloadBindingImpl pulls them out of the inflated layout and
 * hands them to this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DownloadBinding extends ViewDataBinding {

    public final MaterialButton btnDownload;

    public final MaterialButton btnPaste;

    public final TextInputEditText etUrl;

    public final FrameLayout flAdplaceholder;

    public final LinearLayout linearLayout;

    public final NativeAdLayout nativeAdContainer;

    public final ProgressBar progressBar;

    public final AppCompatTextView tvSpaceForAds;

    /**
     * Both Guideline parameters are accepted but stored in no field. The argument order does not
     * follow the slot numbers: materialButton comes from slot 7 and becomes btnDownload, while
     * materialButton2 comes from slot 6 and becomes btnPaste.
     */
    public DownloadBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton, MaterialButton materialButton2, Guideline guideline, TextInputEditText textInputEditText, FrameLayout frameLayout, LinearLayout linearLayout2, NativeAdLayout nativeAdLayout, ProgressBar progressBar2, Guideline guideline2, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, localFieldCount);
        this.btnDownload = materialButton;
        this.btnPaste = materialButton2;
        this.etUrl = textInputEditText;
        this.flAdplaceholder = frameLayout;
        this.linearLayout = linearLayout2;
        this.nativeAdContainer = nativeAdLayout;
        this.progressBar = progressBar2;
        this.tvSpaceForAds = appCompatTextView;
    }
}
