/*
 * getAttributeType scans values() in declaration order, returns the first constant whose code
 * equals the argument, and returns null otherwise.
 */
package online.torterio.helper.enums

/**
 * How a challenge attribute is drawn, found by the attribute's icon code. The tree holds no
 * attribute codes with their icons and colours, so no code matches and an attribute shows its name
 * only.
 */
enum class AttributeType(val code: String, val icon: Int, val color: Int, val order: Int, val gradientColor: Int?) {
    ;

    companion object {
        fun getAttributeType(code: String): AttributeType? = values().firstOrNull { it.code == code }
    }
}
