/*
 * Defines the toolbar actions screens can call without touching views directly, plus two preset
 * color styles. ToolbarController implements it against an activity's toolbar, app bar and
 * divider.
 */
package online.torterio.ui.base.toolbar

import android.view.View
import androidx.appcompat.widget.Toolbar
import online.torterio.R

interface IToolbarController {

    val toolbar: Toolbar

    fun setStyle(style: ToolbarStyle)

    fun setTitle(title: Int)

    fun setSubTitle(subtitle: String)

    fun setTitle(title: String)

    fun setNavigationIcon(resourceId: Int)

    fun removeNavigationIcon()

    /**
     * The default of true makes the implementation pick the white back arrow.
     */
    fun resetNavigationIcon(toWhite: Boolean = true)

    fun setNavigationOnClickListener(listener: View.OnClickListener?)

    fun hide()

    fun show()

    fun showShadow()

    fun hideShadow()

    fun hideToolbarDivider()

    fun setRoundLogo(setRoundLogo: Boolean)

    companion object {
        // The arguments are the status bar, toolbar background and text colors, in ToolbarStyle's
        // order.
        val PURPLE_TOOLBAR_STYLE =
            ToolbarStyle(R.color.colorPrimaryDark, R.color.colorPrimary, android.R.color.white)

        val WHITE_TOOLBAR_STYLE =
            ToolbarStyle(android.R.color.white, android.R.color.white, R.color.blackText)
    }
}
