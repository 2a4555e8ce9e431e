/*
 * A one-argument Kotlin function object, called with whether the user is signed in, that always
 * opens the main screen through NavigationHelper.openMain.
 */
package welcome;

import android.content.Context;
import app.navigation.NavigationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * What follows the sign-in check at start (NavigationHelper.showWelcomeVideoOrMain without a
 * welcome video), as Navigator.launchApp: a signed-in user and a guest both get the main screen
 * (MainActivity shows guests its welcome destinations).
 */
public final class WelcomeCallback extends Lambda implements Function1 {
    public final NavigationHelper navigator;
    public final Context context;

    public WelcomeCallback(NavigationHelper navigator, Context context) {
        // The 1 is the arity that the Kotlin Lambda base reports.
        super(1);
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public final Object invoke(Object isUserLoggedIn) {
        // The argument is never read, so both outcomes follow the same path. Unit.INSTANCE is
        // returned because Function1 must produce a value.
        NavigationHelper.openMain(context);
        return Unit.INSTANCE;
    }
}
