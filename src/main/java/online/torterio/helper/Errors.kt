/*
 * Maps each app error case to an Android string resource id held as a top-level Int constant, so
 * code can pass an error around as a number and look up its text only when showing it. NONE gives
 * the no-error case the same Int type. The comments group the ids by where they arise: input
 * checks before sending, errors reported by the server, code confirmation, linking social accounts
 * and bug-report cases.
 */
package online.torterio.helper

import online.torterio.R

/**
 * This is also a real string resource, so a NONE value still resolves to text if passed to
 * getString.
 */
const val NONE = R.string.none

//Sending errors
const val EMAIL_BLANK_ERROR = R.string.error_email_blank_text
const val NICKNAME_BLANK_ERROR = R.string.error_nickname_blank_text
const val EMAIL_OR_PASSWORD_OR_NICKNAME_BLANK_ERROR =
    R.string.error_empty_email_or_password_or_nickname_text
const val EMAIL_OR_PASSWORD_BLANK_ERROR = R.string.error_username_or_nickname_or_password_empty_text
const val PASSWORD_LENGTH_ERROR = R.string.error_password_length_text
const val PASSWORD_PATTERN_ERROR = R.string.error_password_pattern_text
const val EMAIL_PATTERN_ERROR = R.string.error_email_pattern_text
const val NICKNAME_PATTERN_ERROR = R.string.error_nickname_pattern_text
const val NICKNAME_LENGTH_ERROR = R.string.error_nickname_length_text
const val PHONE_BLANK_ERROR = R.string.error_phone_blank_text
const val PHONE_PATTERN_ERROR = R.string.error_phone_pattern_text
const val SENDING_ERROR = R.string.error_unknown_text
/**
 * A different resource from AUTH_ERROR below, whose resource name has an error_ prefix, so the two
 * ids can't be swapped for each other.
 */
const val INVALID_USERNAME_OR_PASSWORD = R.string.invalid_username_or_password


//Honestly errors
const val INVALID_CODE = R.string.error_invalid_code_text
const val INVALID_TARGET = R.string.error_invalid_target_text
const val INVALID_USERNAME = R.string.error_invalid_username_text
const val INVALID_YEAR_ERROR = R.string.error_year_invalid_text
const val MORE_THAN_50_PROJECTS = R.string.error_more_than_50_projects
const val NETWORK_CONNECTION_ERROR = R.string.error_network_connection_text
const val NICKNAME_ALREADY_EXISTS = R.string.error_nickname_already_exists_text
const val NO_USER_WITH_THIS_EMAIL = R.string.error_no_user_with_any_email
const val PHONE_ALREADY_EXIST_ERROR = R.string.error_phone_already_exist_text
const val USER_BLOCKED_ERROR = R.string.error_user_blocked_text
const val USER_NOT_FOUND = R.string.error_user_not_found_text
const val VK_LOGIN_FAILED = R.string.error_vk_login_failed_text

//Confirm / reset errors
const val ATTEMPTS_EXCEEDED = R.string.error_confirm_reset_attempts_exceeded_text
const val EXPIRED_CODE = R.string.error_confirm_reset_expired_code_text

//Social errors
const val ERROR_SOCIAL_ATTACH_TEXT = R.string.error_social_attach_text
const val FAILED_TO_ADD_PASSWORD = R.string.error_failed_to_add_password_text

//Errors for bug reports
const val FILE_PICK_ERROR = R.string.file_pick_error_text
const val SERVER_ERROR = R.string.error_server_text
/**
 * Has the same name as AnalyticsHelper.TOKEN_ERROR, which is an event-name String; unqualified use
 * outside that object gets this Int.
 */
const val TOKEN_ERROR = R.string.error_token_text

const val ALREADY_REPORT_PROJECT_ERROR = R.string.error_already_report_project
const val ALREADY_REPORT_COMMENT_ERROR = R.string.error_already_report_comment
const val DELETED_ACCOUNT_ERROR = R.string.user_has_been_deleted
const val ALREADY_FRIEND_ERROR = R.string.error_already_friends
const val ALREADY_REQUESTED_FRIEND_ERROR = R.string.error_already_requested_friends
const val AUTH_ERROR = R.string.error_invalid_username_or_password
const val CONTACT_NOT_FOUND_ERROR = R.string.error_contact_not_found
const val EMAIL_ALREADY_EXIST_ERROR = R.string.error_email_already_exist_text
const val EMAIL_ALREADY_CONFIRMED_ERROR = R.string.error_emails_already_confirmed_text
const val EMAIL_CONFIRMATION_ERROR = R.string.error_email_confirmation_text
const val EMAIL_IS_NOT_CONFIRMED_ERROR = R.string.error_email_is_not_confirmed_text
const val USER_LOCKED_OUT_ERROR = R.string.username_locked

/**
 * Two separate resources, named for detaching a social account when no password is set and when
 * the email is not confirmed.
 */
const val DETACH_SOCIAL_ERROR_NO_PASSWORD_SET_TEXT = R.string.error_detach_social_no_password_set
const val DETACH_SOCIAL_ERROR_NO_EMAIL_CONFIRM_TEXT = R.string.error_detach_social_no_email_confirm
