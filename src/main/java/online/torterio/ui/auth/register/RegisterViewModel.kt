package online.torterio.ui.auth.register

import javax.inject.Inject
import online.torterio.ui.base.BaseViewModel

/**
 * Has no dependencies or state of its own; everything comes from BaseViewModel.
 */
class RegisterViewModel @Inject constructor() : BaseViewModel()
