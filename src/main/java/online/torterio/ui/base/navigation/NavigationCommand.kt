/*
 * A sealed set of navigation steps; To carries the NavDirections to follow.
 */
package online.torterio.ui.base.navigation

import androidx.navigation.NavDirections

/**
 * A navigation step that a screen hands to [Navigator.navigateTo].
 */
sealed class NavigationCommand {
    data class To(val directions: NavDirections) : NavigationCommand()
}
