/*
 * Abstract data-binding base for a progress layout; its constructor takes a circular progress
 * indicator and two text views alongside the usual ViewDataBinding arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public abstract class AbstractProgressBinding extends ViewDataBinding {
    public AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CircularProgressIndicator circularProgressBar,
                                   TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
