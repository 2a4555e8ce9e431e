/*
 * Single-method interface, so a Kotlin lambda can be passed where one is expected.
 */
package spans

/**
 * The action of a clickable part of a text (see utils.StringUtils.setClickableSpans).
 */
fun interface ClickableSpanListener {
    fun onClick()
}
