/*
 * Maps a checked radio id to a night mode, saves it and applies it.
 */
package listeners

import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import online.torterio.ui.profile.edit.theme.ThemeFragment

/**
 * The theme screen's choice: the checked radio id (its position) gives the night mode, which is
 * stored under "theme_mode" (read by BaseActivity at start) and applied at once.
 */
class ThemeCheckedChangeListener(val fragment: ThemeFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // An id missing from radioIdToThemeMode falls back to following the system.
        val mode = ThemeFragment.radioIdToThemeMode[checkedId] ?: AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        // Saved before it is applied, because setDefaultNightMode may recreate the running
        // activities at once.
        fragment.viewModel.preferenceStore.prefs.edit().putInt("theme_mode", mode).apply()
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
