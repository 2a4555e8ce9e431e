/*
 * Implements the round TV lookup by calling the remote source with the same arguments and
 * converting each item of its response list into a RoundTvEntity.
 */
package online.torterio.domain.roundTv

import online.torterio.data.roundTv.RoundTvEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.map
import online.torterio.helper.enums.RoundTvFilterType
import online.torterio.remote.roundTv.IRoundTvRemote

class RoundTvRepository(
        private val remote: IRoundTvRemote
) : IRoundTvRepository {

    override fun getRoundTv(
            roundTvFilterType: RoundTvFilterType,
            searchBy: String?,
            page: Int,
            take: Int,
            search: String?,
            order: String?,
            asc: Boolean?
    ): Either<Failure, List<RoundTvEntity>> = remote.getRoundTv(roundTvFilterType, searchBy, page, take, search, order, asc).map {
        // Each entity is built from its response item together with the filter type that was
        // requested.
        it.list.map { response ->
            RoundTvEntity(response, roundTvFilterType)
        }
    }

}
