package params

/** What the organization's locations are asked for: the territories they lie in (null: all). */
data class LocationsRequest(val territoryIds: List<Long>?)
