package online.torterio.helper.enums

/**
 * The Round TV feeds; param is the value of the FilterType query parameter.
 */
enum class RoundTvFilterType(val param: String) {
    HOT("Hot"),
    RECOMMENDED("Recommended"),
    SUBSCRIPTIONS("Subscriptions")
}
