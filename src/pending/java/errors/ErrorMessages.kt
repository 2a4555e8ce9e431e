package errors

import app.common.ErrorMessage

/**
 * Error messages made of a text resource; two of them are equal when their resource is, so a
 * screen can match a view model's error against the resource it expects.
 */
object ErrorMessages {

    @JvmStatic
    fun fromResource(textResId: Int): ErrorMessage = ResourceError(textResId)

    class ResourceError(textResId: Int) : ErrorMessage(textResId) {
        override fun equals(other: Any?): Boolean = other is ResourceError && other.textResId == textResId
        override fun hashCode(): Int = textResId.hashCode()
    }
}
