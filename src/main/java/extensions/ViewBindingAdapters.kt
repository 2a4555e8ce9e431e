/*
 * Applies the common TabLayout styling from one static place, callable from Java.
 */
package extensions

import com.google.android.material.tabs.TabLayout

/**
 * View set-up shared by the screens.
 */
object ViewBindingAdapters {

    /**
     * The screens' tab rows: fixed tabs sharing the row's whole width.
     */
    @JvmStatic
    fun styleTabs(tabs: TabLayout) {
        // Fixed mode with fill gravity makes all tabs equally wide across the row instead of
        // scrolling.
        tabs.tabMode = TabLayout.MODE_FIXED
        tabs.tabGravity = TabLayout.GRAVITY_FILL
    }
}
