/*
 * Use case that takes no parameters and delegates to the repository's clearAllData, which goes to
 * the cache without touching Intercom.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

class ClearAllDataUseCase @Inject constructor(private val authRepository: IAuthRepository) : UseCase<None, None>() {

    override suspend fun run(params: None): Either<Failure, None> = authRepository.clearAllData()

}
