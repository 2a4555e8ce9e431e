package online.torterio.ui.profile.aboutapp

import javax.inject.Inject
import app.settings.sync.BaseViewModel

/**
 * The about screen loads nothing: version, links and the log setting come from the app itself.
 */
class AboutAppViewModel @Inject constructor() : BaseViewModel()
