/*
 * Use case that takes no parameters and asks the repository whether the user is authenticated,
 * returning its Boolean or Failure.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

class CheckAuthUseCase @Inject constructor(private val authRepository: IAuthRepository) : UseCase<Boolean, None>() {

    override suspend fun run(params: None): Either<Failure, Boolean> = authRepository.checkAuth()

}
