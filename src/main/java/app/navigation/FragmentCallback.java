/*
 * A no-argument function object that, when invoked, navigates the kept NavController to the
 * notifications fragment.
 */
package app.navigation;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import online.torterio.R;

/**
 * The news dialog's close (NavigationHelper.showNewsDialog: its OK, close and event-name buttons):
 * navigation goes on to the notifications-and-news screen, where the news stands, through the
 * NavController kept here. (R8 merged several navigator lambdas; kind 0 is the one used.)
 */
public final class FragmentCallback extends Lambda implements Function0 {
    public final NavigationHelper navigator;
    public final int kind;
    public final NavController viewState;

    public FragmentCallback(NavigationHelper navigator, int kind, NavController viewState) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.navigator = navigator;
        this.kind = kind;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // With no NavController nothing happens, and invoke still returns Unit, so callers can
        // always treat the call as done.
        if (viewState != null) {
            viewState.navigate(R.id.notifications_frag, null, null);
        }
        return Unit.INSTANCE;
    }
}
