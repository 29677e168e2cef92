package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no view field. The signature still fixes the ProgressBar argument that
 * LoadingBindingImpl passes from slot 1.
 */
public abstract class LoadingBinding extends ViewDataBinding {
    public LoadingBinding(Object obj, View view, int i, ProgressBar progressBar) {
        super(obj, view, i);
    }
}
