/*
 * Abstract base that holds the fixed view references of the calendar screen, filled once by a
 * subclass constructor such as CalendarBinding and never reassigned.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.core2.ToolbarHolder;

import online.torterio.helper.views.AppBarView;

public abstract class CalendarHeaderBinding extends ViewDataBinding {

  public final AppBarView appBar;

  public final ToolbarHolder calendarEmptyView;

  public final ChipGroup calendarFilterGroup;

  public final RecyclerView calendarRv;

  public final ConstraintLayout rootLayout;

  public final Spinner spinner;

  public CalendarHeaderBinding(final Object bindingComponent, final View root,
      final AppBarView appBar, final ToolbarHolder calendarEmptyView,
      final ChipGroup filterGroup, final RecyclerView calendarRv,
      final ConstraintLayout rootLayout, final Spinner spinner) {
    // The trailing 0 tells ViewDataBinding this binding observes no local fields, so subclasses
    // have no observable slot to register.
    super(bindingComponent, root, 0);
    this.appBar = appBar;
    this.calendarEmptyView = calendarEmptyView;
    // The filterGroup parameter is the one stored under a different name.
    this.calendarFilterGroup = filterGroup;
    this.calendarRv = calendarRv;
    this.rootLayout = rootLayout;
    this.spinner = spinner;
  }
}
