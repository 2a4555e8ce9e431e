/*
 * Use case that sends the email and password from Params to the profile repository for
 * confirmation and returns its Either of failure or BaseResponse unchanged, run through
 * UseCase.invoke's background and main contexts.
 */
package online.torterio.domain.profile

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.BaseResponse

class ConfirmEmailAndPasswordUseCase @Inject constructor(private val repository: IProfileRepository) : UseCase<BaseResponse, ConfirmEmailAndPasswordUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, BaseResponse> = repository.confirmEmailAndPassword(params.email, params.password)

    data class Params(val email: String, val password: String)

}
