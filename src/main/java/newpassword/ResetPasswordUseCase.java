/*
 * Supplies AsyncUseCase's doWork step for confirming a password reset: the request goes to AuthApi
 * and the call runs through NetworkCallHandler.
 */
package newpassword;

import api.AuthApi;
import app.coroutines.AsyncUseCase;
import app.network.NetworkCallHandler;
import online.torterio.remote.auth.ConfirmForgotPasswordRequest;

/**
 * Sets a new password with the code sent to the contact (PUT api/v2/identity/reset-password/confirm);
 * the parameter is the ConfirmForgotPasswordRequest, the result the response.
 */
public final class ResetPasswordUseCase extends AsyncUseCase {
    public final NetworkCallHandler callHandler;
    public final AuthApi api;

    public ResetPasswordUseCase(NetworkCallHandler callHandler, AuthApi api) {
        this.callHandler = callHandler;
        this.api = api;
    }

    @Override
    public final Object doWork(Object params) {
        // params must be a ConfirmForgotPasswordRequest or the cast throws; the identity mapper
        // leaves the response as it is, so callers get the handler's result unchanged.
        return callHandler.execute(api.confirmResetPassword((ConfirmForgotPasswordRequest) params), response -> response);
    }
}
