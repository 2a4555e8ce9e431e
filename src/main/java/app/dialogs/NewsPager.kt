/*
 * Handles a row tap as a function of the tapped item and view, acting according to kind. For news,
 * it swaps in a fresh LiveData, observes it once, and then asks the view model to load the
 * details. For notifications, it opens one destination, checked in a fixed order, through the
 * fragment's navigator and nav controller.
 */
package app.dialogs

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import extensions.observeOnce
import online.torterio.data.news.NewsEntity
import online.torterio.data.notifications.NotificationEntity
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsFragment

/**
 * Row clicks of the notifications and news screen, chosen by [kind]: 0 a news row opens the
 * news' details dialog once they are loaded; 1 a notification row opens what it is about (its
 * project, else its challenge, else its skill, else its creator's profile). Loading rows are
 * ignored.
 */
class NewsPager(private val fragment: NotificationsAndNewsFragment, private val kind: Int) : (Any?, View) -> Unit {

    override fun invoke(item: Any?, view: View) {
        when (kind) {
            0 -> {
                val news = item as? NewsEntity ?: return
                // An id of -1 marks a loading row, so taps on it do nothing.
                if (news.id == -1L) return
                // A fresh holder: the one before still holds the news opened last, which observeOnce would deliver at once.
                fragment.viewModel.newsDetailsData = MutableLiveData()
                // The observer is attached to the fresh holder before getNewsDetails is called.
                fragment.observeOnce(fragment.viewModel.newsDetailsData) {
                    fragment.navigator.showNewsDetailsDialog(it, fragment.childFragmentManager)
                }
                fragment.viewModel.getNewsDetails(news.id)
            }
            1 -> {
                val notification = item as? NotificationEntity ?: return
                if (notification.type == -1) return
                val controller = fragment.findNavController()
                val projectId = notification.projectId
                val challengeId = notification.challengeId
                val skillId = notification.skillId
                val creatorId = notification.creatorId
                // The first match wins, and ids of 0 or less count as absent. For example,
                // projectId 0 with challengeId 7 opens challenge 7. With all three ids absent and
                // an empty creatorId, nothing opens.
                when {
                    projectId != null && projectId > 0 ->
                        fragment.navigator.showProjectDetails(projectId, creatorId ?: "", controller)
                    challengeId != null && challengeId > 0 ->
                        fragment.navigator.showChallengeDetails(challengeId, controller)
                    skillId != null && skillId > 0 ->
                        fragment.navigator.showSkillDetails(skillId, controller)
                    !creatorId.isNullOrEmpty() ->
                        fragment.navigator.showUser(creatorId, controller)
                }
            }
        }
    }
}
