/*
 * parse checks the code against both values, ignoring case: "image" gives IMAGE, while "Images"
 * matches neither and is read as TEXT.
 */
package app.types

/**
 * What the options of a quiz question (or of one of its two matching groups) show; [value] is the
 * server code.
 */
enum class OptionContentType(@JvmField val value: String) {
    TEXT("Text"),
    IMAGE("Image");

    companion object {
        /** Case-insensitive lookup by the server code; an unknown or missing code is TEXT. */
        @JvmStatic
        fun parse(value: String?): OptionContentType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: TEXT
    }
}
