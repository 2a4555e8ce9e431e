/*
 * Casts its argument to LocationsRequest and runs one location request through NetworkCallHandler,
 * keeping only the locations list of the response.
 */
package app.calendar

import api.ApiService
import app.coroutines.AsyncUseCase
import app.network.NetworkCallHandler
import params.LocationsRequest

/**
 * Loads the organization's locations (GET api/v1/organization/location) of the territories that a
 * [LocationsRequest] names, all in one page. The result is the list of locations, or the
 * ErrorMessage of a failed call.
 */
class GetLocationsUseCase(val callHandler: NetworkCallHandler, val api: ApiService) : AsyncUseCase() {

    override fun doWork(p: Any?): Any {
        val request = p as LocationsRequest
        // Page 1 with Int.MAX_VALUE as the page size asks for everything at once, and null
        // territory ids are sent as an empty list.
        return callHandler.execute(api.getOrganizationLocations(request.territoryIds.orEmpty(), 1, Int.MAX_VALUE)) { it.locations }
    }
}
