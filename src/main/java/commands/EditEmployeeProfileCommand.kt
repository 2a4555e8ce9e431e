package commands

import online.torterio.remote.profile.employee.EditEmployeesProfileRequest

/** The parameter of the employee profile edit: the body of PUT api/v1/employees/profile. */
class EditEmployeeProfileCommand(val request: EditEmployeesProfileRequest)
