/*
 * Holds the three color resource ids that setStyle applies.
 */
package online.torterio.ui.base.toolbar

import androidx.annotation.ColorRes

class ToolbarStyle(
    @ColorRes val statusBarColor: Int,
    @ColorRes val toolBarColor: Int,
    @ColorRes val toolBarTextColor: Int
)
