package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views shared by this layout. MainBinding passes the tvTitle view as titleView and must
 * follow this parameter order, with the end guideline before the start guideline.
 */
public abstract class TabNavBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final FrameLayout flContainer;

  public final Toolbar toolbar;

  public final TextView titleView;

  public TabNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, Guideline endGuideline, FrameLayout flContainer,
      Guideline startGuideline, Toolbar toolbar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}
