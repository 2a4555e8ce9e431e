/*
 * Builds a toolbar view from a layout, with a back button, a round logo, a title, up to four icon
 * buttons and an optional SearchView. XML attributes are read once during init to set visibility,
 * drawables and icon tints. Each button's requested visibility is stored in a field and shown only
 * while the search view is collapsed. Opening search hides the buttons, and the search listeners
 * or updateSearchVisibilities recompute them later. applyDefaultColors and applyGradientStyle
 * retint the bar later, skipping any button whose keeps-color flag is set.
 */
package online.torterio.helper.views

import online.torterio.helper.visible
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff.Mode.SRC_IN
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.badge.BadgeDrawable
import adapters.ViewBindingAdapters
import extensions.getColorFromAttr as resolveColor
import online.torterio.helper.setMargins
import online.torterio.R

class AppBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The requested visibility, separate from what is on screen, so that it can be applied again
     * after search closes.
     */
    private var backButtonVisible: Boolean = false
    private var backButtonKeepsColor: Boolean = false

    private var button1Visible: Boolean = false
    private var button2Visible: Boolean = false
    private var button3Visible: Boolean = false
    private var button4Visible: Boolean = false

    /**
     * When true, every tinting method leaves this button's colours alone, so its drawable keeps
     * its own colours.
     */
    private var button1KeepsColor: Boolean = false
    private var button2KeepsColor: Boolean = false
    private var button3KeepsColor: Boolean = false
    private var button4KeepsColor: Boolean = false

    private var titleVisible: Boolean = false

    private var logoVisible: Boolean = false

    private var searchEnabled = false

    private val backButton: ImageView
    private val logoView: ImageView
    private val titleView: TextView
    private val button1: ImageView
    private val button2: ImageView
    val button3: ImageView
    val button4: ImageView
    val searchView: SearchView

    /**
     * Coloured from the theme's bottom_nav_badge and offset by default_padding on every side;
     * nothing in this class attaches it to a view.
     */
    val toolbarTheme: BadgeDrawable

    init {
        // Inflated without a parent and added with addView at the end of init, so the layout root
        // becomes this FrameLayout's only child.
        val rootView = View.inflate(context, R.layout.view_app_bar, null)
        backButton = rootView.findViewById(R.id.appBarBackButton)
        logoView = rootView.findViewById(R.id.appBarRoundLogo)
        titleView = rootView.findViewById(R.id.appBarTitle)
        button1 = rootView.findViewById(R.id.appBarButton1)
        button2 = rootView.findViewById(R.id.appBarButton2)
        button3 = rootView.findViewById(R.id.appBarButton3)
        button4 = rootView.findViewById(R.id.appBarButton4)
        searchView = rootView.findViewById(R.id.appBarSearchView)

        toolbarTheme = BadgeDrawable.create(context)

        // The resolved attribute's resourceId is a colour resource, which is then read with the
        // current theme.
        val badgeColor = ViewBindingAdapters.resolveAttribute(context, R.attr.bottom_nav_badge).resourceId

        val color = resources.getColor(badgeColor, context.theme)
        val dimen = resources.getDimensionPixelSize(R.dimen.default_padding)

        toolbarTheme.backgroundColor = color
        toolbarTheme.horizontalOffsetWithoutText = dimen
        toolbarTheme.horizontalOffsetWithText = dimen
        toolbarTheme.verticalOffsetWithoutText = dimen
        toolbarTheme.verticalOffsetWithText = dimen

        // This runs after every findViewById, because it sets visibility, drawables and tints on
        // those views.
        setupAttributes(attrs)
        addView(rootView)
    }

    private fun setupAttributes(set: AttributeSet?) =
        context.theme.obtainStyledAttributes(set, R.styleable.AppBarView, 0, 0).apply {
            setupBackButton(this)
            setupLogo(this)
            setupTitle(this)
            setupButtons(this)
            searchEnabled = getBoolean(R.styleable.AppBarView_searchEnabled, false)
            if (searchEnabled) {
                searchView.visible(true)
                // Only buttons 1 and 2 are recomputed on focus change or close. Buttons 3 and 4
                // change only through their setters or updateSearchVisibilities.
                searchView.setOnQueryTextFocusChangeListener { _, _ ->
                    setButton1Visible(button1Visible)
                    setButton2Visible(button2Visible)
                }
                searchView.setOnCloseListener {
                    setButton1Visible(button1Visible)
                    setButton2Visible(button2Visible)
                    // Returning false keeps SearchView's own close behaviour, which clears and
                    // collapses the field.
                    false
                }
            }
            if (getBoolean(R.styleable.AppBarView_isGradient, false)) {
                applyGradientStyle()
            }
            recycle()
        }

    fun setButton1Visible(visible: Boolean) {
        button1Visible = visible
        // For example, setButton1Visible(true) while search is open stores true but keeps the
        // button hidden. It appears once the visibility is recomputed with search collapsed.
        button1.visible(visible && searchView.isIconified)
    }

    /**
     * Button 1 is the guest-code button on the welcome screen: shown only when the guest option is
     * on.
     */
    var isGuestEnable: Boolean
        get() = button1Visible
        set(value) = setButton1Visible(value)

    /** Button 3's requested visibility; like the others it shows only while search is collapsed. */
    var isButton3Visible: Boolean
        get() = button3Visible
        set(value) {
            button3Visible = value
            button3.visible(value && searchView.isIconified)
        }

    /** Button 4's requested visibility; like the others it shows only while search is collapsed. */
    var isButton4Visible: Boolean
        get() = button4Visible
        set(value) {
            button4Visible = value
            button4.visible(value && searchView.isIconified)
        }

    /** Shows each button as requested while search is collapsed, and hides them all while it is open. */
    fun updateSearchVisibilities() {
        // isIconified is read once, so all four buttons are judged against the same search state.
        val collapsed = searchView.isIconified
        button1.visible(button1Visible && collapsed)
        button2.visible(button2Visible && collapsed)
        button3.visible(button3Visible && collapsed)
        button4.visible(button4Visible && collapsed)
    }

    fun setButton2Visible(visible: Boolean) {
        button2Visible = visible
        button2.visible(visible && searchView.isIconified)
    }

    /**
     * The title and back button are always retinted with text_default; the numbered buttons only
     * when their keeps-color flag is false.
     */
    fun applyDefaultColors() {
        setBackgroundColor(context.resolveColor(R.attr.background_default))
        val primaryTextColor = context.resolveColor(R.attr.text_default)
        titleView.setTextColor(primaryTextColor)
        backButton.setColorFilter(primaryTextColor, SRC_IN)
        if (!button1KeepsColor) button1.setColorFilter(primaryTextColor, SRC_IN)
        if (!button2KeepsColor) button2.setColorFilter(primaryTextColor, SRC_IN)
        if (!button3KeepsColor) button3.setColorFilter(primaryTextColor, SRC_IN)
        if (!button4KeepsColor) button4.setColorFilter(primaryTextColor, SRC_IN)
    }

    fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener) {
        searchView.setOnQueryTextListener(listener)
    }

    fun getSearchQuery(): String {
        // A null query gives an empty string.
        return searchView.query?.toString() ?: ""
    }

    /**
     * The background drawable replaces any background colour. The icon colour is a fixed colour
     * resource, not a theme attribute, so it stays the same across themes.
     */
    fun applyGradientStyle() {
        val background = ResourcesCompat.getDrawable(
            resources, R.drawable.bg_appbar_gradient, context.theme
        )
        setBackground(background)
        val color = context.getColor(R.color.stable_icon_default)
        titleView.setTextColor(color)
        backButton.setColorFilter(color, SRC_IN)
        if (!button1KeepsColor) button1.setColorFilter(color, SRC_IN)
        if (!button2KeepsColor) button2.setColorFilter(color, SRC_IN)
        if (!button3KeepsColor) button3.setColorFilter(color, SRC_IN)
        if (!button4KeepsColor) button4.setColorFilter(color, SRC_IN)
    }

    /** The back button's requested visibility, kept like button1Visible and shown. */
    var isBackVisible: Boolean
        get() = backButtonVisible
        set(value) {
            backButtonVisible = value
            backButton.visible(value)
        }

    val backView: View
        get() = backButton

    /** Button 1 is the bar's action (setOnButton1ClickListener). */
    var isActionVisible: Boolean
        get() = button1Visible
        set(value) = setButton1Visible(value)

    val actionView: View
        get() = button1

    // The bar's own elevation, taken the first time tabs are shown under it.
    private var barElevation: Float? = null

    /**
     * A tab strip shown right under the bar continues it: the bar drops its elevation (its shadow
     * line) while the tabs are visible and gets it back after.
     */
    fun setTabsVisible(visible: Boolean) {
        // The elevation is captured on the first call and reused after that. For example, if the
        // elevation is 4, setTabsVisible(true) stores 4 and sets 0, and setTabsVisible(false) sets
        // 4 again.
        val ownElevation = barElevation ?: elevation.also { barElevation = it }
        elevation = if (visible) 0f else ownElevation
    }

    fun setOnBackClickListener(appearance: (() -> Unit)?) {
        // Passing null removes the current click listener.
        backButton.setOnClickListener(appearance?.let { action -> View.OnClickListener { action() } })
    }

    fun setOnButton1ClickListener(appearance: (() -> Unit)?) {
        button1.setOnClickListener(appearance?.let { action -> View.OnClickListener { action() } })
    }

    fun setOnButton2ClickListener(appearance: (() -> Unit)?) {
        button2.setOnClickListener(appearance?.let { action -> View.OnClickListener { action() } })
    }

    fun setOnButton3ClickListener(appearance: (() -> Unit)?) {
        button3.setOnClickListener(appearance?.let { action -> View.OnClickListener { action() } })
    }

    fun setOnButton4ClickListener(appearance: (() -> Unit)?) {
        button4.setOnClickListener(appearance?.let { action -> View.OnClickListener { action() } })
    }

    private fun setupBackButton(array: TypedArray) = array.apply {
        backButtonVisible = getBoolean(R.styleable.AppBarView_backButtonVisible, false)
        backButton.visible(backButtonVisible)
    }

    private fun setupButtons(array: TypedArray) = array.apply {
        // Icons are tinted with icons_default here, while applyDefaultColors later uses
        // text_default.
        val primaryColor = context.resolveColor(R.attr.icons_default)

        button1KeepsColor = getBoolean(R.styleable.AppBarView_button1KeepsColor, false)
        button2KeepsColor = getBoolean(R.styleable.AppBarView_button2KeepsColor, false)
        button3KeepsColor = getBoolean(R.styleable.AppBarView_button3KeepsColor, false)
        button4KeepsColor = getBoolean(R.styleable.AppBarView_button4KeepsColor, false)
        backButtonKeepsColor = getBoolean(R.styleable.AppBarView_backButtonKeepsColor, false)

        val btn1Drawable = getDrawable(R.styleable.AppBarView_button1Drawable)
        val btn2Drawable = getDrawable(R.styleable.AppBarView_button2Drawable)
        val btn3Drawable = getDrawable(R.styleable.AppBarView_button3Drawable)
        val btn4Drawable = getDrawable(R.styleable.AppBarView_button4Drawable)
        val backButtonDrawable = getDrawable(R.styleable.AppBarView_backButtonDrawable)

        // A button shows only if its visible attribute, which defaults to true, is set and it has
        // a drawable. For example, with no button2Drawable, button 2 stays hidden even if
        // button2Visible is true.
        button1Visible = getBoolean(R.styleable.AppBarView_button1Visible, true) && btn1Drawable != null
        button2Visible = getBoolean(R.styleable.AppBarView_button2Visible, true) && btn2Drawable != null
        button3Visible = getBoolean(R.styleable.AppBarView_button3Visible, true) && btn3Drawable != null
        button4Visible = getBoolean(R.styleable.AppBarView_button4Visible, true) && btn4Drawable != null

        button1.apply {
            visible(button1Visible)
            if (btn1Drawable != null) {
                setImageDrawable(btn1Drawable)
                if (!button1KeepsColor) setColorFilter(primaryColor, SRC_IN)
            }
        }
        button2.apply {
            visible(button2Visible)
            if (btn2Drawable != null) {
                setImageDrawable(btn2Drawable)
                if (!button2KeepsColor) setColorFilter(primaryColor, SRC_IN)
            }
        }
        button3.apply {
            visible(button3Visible)
            if (btn3Drawable != null) {
                setImageDrawable(btn3Drawable)
                if (!button3KeepsColor) setColorFilter(primaryColor, SRC_IN)
            }
        }
        button4.apply {
            visible(button4Visible)
            if (btn4Drawable != null) {
                setImageDrawable(btn4Drawable)
                if (!button4KeepsColor) setColorFilter(primaryColor, SRC_IN)
            }
        }

        // Visibility was already set in setupBackButton. Here the back button gets a drawable and
        // tint only when one is given; otherwise the layout's own image stays.
        backButton.apply {
            if (backButtonDrawable != null) {
                setImageDrawable(backButtonDrawable)
                if (!backButtonKeepsColor) backButton.setColorFilter(primaryColor, SRC_IN)
            }
        }
    }

    private fun setupLogo(array: TypedArray) = array.apply {
        logoVisible = getBoolean(R.styleable.AppBarView_roundLogoVisible, false)
        logoView.visible(logoVisible)
    }

    private fun setupTitle(array: TypedArray) = array.apply {
        val title = getString(R.styleable.AppBarView_title)
        // -1 stands for an unset appearance, so the text appearance is changed only when the
        // attribute is present.
        val titleAppearance = getResourceId(R.styleable.AppBarView_titleAppearance, -1)

        titleView.text = title

        // Unlike the back button and the logo, the title is visible by default.
        titleVisible = getBoolean(R.styleable.AppBarView_titleVisible, true)
        titleView.visible(titleVisible)

        if (titleAppearance != -1) {
            titleView.setTextAppearance(titleAppearance)
        }
    }

    /**
     * This writes the same TextView as the title property.
     */
    fun setTitle(title: String?) {
        titleView.text = title
    }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    fun setDrawableButton1(drawable: Drawable) {
        button1.setImageDrawable(drawable)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (searchEnabled) {
            // On every layout pass while search is enabled, button 1 gets a right margin of
            // very_large_padding.
            val rightPadding = resources.getDimension(R.dimen.very_large_padding).toInt()

            button1.setMargins(0, 0, rightPadding, 0)
        }
    }
}
