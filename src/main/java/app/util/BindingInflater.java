/*
 * Thin static wrappers called from binding and list code. They join strings, fetch a parent view's
 * context and inflate a data-binding layout, returning the platform or library result directly and
 * keeping no state.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Code shared by the binding mapper, the downloaded list and the WhatsApp lists. The String
 * arguments name the checked expressions and are not used.
 */
public final class BindingInflater {

    /**
     * Plain Java concatenation, so a null value shows up as the text "null".
     */
    public static String concat(String start, Object value) {
        return start + value;
    }

    public static Context contextOf(ViewGroup parent, String expression, String contextExpression) {
        return parent.getContext();
    }

    /**
     * The LayoutInflater is built from the given context. attachToParent decides whether the new
     * root is added to parent, and the returned binding wraps that root.
     */
    public static ViewDataBinding inflate(Context context, int layoutId, ViewGroup parent, boolean attachToParent, String expression) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, attachToParent);
    }
}
