/*
 * Declares the public view fields of the top apps screen binding and assigns them once, from
 * constructor arguments that ActivityTopAppsBindingImpl takes out of its bindings array. The
 * ViewDataBinding constructor runs first with the component, root and local field count. Only
 * after it returns are the four fields set, so they are final and never change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the top apps screen binding. It keeps the container, both app lists and the toolbar as
 * final fields.
 */
public abstract class ActivityTopAppsBinding extends ViewDataBinding {

    /**
     * Filled from bindings index 5 in the subclass, the view registered under R.id.llTopRatedApps.
     */
    public final LinearLayout llTopRatedApps;

    public final RecyclerView rvRecommendedApp;

    /**
     * Filled from index 6. It shares its type with rvRecommendedApp (index 4), so only the
     * argument order tells the two lists apart.
     */
    public final RecyclerView rvTopRatedApp;

    public final Toolbar toolbar;


    /**
     * The argument order must match the casts in ActivityTopAppsBindingImpl. Several arguments share a
     * type, so a swap still compiles and casts.
     */
    public ActivityTopAppsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerView, LinearLayout noticeLayout, LinearLayout llTopRatedApps,
                               RecyclerView rvRecommendedApp, RecyclerView rvTopRatedApp, AppCompatTextView textView, Toolbar toolbar, AppCompatTextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTopRatedApps = llTopRatedApps;
        this.rvRecommendedApp = rvRecommendedApp;
        this.rvTopRatedApp = rvTopRatedApp;
        this.toolbar = toolbar;
    }
}
