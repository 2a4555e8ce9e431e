/*
 * Funnels every remote call through make: it checks connectivity via NetworkHandler, execute runs
 * the Call on the calling thread, and parseError turns an unsuccessful response into a Failure.
 * getFailure sits in the companion so it can map codes without an instance, and is the single
 * table from server error codes to Failure values; transform runs only on a body already judged
 * successful.
 */
package online.torterio.remote.base

import javax.inject.Inject
import javax.inject.Singleton

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.base.service.ServiceFactory
import retrofit2.Call
import retrofit2.Response

/**
 * Runs a Retrofit call and turns its outcome into Either: the body on success, else a Failure.
 * Without a connection the call is not made.
 */
@Singleton
class Request @Inject constructor(private val networkHandler: NetworkHandler) {

    /**
     * Connectivity is checked once, before the call; a connection lost during execute shows up as
     * an exception and so as ServerError, not NetworkConnectionError.
     */
    fun <T, R> make(call: Call<T>, transform: (T) -> R): Either<Failure, R> =
        if (networkHandler.isConnected()) execute(call, transform)
        else Either.Left(Failure.NetworkConnectionError)

    /**
     * For calls whose body carries nothing the caller needs: success is None.
     */
    fun <T> make(call: Call<T>): Either<Failure, None> = make(call) { None() }

    private fun <T, R> execute(call: Call<T>, transform: (T) -> R): Either<Failure, R> =
        try {
            // Call.execute blocks until the response arrives, and a Retrofit Call can be executed
            // only once, so each make needs a fresh Call and a thread that may block.
            val response = call.execute()
            val body = response.body()
            // Success needs a 2xx status, a non-null body and, for BaseResponse bodies, hasError
            // not true; a null hasError counts as success, and a body of any other type is judged
            // by status alone. E.g. a 200 with hasError true goes to parseError.
            if (response.isSuccessful && body != null && (body as? BaseResponse)?.hasError != true) {
                Either.Right(transform(body))
            } else {
                // Non-2xx statuses, a null body and a flagged BaseResponse all end here.
                Either.Left(response.parseError())
            }
        } catch (exception: Throwable) {
            // Throwable also catches IO errors, malformed JSON and anything transform throws, so
            // all of them become ServerError and the detail is dropped.
            Either.Left(Failure.ServerError)
        }

    private fun Response<*>.parseError(): Failure {
        // 401 is what is left after AccessTokenAuthenticator could not refresh the token.
        if (code() == 401) return Failure.TokenError
        // A 2xx body flagged hasError is itself the error; otherwise the error body is parsed with
        // the shared Gson, and if it is not readable JSON the result is null.
        val error = body() as? BaseResponse
            ?: errorBody()?.let {
                try {
                    ServiceFactory.gson.fromJson(it.charStream(), BaseResponse::class.java)
                } catch (exception: Exception) {
                    null
                }
            }
        // error_description is tried before errorMsg and message; when all are null, or no error
        // could be read, getFailure gets null and gives ServerError.
        return getFailure(error?.errorDescription ?: error?.errorMsg ?: error?.message)
    }

    /**
     * Lowercasing makes the match case-insensitive: e.g. "USER_BLOCKED" becomes user_blocked and
     * gives UserBlockedError, as user_blocked_error does.
     */
    companion object {
        /**
         * The server names its error by a code string (error_description of the token endpoint,
         * errorMsg/message of the others): the name of the Failure's string resource, or the
         * backend's shorter form where one is given. An unknown or missing code is a ServerError.
         */
        fun getFailure(code: String?): Failure = when (code?.lowercase()) {
            "error_network" -> Failure.NetworkConnectionError
            "error_auth" -> Failure.AuthError
            "error_token", "invalid_refresh_token" -> Failure.TokenError
            "error_email_already_exist", "email_already_exist" -> Failure.EmailAlreadyExistError
            "email_is_not_confirmed_error" -> Failure.EmailIsNotConfirmedError
            "error_phone_already_exist", "phone_already_exist" -> Failure.PhoneAlreadyExistError
            "error_already_friend" -> Failure.AlreadyFriendError
            "error_already_requested_friend" -> Failure.AlreadyRequestedFriendError
            "error_contact_not_found" -> Failure.ContactNotFoundError
            "error_picking_file" -> Failure.FilePickError
            "email_or_password_blank_error" -> Failure.EmailOrPasswordBlankError
            "password_length_error" -> Failure.PasswordLengthError
            "email_pattern_error" -> Failure.EmailPatternError
            "email_blank_error" -> Failure.EmailBlankError
            "email_or_password_or_nickname_blank_error" -> Failure.EmailOrPasswordOrNicknameBlankError
            "email_already_confirmed_error" -> Failure.EmailAlreadyConfirmedError
            "email_confirmation_error" -> Failure.EmailConfirmationError
            "user_locked_out_error" -> Failure.UserLockedOutError
            "user_blocked_error", "user_blocked" -> Failure.UserBlockedError
            "deleted_account_error", "deleted_account" -> Failure.DeletedAccountError
            "nickname_blank_error" -> Failure.NicknameBlankError
            "nickname_length_error" -> Failure.NicknameLengthError
            "nickname_pattern_error" -> Failure.NicknamePatternError
            "invalid_year_error" -> Failure.InvalidYearError
            "password_pattern_error" -> Failure.PasswordPatternError
            "already_report_project_error" -> Failure.AlreadyReportProjectError
            "nickname_already_exists", "username_already_exist" -> Failure.NicknameAlreadyExists
            "already_report_comment_error" -> Failure.AlreadyReportCommentError
            "invalid_username" -> Failure.InvalidUsername
            "invalid_username_or_password" -> Failure.InvalidUsernameOrPassword
            "no_user_with_this_email" -> Failure.NoUserWithThisEmail
            "more_than_50_projects" -> Failure.MoreThan50Projects
            "user_not_found" -> Failure.UserNotFound
            "need_to_continue_register" -> Failure.NeedToContinueRegisterError
            "error_social_attach_text" -> Failure.ErrorSocialAttachText
            "detach_social_error_no_password_set_text" -> Failure.DetachSocialErrorNoPasswordSetText
            "detach_social_error_no_email_confirm_text" -> Failure.DetachSocialErrorNoEmailConfirmText
            "vk_login_failed" -> Failure.VkLoginFailed
            "failed_to_add_password" -> Failure.FailedToAddPassword
            "invalid_code" -> Failure.InvalidCodeError
            "expired_code" -> Failure.ExpiredCodeError
            "invalid_target" -> Failure.InvalidTargetError
            "attempts_exceeded" -> Failure.AttemptsExceededError
            "sending_error" -> Failure.SendingError
            else -> Failure.ServerError
        }
    }
}
