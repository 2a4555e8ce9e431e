/*
 * Implements the round TV fetch by handing the ApiService call to Request.make, which yields the
 * Either result.
 */
package online.torterio.remote.roundTv

import javax.inject.Inject
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.helper.enums.RoundTvFilterType
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class RoundTvRemote @Inject constructor(
    private val request: Request,
    private val service: ApiService
) : IRoundTvRemote {

    /**
     * filterType is sent as its param value, while every other argument passes straight through;
     * the identity lambda leaves the value handed to it unchanged, so the result keeps the
     * response type.
     */
    override fun getRoundTv(
        filterType: RoundTvFilterType,
        searchBy: String?,
        page: Int,
        take: Int,
        search: String?,
        order: String?,
        asc: Boolean?
    ) = request.make(
        service.getRoundTv(
            filterType = filterType.param,
            searchBy = searchBy,
            page = page,
            take = take,
            search = search,
            order = order,
            asc = asc
        )
    ) { it }
}
