/*
 * A single constant carrying its code, with no lookup function declared here.
 */
package app.types

/**
 * Status of a quiz result; [status] is the server code. Codes the app doesn't know count as
 * VALIDATION (the result is still being checked).
 */
enum class QuizStatus(@JvmField val status: String) {
    VALIDATION("Validation")
}
