/*
 * Four distinct values, one for each case the login screen tells apart.
 */
package registration

/**
 * Which contacts the login screen asks for, from the email and phone code registration options.
 */
enum class RegistrationMode {
    REGISTRATION_EMAIL_AND_PHONE,
    REGISTRATION_EMAIL,
    REGISTRATION_PHONE,
    REGISTRATION_ELSE
}
