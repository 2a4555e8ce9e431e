/*
 * Wraps a synchronous Retrofit call so that every outcome becomes an Either instead of an
 * exception. execute checks connectivity first and runs the call; on success it passes the body
 * through the caller's transform. Otherwise parseError turns the HTTP status into an ErrorMessage,
 * or the error code found in the body or error body. getErrorMessage holds the shared table from
 * normalized server error codes to the app's messages and is reachable through the companion
 * object.
 */
package app.network

import android.content.Context
import app.common.AccessDeniedError
import app.common.AlreadyFriendError
import app.common.AlreadyReportCommentError
import app.common.AlreadyReportProjectError
import app.common.AlreadyReportUserError
import app.common.AlreadyRequestedFriendError
import app.common.AttemptsExceededError
import app.common.AuthError
import app.common.BlockedUserError
import app.common.ChosenRegisterError
import app.common.ContactNotFoundError
import app.common.DeletedAccountError
import app.common.DeletedProjectError
import app.common.DetachSocialEmailConfirmError
import app.common.DetachSocialNoEmailError
import app.common.EmailAlreadyConfirmedError
import app.common.EmailAlreadyExistError
import app.common.EmailConfirmationError
import app.common.EmailIsNotConfirmedError
import app.common.EmailNotFoundError
import app.common.EmailPatternError
import app.common.EmailSendingError
import app.common.EmployeeNotFoundError
import app.common.ErrorMessage
import app.common.ExpiredCodeError
import app.common.FailedToAddPasswordError
import app.common.InvalidCodeError
import app.common.InvalidTargetError
import app.common.InvalidUsernameError
import app.common.InvalidUsernameOrPasswordError
import app.common.LimitProjectsError
import app.common.NeedToContinueRegisterError
import app.common.NetworkError
import app.common.NicknameAlreadyExistsError
import app.common.NoUserWithThisEmailError
import app.common.NotInWhiteListError
import app.common.PasswordLengthError
import app.common.PasswordPatternError
import app.common.PhoneAlreadyExistError
import app.common.ReferralCodeError
import app.common.RetakingUnvalidatedQuizError
import app.common.SendingError
import app.common.ServerError
import app.common.ServerFailureError
import app.common.SocialAttachTextError
import app.common.TerritoryNotMatchedError
import app.common.TimeOutError
import app.common.TokenError
import app.common.UnableFollowUserError
import app.common.UnavailableAppVersionError
import app.common.UserAlreadyExistsError
import app.common.UserBlockedError
import app.common.UserNotFoundError
import app.common.VkLoginFailedError
import java.io.IOException
import java.net.SocketTimeoutException
import online.torterio.domain.base.type.Either
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.base.service.ServiceFactory
import retrofit2.Call
import retrofit2.Response

/**
 * Runs a call of the newer API (api/ApiService, AuthApi, GeoApi) and turns its outcome into Either:
 * the transformed body on success, else the ErrorMessage the screens show. Without a connection the
 * call is not made.
 */
class NetworkCallHandler(context: Context) {
    /**
     * Built once per handler from the given context and asked before every call.
     */
    private val connectivityChecker = ConnectivityChecker(context)

    fun <T, R> execute(call: Call<T>, transform: (T) -> R): Either<ErrorMessage, R> {
        if (!connectivityChecker.isConnected()) return Either.Left(NetworkError.INSTANCE)
        return try {
            // execute blocks the calling thread until the response arrives, so this method must
            // run off the main thread, and a Call can be executed only once.
            val response = call.execute()
            val body = response.body()
            // Success needs a 2xx status and a non-null body. When the body is a BaseResponse,
            // hasError must also be other than true; a body of any other type passes on status
            // alone. For example, a 200 whose BaseResponse has hasError true goes to parseError.
            if (response.isSuccessful && body != null && (body as? BaseResponse)?.hasError != true) {
                Either.Right(transform(body))
            } else {
                Either.Left(response.parseError())
            }
        } catch (exception: SocketTimeoutException) {
            Either.Left(TimeOutError.INSTANCE)
        } catch (exception: IOException) {
            Either.Left(NetworkError.INSTANCE)
        } catch (exception: Throwable) {
            Either.Left(ServerError.INSTANCE)
        }
    }

    /**
     * Called only for a response already judged unsuccessful; it always returns a message and
     * never null.
     */
    private fun Response<*>.parseError(): ErrorMessage {
        // These statuses are decided by code alone, before the body is read, so a 403 always maps
        // to AccessDeniedError whatever error code the server sent.
        when (code()) {
            // What is left after AccessTokenAuthenticator could not refresh the token.
            401 -> return TokenError.INSTANCE
            403 -> return AccessDeniedError.INSTANCE
            426 -> return UnavailableAppVersionError.INSTANCE
        }
        // The successful body comes first: it is the BaseResponse when the status was 2xx but
        // hasError was set. Otherwise the raw error body is parsed with the shared Gson, and
        // unreadable JSON gives null rather than an exception.
        val error = body() as? BaseResponse
            ?: errorBody()?.let {
                try {
                    ServiceFactory.gson.fromJson(it.charStream(), BaseResponse::class.java)
                } catch (exception: Exception) {
                    null
                }
            }
        // errorDescription wins over errorMsg, which wins over message; with no parsed error, or
        // none of the three set, code is null. For example, a code of ERROR_EMAIL_PATTERN maps to
        // EmailPatternError. An unknown quota_exceeded becomes a new ServerFailureError carrying
        // that text, and a null code gives ServerError.
        val code = error?.errorDescription ?: error?.errorMsg ?: error?.message
        // An error the app has no message of its own for shows the server's text.
        return getErrorMessage(code)
            ?: if (code != null) ServerFailureError().apply { errorServerText = code } else ServerError.INSTANCE
    }

