/*
 * Declares one callback that takes an item of any type, possibly null, and a TextView.
 */
package online.torterio.ui.profile.support

import android.widget.TextView

interface GoToSupportSS {
    fun goToSupportSS(item: Any?, view: TextView)
}
