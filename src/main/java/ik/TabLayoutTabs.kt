/*
 * Pads a TabLayout with blank tabs up to two, keeping any tabs it already has.
 */
package ik

import com.google.android.material.tabs.TabLayout

/**
 * Gives a two-tab strip (news, notifications) its tabs when the layout did not make them, so
 * that getTabAt(0) and getTabAt(1) exist afterwards.
 */
fun TabLayout.setupTabs() {
    // Never removes tabs, and added tabs are not selected.
    while (tabCount < 2) {
        addTab(newTab(), false)
    }
}