    /**
     * getErrorMessage normalizes before matching: it lowercases, then removes one leading error_
     * and one trailing _error. For example, USER_BLOCKED_ERROR becomes user_blocked and returns
     * UserBlockedError, and Error_Token becomes token and returns TokenError. Several spellings
     * share a message, such as token and invalid_refresh_token. A null code stays null through the
     * chain and reaches else, giving null.
     */
    companion object {
        /**
         * The server names its error by a code string: the name of the message's string resource
         * without its "common__msg_error_" prefix (an "error_" prefix or "_error" suffix on the code
         * is ignored), or the backend's own form where one is given. Null for a code with no message.
         */
        fun getErrorMessage(code: String?): ErrorMessage? =
            when (code?.lowercase()?.removePrefix("error_")?.removeSuffix("_error")) {
                "access_denied" -> AccessDeniedError.INSTANCE
                "already_friend" -> AlreadyFriendError.INSTANCE
                "already_report_comment" -> AlreadyReportCommentError.INSTANCE
                "already_report_project" -> AlreadyReportProjectError.INSTANCE
                "already_report_user" -> AlreadyReportUserError.INSTANCE
                "already_requested_friend" -> AlreadyRequestedFriendError.INSTANCE
                "attempts_exceeded" -> AttemptsExceededError.INSTANCE
                "auth" -> AuthError.INSTANCE
                "blocked_user" -> BlockedUserError.INSTANCE
                "chosen_register" -> ChosenRegisterError.INSTANCE
                "contact_not_found" -> ContactNotFoundError.INSTANCE
                "deleted_account" -> DeletedAccountError.INSTANCE
                "deleted_project" -> DeletedProjectError.INSTANCE
                "detach_social_email_confirm" -> DetachSocialEmailConfirmError.INSTANCE
                "detach_social_no_email" -> DetachSocialNoEmailError.INSTANCE
                "email_already_confirmed" -> EmailAlreadyConfirmedError.INSTANCE
                "email_already_exist" -> EmailAlreadyExistError.INSTANCE
                "email_confirmation" -> EmailConfirmationError.INSTANCE
                "email_is_not_confirmed" -> EmailIsNotConfirmedError.INSTANCE
                "email_not_found" -> EmailNotFoundError.INSTANCE
                "email_pattern" -> EmailPatternError.INSTANCE
                "email_sending" -> EmailSendingError.INSTANCE
                "employee_not_found" -> EmployeeNotFoundError.INSTANCE
                "expired_code" -> ExpiredCodeError.INSTANCE
                "failed_to_add_password" -> FailedToAddPasswordError.INSTANCE
                "invalid_code" -> InvalidCodeError.INSTANCE
                "invalid_target" -> InvalidTargetError.INSTANCE
                "invalid_username" -> InvalidUsernameError.INSTANCE
                "invalid_username_or_password" -> InvalidUsernameOrPasswordError.INSTANCE
                "limit_projects", "more_than_50_projects" -> LimitProjectsError.INSTANCE
                "need_to_continue_register" -> NeedToContinueRegisterError.INSTANCE
                "nickname_already_exists", "username_already_exist" -> NicknameAlreadyExistsError.INSTANCE
                "no_user_with_this_email" -> NoUserWithThisEmailError.INSTANCE
                "not_in_white_list" -> NotInWhiteListError.INSTANCE
                "password_length" -> PasswordLengthError.INSTANCE
                "password_pattern" -> PasswordPatternError.INSTANCE
                "phone_already_exist" -> PhoneAlreadyExistError.INSTANCE
                "referral_code" -> ReferralCodeError.INSTANCE
                "retaking_unvalidated_quiz" -> RetakingUnvalidatedQuizError.INSTANCE
                "sending" -> SendingError.INSTANCE
                "social_attach_text" -> SocialAttachTextError.INSTANCE
                "territory_not_matched" -> TerritoryNotMatchedError.INSTANCE
                "token", "invalid_refresh_token" -> TokenError.INSTANCE
                "unable_follow_user" -> UnableFollowUserError.INSTANCE
                "unavailable_app_version", "update_required" -> UnavailableAppVersionError.INSTANCE
                "user_already_exists" -> UserAlreadyExistsError.INSTANCE
                "user_blocked" -> UserBlockedError.INSTANCE
                "user_not_found" -> UserNotFoundError.INSTANCE
                "vk_login_failed" -> VkLoginFailedError.INSTANCE
                else -> null
            }
    }
}
