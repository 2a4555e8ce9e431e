/*
 * Provides the app's error values: UNEXPECTED reuses the token error, and fromResource wraps a
 * text resource id in a ResourceError. A ResourceError compares by its id only, so two separately
 * built errors for the same resource count as equal.
 */
package errors

import app.common.ErrorMessage
import app.common.TokenError

/**
 * Error messages made of a text resource; two of them are equal when their resource is, so a
 * screen can match a view model's error against the resource it expects.
 */
object ErrorMessages {

    /**
     * A state the screen can't go on from (e.g. the profile opened without a logged-in user);
     * shown as the token error, as the user screen does in the same case.
     */
    @JvmField
    val UNEXPECTED: ErrorMessage = TokenError.INSTANCE

    /**
     * Builds a new ResourceError on each call; matching against it relies on the equals below, not
     * on identity.
     */
    @JvmStatic
    fun fromResource(textResId: Int): ErrorMessage = ResourceError(textResId)

    class ResourceError(textResId: Int) : ErrorMessage(textResId) {
        // Only another ResourceError can be equal. A plain ErrorMessage with the same id is not,
        // so equals stays symmetric with the hash below.
        override fun equals(other: Any?): Boolean = other is ResourceError && other.textResId == textResId
        override fun hashCode(): Int = textResId.hashCode()
    }
}
