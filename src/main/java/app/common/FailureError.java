/*
 * Wraps a Failure as an ErrorMessage: the base gets the failure's error message, and the failure
 * itself stays readable through the field.
 */
package app.common;

import online.torterio.domain.base.type.Failure;

/**
 * The message of a failure of the older use cases (domain.base.type.Failure), for the screens
 * that show ErrorMessage: its text is the failure's own string resource.
 */
public final class FailureError extends ErrorMessage {

    public final Failure failure;

    public FailureError(Failure failure) {
        super(failure.getErrorMessage());
        this.failure = failure;
    }
}
