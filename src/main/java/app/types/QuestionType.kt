/*
 * Just the two codes, with no lookup function declared here.
 */
package app.types

/**
 * Kind of a quiz question; [value] is the server code. Codes the app doesn't know are read as
 * OPEN (a free answer).
 */
enum class QuestionType(@JvmField val value: String) {
    SINGLE("Single"),
    OPEN("Open")
}
