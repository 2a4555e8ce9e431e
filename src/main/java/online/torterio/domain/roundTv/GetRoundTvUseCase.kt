/*
 * Loads a page of round TV items for a filter type by packing filter, search, paging and sort
 * options into Params and forwarding them to the repository.
 */
package online.torterio.domain.roundTv

import javax.inject.Inject

import online.torterio.data.roundTv.RoundTvEntity
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.helper.enums.RoundTvFilterType

class GetRoundTvUseCase @Inject constructor(private val repository: IRoundTvRepository) : UseCase<List<RoundTvEntity>, GetRoundTvUseCase.Params>() {

    /**
     * Only the filter type is required; otherwise the defaults ask for page 1 with 20 items and
     * null search and sort fields.
     */
    data class Params(
            val roundTvFilterType: RoundTvFilterType,
            val searchBy: String? = null,
            val page: Int = 1,
            val take: Int = 20,
            val search: String? = null,
            val order: String? = null,
            val asc: Boolean? = null
    )

    override suspend fun run(params: Params): Either<Failure, List<RoundTvEntity>> = repository.getRoundTv(
            params.roundTvFilterType,
            params.searchBy,
            params.page,
            params.take,
            params.search,
            params.order,
            params.asc
    )

}
