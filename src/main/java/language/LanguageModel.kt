/*
 * Turns a radio index into a language code and persists it in the view model's preferences.
 */
package language

import app.settings.sync.BaseViewModel

/**
 * The language screen's model: the chosen language is stored under "language" (read by
 * app.text.ChatsNavigator.resolveLanguage; empty means the system's language).
 */
class LanguageModel : BaseViewModel() {

    /** [index] is the checked radio button: 0 system, 1 Russian, 2 English. */
    fun selectLanguage(index: Int) {
        // Any other index, e.g. 0 or -1, stores the empty string.
        val language = when (index) {
            1 -> "ru"
            2 -> "en"
            else -> ""
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferenceStore.prefs.edit().putString("language", language).apply()
    }
}
