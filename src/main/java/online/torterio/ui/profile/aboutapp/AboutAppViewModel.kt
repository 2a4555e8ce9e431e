package online.torterio.ui.profile.aboutapp

import javax.inject.Inject
import online.torterio.ui.base.BaseViewModel

/**
 * The about screen loads nothing: version, links and the log setting come from the app itself.
 */
class AboutAppViewModel @Inject constructor() : BaseViewModel()
