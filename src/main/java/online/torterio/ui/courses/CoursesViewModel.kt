/*
 * Declares an injectable ViewModel for the courses screen that holds no state of its own.
 */
package online.torterio.ui.courses

import javax.inject.Inject
import online.torterio.ui.base.BaseViewModel

class CoursesViewModel @Inject constructor() : BaseViewModel()
