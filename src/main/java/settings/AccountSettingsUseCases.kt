/*
 * Two AsyncUseCase subclasses whose doWork wraps one ApiService call in the call handler and maps
 * the response body.
 */
package settings

import api.ApiService
import app.coroutines.AsyncUseCase
import app.network.NetworkCallHandler
import requests.AccountSettingsRequest

/**
 * The account settings' visibility levels: the dropdown "SharingPermissions"
 * (GET api/v1/identity/dropdown); the result is the list of DropdownResponse. The parameter is
 * not read.
 */
class LoadSettingsUseCase(val callHandler: NetworkCallHandler, val api: ApiService) : AsyncUseCase() {
    /**
     * A missing dropdowns list becomes empty, so a success always carries a list.
     */
    override fun doWork(p: Any?): Any =
        callHandler.execute(api.getDropdownList("SharingPermissions")) { it.dropdowns ?: emptyList() }
}

/** Saves an [AccountSettingsRequest] (PUT api/v1/Profile); the result is the saved ProfileResponse. */
class SaveSettingsUseCase(val callHandler: NetworkCallHandler, val api: ApiService) : AsyncUseCase() {
    /**
     * The parameter must be an AccountSettingsRequest, or the cast throws.
     */
    override fun doWork(p: Any?): Any =
        callHandler.execute(api.updateAccountSettings(p as AccountSettingsRequest)) { it }
}
