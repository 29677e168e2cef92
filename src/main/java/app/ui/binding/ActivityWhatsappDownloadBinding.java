/*
 * Holds the views of the WhatsApp download screen that other code reaches by name: bottom
 * navigation, content frame, toolbar and title text. The constructor takes six views from
 * ActivityWhatsappDownloadBindingImpl in a fixed order and stores four of them once the
 * ViewDataBinding constructor has run.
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
 * Base for the WhatsApp download screen: bottom navigation, content container, toolbar and title.
 */
public abstract class ActivityWhatsappDownloadBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;

    /**
     * Receives bindings index 5, the view with id R.id.flContainer.
     */
    public final FrameLayout flContainer;

    public final Toolbar toolbar;

    public final TextView tvTitle;

    /**
     * The four kept fields are final and assigned once.
     */
    public ActivityWhatsappDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               BottomNavigationView bottomNavigation, Guideline guideline10, FrameLayout flContainer,
                               Guideline guideline1, Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.flContainer = flContainer;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

}
