package app.settings.sync

import javax.inject.Inject

/**
 * View model of the access-denied screen: it holds nothing; the layout binds it without reading it.
 */
class ErrorModel @Inject constructor() : BaseViewModel()
