/*
 * Error message carrying resource id common__msg_error_referral_code; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class ReferralCodeError extends ErrorMessage {
    public static final ReferralCodeError INSTANCE = new ReferralCodeError();
    public ReferralCodeError() {
        super(R.string.common__msg_error_referral_code);
    }
}
