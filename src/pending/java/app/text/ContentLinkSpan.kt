/*
 * Defines one ClickableSpan whose behaviour is picked by an integer type: 1 opens skill details, 2
 * opens challenge details, 0 hands a URLSpan's url to a callback, and any other value opens a user
 * profile for a login string. The untyped from and config fields are cast differently per type, so
 * a caller must pair each type with the matching objects or the cast throws ClassCastException on
 * click or draw. Types 1 to 3 draw bold, non-underlined text in a theme color; other types keep
 * the default link look.
 */
package app.text

import android.app.Activity
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.navigation.NavigationHelper
import app.theme.resolveThemeColor
import com.bumptech.glide.d_2
import online.torterio.R
import online.torterio.remote.notifications.NotificationChallengeResponse
import online.torterio.remote.notifications.NotificationSkillResponse
import online.torterio.ui.base.BaseActivity

/**
 * Clickable span whose click target and style depend on [type].
 */
class ContentLinkSpan(
    private val from: Any?,
    private val type: Int,
    private val config: Any?
) : ClickableSpan() {

    /**
     * Outside type 0, from must be a TextView whose context is an Activity. Navigation happens
     * only when that Activity is a BaseActivity, and in each branch prepareNavigation runs just
     * before the NavigationHelper call.
     */
    override fun onClick(widget: View) {
        when (type) {
            1 -> {
                // NotificationSkillResponse
                val tv = from as TextView
                val activity = tv.context as Activity
                val skill = config as NotificationSkillResponse
                val baseActivity = activity as? BaseActivity
                baseActivity?.let { ba ->
                    ba.prepareNavigation()
                    // A skill without an id still opens, with 0L, unlike the challenge branch
                    // below.
                    NavigationHelper.openSkillDetails(
                        skill.id ?: 0L,
                        d_2.t(ba)
                    )
                }
            }
            2 -> {
                // NotificationChallengeResponse
                val tvChallenge = from as TextView
                val activityChallenge = tvChallenge.context as Activity
                val challenge = config as NotificationChallengeResponse
                val baseChallenge = activityChallenge as? BaseActivity ?: return
                // A challenge without an id does nothing, so prepareNavigation is not called
                // either.
                if (challenge.id != null) {
                    baseChallenge.prepareNavigation()
                    NavigationHelper.openChallengeDetails(
                        challenge.id,
                        d_2.t(baseChallenge)
                    )
                }
            }
            // from is a nullable callback here; with a null callback the safe call skips its
            // argument, so config is then never cast to URLSpan.
            0 -> {
                // URLSpan
                @Suppress("UNCHECKED_CAST")
                val action = from as ((String) -> Unit)?
                action?.invoke((config as URLSpan).url)
            }
            else -> {
                // String login
                val login = config as String? ?: return
                // A null login has already returned above. Type 3, which updateDrawState styles
                // with text_accent2, reaches this branch together with every value other than 0, 1
                // and 2.
                val tvName = from as TextView
                val activityName = tvName.context as Activity
                val baseName = activityName as? BaseActivity ?: return
                baseName.prepareNavigation()
                NavigationHelper.openUserProfile(
                    login,
                    d_2.t(baseName)
                )
            }
        }
    }

    /**
     * Each branch calls super first, so the platform link color and underline are set and then
     * overridden. Types 1 and 2 use text_default, type 3 uses text_accent2, and the else branch
     * keeps the plain link style.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (type) {
            1 -> {
                super.updateDrawState(ds)
                val tvSkill = from as TextView
                ds.color = tvSkill.context.resolveThemeColor(R.attr.text_default)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.isUnderlineText = false
            }
            2 -> {
                super.updateDrawState(ds)
                val tvChallenge = from as TextView
                ds.color = tvChallenge.context.resolveThemeColor(R.attr.text_default)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.isUnderlineText = false
            }
            3 -> {
                super.updateDrawState(ds)
                val context30 = (from as TextView).context
                ds.color = context30.resolveThemeColor(R.attr.text_accent2)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.isUnderlineText = false
            }
            else -> {
                super.updateDrawState(ds)
            }
        }
    }
}
