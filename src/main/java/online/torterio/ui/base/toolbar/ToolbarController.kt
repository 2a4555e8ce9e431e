/*
 * Binds an AppCompatActivity's toolbar as its action bar and controls its colors, titles,
 * navigation icon and visibility. The layout must contain toolbarLayout, toolbar and
 * toolbarDivider, because all three are looked up when the controller is built; toolbarRoundLogo
 * is optional. Construction makes the toolbar the support action bar, installs the white back
 * arrow with its back action, and applies the white style. Later calls override those defaults.
 */
package online.torterio.ui.base.toolbar

import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import online.torterio.R
import online.torterio.helper.Utils
import online.torterio.helper.visible

class ToolbarController(private val activity: AppCompatActivity) : IToolbarController {

    private val appBarLayout: AppBarLayout = activity.findViewById(R.id.toolbarLayout)
    override val toolbar: Toolbar = activity.findViewById(R.id.toolbar)

    private val divider: View = activity.findViewById(R.id.toolbarDivider)

    /**
     * Order matters here: setTitle, setSubTitle, hide and show go through supportActionBar, which
     * stays null until setSupportActionBar has run.
     */
    init {
        activity.setSupportActionBar(toolbar)
        resetNavigationIcon()
        setStyle(IToolbarController.WHITE_TOOLBAR_STYLE)
    }

    override fun setStyle(style: ToolbarStyle) {
        val res = activity.resources

        toolbar.setBackgroundColor(res.getColor(style.toolBarColor))
        toolbar.setTitleTextColor(res.getColor(style.toolBarTextColor))
        toolbar.setSubtitleTextColor(res.getColor(style.toolBarTextColor))

        activity.window.apply {
            // Without this flag the status bar color set below is not drawn.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = res.getColor(style.statusBarColor)
        }
    }

    override fun setTitle(title: Int) {
        setTitle(activity.resources.getString(title))
    }

    override fun setTitle(title: String) {
        activity.supportActionBar?.title = title
    }

    override fun setSubTitle(subtitle: String) {
        activity.supportActionBar?.subtitle = subtitle
    }

    override fun setNavigationIcon(resourceId: Int) {
        toolbar.setNavigationIcon(resourceId)
    }

    override fun removeNavigationIcon() {
        toolbar.navigationIcon = null
        // Clearing the listener also drops the back action that resetNavigationIcon installed.
        toolbar.setNavigationOnClickListener(null)
    }

    override fun resetNavigationIcon(toWhite: Boolean) {
        if (toWhite) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_grey)
        }
        // Hides the soft keyboard before going back, so it does not stay open over the previous
        // screen.
        toolbar.setNavigationOnClickListener {
            Utils.hideSoftKeyboard(activity)
            activity.onBackPressed()
        }
    }

    override fun setNavigationOnClickListener(listener: View.OnClickListener?) {
        toolbar.setNavigationOnClickListener(listener)
    }

    override fun hide() {
        activity.supportActionBar?.hide()
        // The divider is hidden together with the action bar, while hideToolbarDivider hides only
        // the divider.
        divider.visibility = View.GONE
    }

    override fun show() {
        activity.supportActionBar?.show()
        divider.visibility = View.VISIBLE
    }

    override fun showShadow() {
        appBarLayout.elevation = 8f
    }

    override fun hideShadow() {
        appBarLayout.elevation = 0f
    }

    override fun hideToolbarDivider() {
        divider.visibility = View.GONE
    }

    override fun setRoundLogo(setRoundLogo: Boolean) {
        // The nullable lookup makes this do nothing in layouts that lack the round logo.
        activity.findViewById<ImageView?>(R.id.toolbarRoundLogo)?.visible(setRoundLogo)
    }
}
