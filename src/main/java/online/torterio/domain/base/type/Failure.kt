/*
 * Defines the fixed set of failure kinds that the domain layer can report. Each kind is a
 * singleton that carries the Android string resource id of its user-facing message. Callers pass
 * these objects around and read errorMessage to show text. getFailure goes the other way: it turns
 * a stored resource id back into its object, so that object can be matched with when or is.
 */
package online.torterio.domain.base.type

import online.torterio.R

/**
 * errorMessage holds a string resource id, not text. It is nullable with a null default, but every
 * subclass declared here passes a concrete id, so code that resolves it only needs a null check
 * for other subclasses.
 */
sealed class Failure(val errorMessage: Int? = null) {

    // Generic
    object NetworkConnectionError : Failure(R.string.error_network)
    /**
     * Each case is an object, so there is one instance per kind and a check by identity or with is
     * is enough. No per-occurrence detail can be attached to a failure.
     */
    object ServerError : Failure(R.string.error_server)
    object AuthError : Failure(R.string.error_auth)
    object TokenError : Failure(R.string.error_token)

    object EmailAlreadyExistError : Failure(R.string.error_email_already_exist)
    object EmailIsNotConfirmedError : Failure(R.string.email_is_not_confirmed_error)
    object PhoneAlreadyExistError : Failure(R.string.error_phone_already_exist)

    object AlreadyFriendError: Failure(R.string.error_already_friend)
    object AlreadyRequestedFriendError: Failure(R.string.error_already_requested_friend)

    object ContactNotFoundError: Failure(R.string.error_contact_not_found)
    object FilePickError: Failure(R.string.error_picking_file)

    object EmailOrPasswordBlankError: Failure(R.string.email_or_password_blank_error)
    object PasswordLengthError: Failure(R.string.password_length_error)
    object EmailPatternError: Failure(R.string.email_pattern_error)
    object EmailBlankError: Failure(R.string.email_blank_error)
    object EmailOrPasswordOrNicknameBlankError: Failure(R.string.email_or_password_or_nickname_blank_error)
    object EmailAlreadyConfirmedError: Failure(R.string.email_already_confirmed_error)
    object EmailConfirmationError: Failure(R.string.email_confirmation_error)
    object UserLockedOutError: Failure(R.string.user_locked_out_error)
    object UserBlockedError: Failure(R.string.user_blocked_error)
    object DeletedAccountError: Failure(R.string.deleted_account_error)
    object NicknameBlankError: Failure(R.string.nickname_blank_error)
    object NicknameLengthError: Failure(R.string.nickname_length_error)
    object NicknamePatternError: Failure(R.string.nickname_pattern_error)
    object InvalidYearError: Failure(R.string.invalid_year_error)
    object PasswordPatternError: Failure(R.string.password_pattern_error)
    object AlreadyReportProjectError: Failure(R.string.already_report_project_error)
    object NicknameAlreadyExists: Failure(R.string.nickname_already_exists)
    object AlreadyReportCommentError: Failure(R.string.already_report_comment_error)

    object InvalidUsername: Failure(R.string.invalid_username)
    object InvalidUsernameOrPassword: Failure(R.string.invalid_username_or_password)
    object NoUserWithThisEmail: Failure(R.string.no_user_with_this_email)
    object MoreThan50Projects: Failure(R.string.more_than_50_projects)

    object UserNotFound: Failure(R.string.user_not_found)
    object NeedToContinueRegisterError: Failure(R.string.common__msg_error_need_to_continue_register)

    //Social
    object ErrorSocialAttachText : Failure(R.string.error_social_attach_text)
    object DetachSocialErrorNoPasswordSetText : Failure(R.string.detach_social_error_no_password_set_text)
    object DetachSocialErrorNoEmailConfirmText : Failure(R.string.detach_social_error_no_email_confirm_text)
    object VkLoginFailed : Failure(R.string.vk_login_failed)
    object FailedToAddPassword : Failure(R.string.failed_to_add_password)

    //Phone
    object InvalidCodeError : Failure(R.string.invalid_code)
    object ExpiredCodeError : Failure(R.string.expired_code)
    object InvalidTargetError : Failure(R.string.invalid_target)
    object AttemptsExceededError : Failure(R.string.attempts_exceeded)
    object SendingError : Failure(R.string.sending_error)

    companion object {
        // Does a reverse lookup from a resource id to its singleton by comparing errorMessage
        // against one R.string constant per branch. Distinct resources have distinct ids, so at
        // most one branch can match. Any id without a branch, and null (the default), falls
        // through to ServerError. For example, getFailure(R.string.error_auth) gives AuthError,
        // while getFailure() gives ServerError. Only the objects listed here come back from their
        // own errorMessage, so a new object needs its own branch to be recovered.
        fun getFailure(errorMessage: Int? = null): Failure = when (errorMessage) {
            // Because objects are singletons, getFailure(NetworkConnectionError.errorMessage)
            // returns the very same NetworkConnectionError instance, not a copy.
            R.string.error_network -> NetworkConnectionError
            R.string.error_server -> ServerError
            R.string.error_auth -> AuthError
            R.string.error_email_already_exist -> EmailAlreadyExistError
            R.string.email_is_not_confirmed_error -> EmailIsNotConfirmedError

            R.string.error_already_friend -> AlreadyFriendError
            R.string.error_already_requested_friend -> AlreadyRequestedFriendError

            R.string.error_contact_not_found -> ContactNotFoundError
            R.string.error_picking_file -> FilePickError
            R.string.email_or_password_blank_error -> EmailOrPasswordBlankError
            R.string.password_length_error -> PasswordLengthError
            R.string.email_pattern_error -> EmailPatternError
            R.string.email_blank_error -> EmailBlankError
            R.string.email_or_password_or_nickname_blank_error -> EmailOrPasswordOrNicknameBlankError
            R.string.email_already_confirmed_error -> EmailAlreadyConfirmedError
            R.string.email_confirmation_error -> EmailConfirmationError
            R.string.user_locked_out_error -> UserLockedOutError
            R.string.user_blocked_error -> UserBlockedError
            R.string.deleted_account_error -> DeletedAccountError
            R.string.nickname_blank_error -> NicknameBlankError
            R.string.nickname_length_error -> NicknameLengthError
            R.string.nickname_pattern_error -> NicknamePatternError
            R.string.invalid_year_error -> InvalidYearError
            R.string.password_pattern_error -> PasswordPatternError
            R.string.nickname_already_exists -> NicknameAlreadyExists
            // Branch order has no effect on the result, which is why TokenError can sit here,
            // apart from the other generic cases.
            R.string.error_token -> TokenError

            R.string.invalid_username -> InvalidUsername
            R.string.invalid_username_or_password -> InvalidUsernameOrPassword
            R.string.no_user_with_this_email -> NoUserWithThisEmail
            R.string.more_than_50_projects -> MoreThan50Projects

            R.string.already_report_project_error -> AlreadyReportProjectError
            R.string.already_report_comment_error -> AlreadyReportCommentError

            R.string.user_not_found -> UserNotFound

            R.string.error_social_attach_text -> ErrorSocialAttachText
            R.string.detach_social_error_no_password_set_text -> DetachSocialErrorNoPasswordSetText
            R.string.detach_social_error_no_email_confirm_text -> DetachSocialErrorNoEmailConfirmText
            R.string.vk_login_failed -> VkLoginFailed
            else -> ServerError
        }
    }
}
