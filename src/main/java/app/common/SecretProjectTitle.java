/*
 * ErrorMessage bound to resource common__secret_project_title rather than a msg_error resource;
 * INSTANCE is shared.
 */
package app.common;

import online.torterio.R;

public final class SecretProjectTitle extends ErrorMessage {
    public static final SecretProjectTitle INSTANCE = new SecretProjectTitle();
    public SecretProjectTitle() {
        super(R.string.common__secret_project_title);
    }
}
