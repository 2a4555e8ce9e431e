/*
 * Contract for fetching one page of round TV entries, returning either a Failure or the list
 * response.
 */
package online.torterio.remote.roundTv

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.helper.enums.RoundTvFilterType

interface IRoundTvRemote {
    fun getRoundTv(
        filterType: RoundTvFilterType,
        searchBy: String?,
        page: Int,
        take: Int,
        search: String?,
        order: String?,
        asc: Boolean?
    ): Either<Failure, RoundTvListResponse>
}
