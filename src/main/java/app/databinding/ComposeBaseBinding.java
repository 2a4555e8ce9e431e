package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import m4.m_2;

/**
 * Base binding for layouts that host a single ComposeView.
 */
public abstract class ComposeBaseBinding extends m_2 {

    public final ComposeView composeView;

    public ComposeBaseBinding(Object obj, View view, ComposeView composeView) {
        super(obj, view, 0);
        this.composeView = composeView;
    }
}
