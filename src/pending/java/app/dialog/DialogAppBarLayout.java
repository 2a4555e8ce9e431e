/*
 * Declares a final, empty subclass that adds nothing to its app bar base.
 */
package app.dialog;

public final class DialogAppBarLayout extends com.google.android.material.appbar.g_2 {
}
