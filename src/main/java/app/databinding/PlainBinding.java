package app.databinding;

import android.view.View;

import m4.m_2;

/**
 * Base with no views of its own beyond the root.
 */
public abstract class PlainBinding extends m_2 {
    public PlainBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
