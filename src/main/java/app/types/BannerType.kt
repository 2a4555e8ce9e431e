/*
 * Two constants with their server codes; the companion object is empty, so there is no lookup
 * here.
 */
package app.types

/**
 * Place of an event banner. [value] is the code the server sends in the banner's `type`.
 */
enum class BannerType(@JvmField val value: String) {
    MAIN("Main"),
    PRIZES("Prizes");

    companion object
}
