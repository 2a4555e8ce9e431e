/*
 * Runs body once each time the logout result arrives, acting as a one-argument Kotlin function
 * that returns Unit.
 */
package auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The result of the logout (ChatFlags.launcher): body runs on both outcomes, as
 * Authenticator.logout does, so what follows a logout never waits on a cache error. (R8 merged
 * several of the authenticator's result lambdas; kind 1 is the one
 * NavigationHelper.clearSessionAndNotifications uses.)
 */
public final class LogoutFlow extends Lambda implements Function1 {
    public final Function0 body;
    public final ChatFlags authenticator;
    public final int kind;

    public LogoutFlow(Function0 body, ChatFlags authenticator, int kind) {
        super(1);
        this.body = body;
        this.authenticator = authenticator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // The result is never read, so a Left and a Right lead to the same next step.
        body.invoke();
        return Unit.INSTANCE;
    }
}
