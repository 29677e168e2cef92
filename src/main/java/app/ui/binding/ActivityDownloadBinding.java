/*
 * Abstract binding for a layout with a toolbar, a title TextView, a content FrameLayout and a
 * BottomNavigationView. ActivityDownloadBindingImpl finds the views and passes them to the
 * constructor in its parameter order. The constructor keeps four of them as public fields for
 * callers, and ViewDataBinding receives the binding component, root view and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Exposes the bottom navigation, content frame, toolbar and title views as final fields, each set
 * once in the constructor.
 */
public abstract class ActivityDownloadBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;

    public final FrameLayout flContainer;

    public final Toolbar toolbar;

    public final TextView tvTitle;

    public ActivityDownloadBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNavigationView, Guideline guideline, FrameLayout frameLayout, Guideline guideline2, Toolbar toolbar2, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigationView;
        this.flContainer = frameLayout;
        this.toolbar = toolbar2;
        this.tvTitle = textView;
    }
}
