/*
 * Error message carrying resource id common__msg_error_contact_not_found; INSTANCE is the shared
 * object for callers.
 */
package app.common;

import online.torterio.R;

public final class ContactNotFoundError extends ErrorMessage {
    public static final ContactNotFoundError INSTANCE = new ContactNotFoundError();
    public ContactNotFoundError() {
        super(R.string.common__msg_error_contact_not_found);
    }
}
