/*
 * Adds untitled tabs until the strip holds two, leaving any existing tabs as they are.
 */
package ext

import com.google.android.material.tabs.TabLayout

/**
 * Gives a two-tab strip its tabs when the layout did not make them (its TabItems stand outside the
 * TabLayout), so that getTabAt(0) and getTabAt(1) exist afterwards.
 */
fun TabLayout.setTabsCompat() {
    while (tabCount < 2) {
        // false keeps the added tab unselected, so adding one does not change the current
        // selection.
        addTab(newTab(), false)
    }
}
