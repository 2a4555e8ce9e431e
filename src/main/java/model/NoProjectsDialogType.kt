/*
 * Two variants of the first-project dialog; the market variant goes with the coins option.
 */
package model

/**
 * The first-project dialog of a profile without projects: the plain one, or the one that also
 * tells about the coins market (option_coins_enable_code).
 */
enum class NoProjectsDialogType {
    NO_PROJECTS_FIRST_DIALOG,
    NO_PROJECTS_WITH_MARKET_FIRST_DIALOG
}
