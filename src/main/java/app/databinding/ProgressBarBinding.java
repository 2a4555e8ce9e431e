package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import m4.m_2;

/**
 * Binding whose layout has a single progress bar.
 */
public abstract class ProgressBarBinding extends m_2 {

  public final ProgressBar progressBar;

  public ProgressBarBinding(Object _bindingComponent, View _root, ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
  }
}
