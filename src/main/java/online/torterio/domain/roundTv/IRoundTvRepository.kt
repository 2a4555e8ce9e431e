/*
 * Declares the round TV lookup that GetRoundTvUseCase depends on, returning Either a Failure or a
 * list of entities.
 */
package online.torterio.domain.roundTv

import online.torterio.data.roundTv.RoundTvEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.helper.enums.RoundTvFilterType

interface IRoundTvRepository {

    /**
     * Declared without suspend, unlike the use case's run that calls it.
     */
    fun getRoundTv(
            roundTvFilterType: RoundTvFilterType,
            searchBy: String?,
            page: Int,
            take: Int,
            search: String?,
            order: String?,
            asc: Boolean?): Either<Failure, List<RoundTvEntity>>


}
