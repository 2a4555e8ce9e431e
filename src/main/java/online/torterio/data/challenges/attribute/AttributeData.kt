/*
 * Wraps a remote attribute part, keeping its name and looking up an attribute type from its icon
 * to supply the display fields.
 */
package online.torterio.data.challenges.attribute

import online.torterio.helper.enums.AttributeType
import online.torterio.remote.challenges.attributes.AttributePart

data class AttributeData(val attr: AttributePart) {
    /**
     * If the lookup returns null, then icon, color, order and gradientColor are all null as well.
     */
    private val attribute: AttributeType? = AttributeType.getAttributeType(attr.icon)
    val name = attr.name
    val icon = attribute?.icon
    val color = attribute?.color
    val order = attribute?.order
    val gradientColor = attribute?.gradientColor

}
