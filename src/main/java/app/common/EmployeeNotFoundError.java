/*
 * Error message carrying resource id common__msg_error_employee_not_found; INSTANCE is the shared
 * object for callers.
 */
package app.common;

import online.torterio.R;

public final class EmployeeNotFoundError extends ErrorMessage {
    public static final EmployeeNotFoundError INSTANCE = new EmployeeNotFoundError();
    public EmployeeNotFoundError() {
        super(R.string.common__msg_error_employee_not_found);
    }
}
