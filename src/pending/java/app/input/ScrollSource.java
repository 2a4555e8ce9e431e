/*
 * Marker interface that adds no members to EmployeesProfileViewModel.
 */
package app.input;

import app.auth.EmployeesProfileViewModel;

public interface ScrollSource extends EmployeesProfileViewModel {
}
