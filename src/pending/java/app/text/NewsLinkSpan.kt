/*
 * Routes a tap on a news link to a screen chosen by the integer id: a user profile with url used
 * as the login, project media or project details with comments for news, skill details for
 * challenge, or, for 12, a reload of the news list in the open notifications screen for a quiz
 * solution. Each navigation branch needs the view's context to be a BaseActivity, calls
 * prepareNavigation first and does nothing when its required value is null. Every link draws in
 * the theme's text_default color without underline.
 */
package app.text

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.dialogs.FragmentTask
import notifications.NotificationEntity
import app.navigation.NavigationHelper
import app.theme.resolveThemeColor
import com.bumptech.glide.d_2
import online.torterio.R
import online.torterio.ui.base.BaseActivity
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsFragment
import quiz.challenge.NewsRequest

/**
 * Span that opens the target of a news item selected by [id].
 */
class NewsLinkSpan(
    private val view: TextView,
    private val id: Int,
    private val url: String?,
    private val news: Long?,
    private val challenge: Long?,
    private val solution: NotificationEntity,
    private val dialog: String?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // A context that is not an Activity throws here; an Activity that is not a BaseActivity
        // just ends the click.
        val activity = view.context as Activity
        val baseActivity = activity as? BaseActivity ?: return
        val controller = d_2.t(baseActivity)

        // Ids 1, 3 and 8 to 11 behave the same, as do 2 and 5. Ids 6 and 7 and any value outside 0
        // to 12 match no branch, so the click does nothing.
        when (id) {
            0 -> {
                if (url != null) {
                    baseActivity.prepareNavigation()
                    // url is passed as the login of the profile to open.
                    NavigationHelper.openUserProfile(url, controller)
                }
            }
            1 -> {
                if (news == null) return
                baseActivity.prepareNavigation()
                // dialog is passed through to the media screen and may be null.
                NavigationHelper.openProjectMediaAtStart(news, dialog, controller)
            }
            2 -> {
                if (news == null) return
                baseActivity.prepareNavigation()
                NavigationHelper.openProjectDetailsWithComments(news, controller)
            }
            3 -> {
                if (news == null) return
                baseActivity.prepareNavigation()
                NavigationHelper.openProjectMediaAtStart(news, dialog, controller)
            }
            4 -> {
                challenge?.let {
                    baseActivity.prepareNavigation()
                    // This branch reads challenge and not news, yet it opens skill details.
                    NavigationHelper.openSkillDetails(it, controller)
                }
            }
            5 -> {
                if (news == null) return
                baseActivity.prepareNavigation()
                NavigationHelper.openProjectDetailsWithComments(news, controller)
            }
            8, 9, 10, 11 -> {
                if (news == null) return
                baseActivity.prepareNavigation()
                NavigationHelper.openProjectMediaAtStart(news, dialog, controller)
            }
            12 -> {
                val quizSolutionId = solution.quizSolutionId
                if (quizSolutionId != null) {
                    // The first fragment hosts the visible screen in its child fragment manager
                    val item = baseActivity.supportFragmentManager.fragments
                        .firstOrNull()
                        ?.childFragmentManager
                        ?.fragments
                        ?.get(0)

                    // Only a NotificationsAndNewsFragment is acted on. Its news is cleared first,
                    // and then its view model's load use case runs with a NewsRequest for this
                    // quiz solution id and a FragmentTask built with the view model and 3.
                    if (item is NotificationsAndNewsFragment) {
                        item.clearNews()
                        val viewModel = item.viewModel
                        viewModel.loadUseCase.execute(NewsRequest(quizSolutionId), FragmentTask(viewModel, 3))
                    }
                }
            }
        }
    }

    /**
     * Unlike the other link spans, the typeface keeps its default weight here.
     */
    override fun updateDrawState(tp: TextPaint) {
        super.updateDrawState(tp)
        tp.color = view.context.resolveThemeColor(R.attr.text_default)
        tp.isUnderlineText = false
    }
}
