package forms

/**
 * A form field's shown text and, for a field chosen from a list (a country, a school), the chosen
 * item's id.
 */
data class FieldValue(val value: String = "", val id: String? = null)
