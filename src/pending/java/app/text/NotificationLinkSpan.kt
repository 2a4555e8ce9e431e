/*
 * Handles taps and styling for bold links in notification text, with type deciding what provider
 * and config hold. Type 1 opens a skill's details when the provider list is non-empty, type 0
 * passes a mention's name to a callback, and any other type opens the first project's media with
 * config as the title. provider and config are cast per type, so mismatched arguments throw
 * ClassCastException on click. Type 0 is drawn in a fixed accent color; every other type uses the
 * theme's text_default, and all are bold without underline.
 */
package app.text

import android.app.Activity
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.navigation.NavigationHelper
import app.theme.resolveThemeColor
import com.bumptech.glide.d_2
import online.torterio.R
import online.torterio.remote.notifications.NotificationProjectResponse
import online.torterio.remote.notifications.NotificationSkillResponse
import online.torterio.remote.projects.comments.CommentMentionResponse
import online.torterio.ui.base.BaseActivity

/**
 * Bold notification link whose click target and color depend on [type].
 */
class NotificationLinkSpan(
    private val view: TextView,
    private val provider: Any?,
    private val config: Any?,
    private val type: Int
) : ClickableSpan() {

    /**
     * The navigation branches require view's context to be an Activity and act only when it is a
     * BaseActivity, calling prepareNavigation before NavigationHelper.
     */
    override fun onClick(widget: View) {
        when (type) {
            1 -> {
                // NotificationSkillResponse
                val skills = provider as List<*>
                // The list is only checked for emptiness; the skill to open comes from config, not
                // from the list.
                if (skills.isNotEmpty()) {
                    val activity = view.context as Activity
                    val skill = config as NotificationSkillResponse
                    val baseActivity = activity as? BaseActivity
                    baseActivity?.let { ba ->
                        ba.prepareNavigation()
                        // A skill without an id still opens, with 0L.
                        NavigationHelper.openSkillDetails(
                            skill.id ?: 0L,
                            d_2.t(ba)
                        )
                    }
                }
            }
            0 -> {
                // CommentMentionResponse
                val mention = provider as CommentMentionResponse
                // A mention without a name ends the click before config is cast, and a null
                // callback ignores the name.
                val name = mention.name ?: return
                @Suppress("UNCHECKED_CAST")
                val onMention = config as ((String) -> Unit)?
                onMention?.invoke(name)
            }
            else -> {
                // List<NotificationProjectResponse>
                @Suppress("UNCHECKED_CAST")
                val projects = provider as List<NotificationProjectResponse>
                // Only projects[0] is opened even when the list holds several entries; an empty
                // list or a context that is not a BaseActivity does nothing.
                if (projects.isNotEmpty()) {
                    val activity = view.context as Activity
                    val title = config as String?
                    val baseActivity = activity as? BaseActivity
                    if (baseActivity != null) {
                        baseActivity.prepareNavigation()
                        // A null project id falls back to 0L, and the title may be null.
                        NavigationHelper.openProjectMediaAtStart(
                            projects[0].id ?: 0L,
                            title,
                            d_2.t(baseActivity)
                        )
                    }
                }
            }
        }
    }

    /**
     * Type 1 and the else branch draw the same way; type 0 reads a color resource through the
     * context's theme instead of resolving a theme attribute.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (type) {
            1 -> {
                super.updateDrawState(ds)
                ds.color = view.context.resolveThemeColor(R.attr.text_default)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.isUnderlineText = false
            }
            0 -> {
                super.updateDrawState(ds)
                ds.color = view.resources.getColor(R.color.stable_accent_light, view.context.theme)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.isUnderlineText = false
            }
            else -> {
                super.updateDrawState(ds)
                ds.color = view.context.resolveThemeColor(R.attr.text_default)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.isUnderlineText = false
            }
        }
    }
}
