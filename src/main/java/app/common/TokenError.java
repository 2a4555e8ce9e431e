/*
 * Error message carrying resource id common__msg_error_token, shared through INSTANCE.
 */
package app.common;

import online.torterio.R;

public final class TokenError extends ErrorMessage {
    public static final TokenError INSTANCE = new TokenError();

    public TokenError() {
        super(R.string.common__msg_error_token);
    }
}
