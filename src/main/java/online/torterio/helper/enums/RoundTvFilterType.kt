/*
 * Round TV feed filters, each holding its param string, e.g. HOT holds Hot.
 */
package online.torterio.helper.enums

enum class RoundTvFilterType(val param: String) {
    HOT("Hot"),
    RECOMMENDED("Recommended"),
    SUBSCRIPTIONS("Subscriptions")
}
