/*
 * Adds nothing to BaseViewModel and takes no constructor dependencies, so injection can build it
 * directly.
 */
package online.torterio.ui.auth.register

import javax.inject.Inject
import online.torterio.ui.base.BaseViewModel

class ChooseRegisterViewModel @Inject constructor(

) : BaseViewModel()
