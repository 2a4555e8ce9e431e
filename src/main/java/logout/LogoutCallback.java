/*
 * A Kotlin no-argument function object that opens the main screen from the stored context and
 * returns Unit when invoked.
 */
package logout;

import android.content.Context;
import app.navigation.NavigationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the logout is done (NavigationHelper.clearSessionAndNotifications), as
 * Navigator.logout: the main screen opens in a fresh task, so it sees no data of the old session.
 * (R8 merged several navigator lambdas; kind 11 is the one NavigationHelper uses.)
 */
public final class LogoutCallback extends Lambda implements Function0 {
    public final NavigationHelper navigator;
    public final int kind;
    /**
     * The context that openMain receives.
     */
    public final Context context;

    public LogoutCallback(NavigationHelper navigator, int kind, Context context) {
        // super(0) gives the Lambda its arity: it takes no arguments.
        super(0);
        this.navigator = navigator;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // openMain is static and receives only the stored context.
        NavigationHelper.openMain(context);
        return Unit.INSTANCE;
    }
}
