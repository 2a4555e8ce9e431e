/*
 * Holds a tabbed screen's tab layout, content frame, app bar view and root layout for callers; it
 * binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;

public abstract class TabsScreenBinding extends ViewDataBinding {
   public final FrameLayout appBar;
   public final ConstraintLayout contentLayout;
   public final TabLayout achievementTabs;
   public final AppBarView titleView;

   /**
    * Fields do not follow parameter names: contentFrame is stored in appBar, appBar in titleView
    * and rootLayout in contentLayout.
    */
   public TabsScreenBinding(Object component, View root, TabLayout tabLayout, FrameLayout contentFrame, AppBarView appBar, ConstraintLayout rootLayout) {
      super(component, root, 0);
      this.achievementTabs = tabLayout;
      this.appBar = contentFrame;
      this.titleView = appBar;
      this.contentLayout = rootLayout;
   }
}
