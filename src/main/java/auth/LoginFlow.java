/*
 * Receives the sign-in check's Either as a one-argument Kotlin function, hands its Boolean meaning
 * to body and returns Unit.
 */
package auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import online.torterio.domain.base.type.Either;
import welcome.WelcomeCallback;

/**
 * The result of the sign-in check (ChatFlags.dispatcher) handed on as a Boolean, as
 * Authenticator.userLoggedIn does: a Failure counts as not signed in. (R8 merged several of the
 * authenticator's result lambdas; kind 2 is the one NavigationHelper.showWelcomeVideoOrMain uses.)
 */
public final class LoginFlow extends Lambda implements Function1 {
    public final ChatFlags authenticator;
    public final WelcomeCallback body;
    public final int kind;

    public LoginFlow(ChatFlags authenticator, WelcomeCallback body, int kind) {
        super(1);
        this.authenticator = authenticator;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // Only a Right whose success is Boolean.TRUE counts; a Left, a Right holding false or
        // null, or any other object gives false. Calling equals on Boolean.TRUE avoids unboxing a
        // null.
        boolean loggedIn = result instanceof Either.Right && Boolean.TRUE.equals(((Either.Right) result).success);
        body.invoke(loggedIn);
        return Unit.INSTANCE;
    }
}
