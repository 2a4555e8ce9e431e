/*
 * Two-tab screen for news and notifications, where each tab has its own RecyclerView, adapter and
 * paging scroll listener. The lists are fed by a shared view model, and a second view model
 * supplies notification status. onCreate wires dependencies and LiveData observers. onViewCreated
 * either starts the first page load for a logged-in user or navigates up and raises a token error.
 * It then inflates both list views, labels tabs and empty states through StringResolver, and
 * attaches adapters and listeners. onPostStart reselects the notifications tab and scrolls both
 * lists to the top, onStop zeroes the new-notification count, and onDestroy clears the
 * notification data.
 */
package online.torterio.ui.notificationsAndNews

import androidx.navigation.fragment.findNavController
import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.settings.sync.BaseMvvmFragment
import app.common.TokenError
import app.navigation.NavigationHelper
import extensions.nonNull
import ik.setupTabs
import mh.RefreshListener
import online.torterio.R
import online.torterio.app.App
import rc.TabSelectionListener
import app.feed.FragmentObserver
import app.dialogs.ListLoader
import app.dialogs.NewsPager
import app.dialogs.PaginationScrollListener
import app.databinding.TabsScreenBinding2

class NotificationsAndNewsFragment : BaseMvvmFragment<TabsScreenBinding2, NotificationsAndNewsViewModel>() {

    override val layoutId = R.layout.fragment_notifications_and_news
    override lateinit var viewModel: NotificationsAndNewsViewModel
    /**
     * Second view model, used here only for notification status data and its progress.
     */
    lateinit var viewModelHotNews: HotnewsAndStatusViewModel

    /**
     * Both views are inflated in onViewCreated, and onPostStart reads from both, so onPostStart
     * depends on the view having been created.
     */
    lateinit var newsView: View
    lateinit var notificationsView: View

    /**
     * Tabs at index 0 and 1 of the tab layout. Either is null if the layout has no tab at that
     * index.
     */
    var newsTab: TabLayout.Tab? = null
    var notificationsTab: TabLayout.Tab? = null

    val newsAdapter = NewsAdapter()
    val notificationsAdapter = NotificationsAdapter()

    /**
     * Index of the tab selected when the view is created. Index 1 is the notifications tab, since
     * getTabAt(1) is stored as notificationsTab.
     */
    val initialTabIndex: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = App.appComponent

        localeUtils = appComponent.localeUtilsProvider.get()
        navigator = appComponent.navigatorProvider.get()
        fragmentRouter = appComponent.permissionManagerProvider.get()
        viewModelFactory = appComponent.viewModelFactoryProvider.get()

        // Observers for data, errors and progress are registered in onCreate with the fragment as
        // owner, before any load is triggered in onViewCreated.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(NotificationsAndNewsViewModel::class.java)
            .apply {
                newsData.observe(
                    this@NotificationsAndNewsFragment,
                    FragmentObserver(9, this@NotificationsAndNewsFragment)
                )
                notificationsData.observe(
                    this@NotificationsAndNewsFragment,
                    FragmentObserver(10, this@NotificationsAndNewsFragment)
                )

                newsError.observe(
                    this@NotificationsAndNewsFragment,
                    FragmentObserver(11, this@NotificationsAndNewsFragment)
                )
                notificationsError.observe(
                    this@NotificationsAndNewsFragment,
                    FragmentObserver(12, this@NotificationsAndNewsFragment)
                )
                this@NotificationsAndNewsFragment.nonNull(
                    progress,
                    FragmentObserver(13, this@NotificationsAndNewsFragment)
                )
            }

        viewModelHotNews = ViewModelProvider(this, viewModelFactory)
            .get(HotnewsAndStatusViewModel::class.java)
            .apply {
                notificationsStatusData.observe(
                    this@NotificationsAndNewsFragment,
                    FragmentObserver(14, this@NotificationsAndNewsFragment)
                )
                this@NotificationsAndNewsFragment.nonNull(
                    progress,
                    FragmentObserver(15, this@NotificationsAndNewsFragment)
                )
            }

        // The current user ID is handed to the notifications adapter once, at creation.
        notificationsAdapter.setCurrentUserId(viewModel.currentUserId)

    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.notificationsData.value = null
    }

    override fun onStop() {
        super.onStop()

        viewModelHotNews.notificationsStatusData.apply {
            // Keeps every other status field and sets only newNotifications to 0. If no status has
            // been loaded, the value stays null and nothing is copied.
            value = value?.copy(newNotifications = 0)
        }
    }

    override fun onPostStart() {
        // Each call reselects the notifications tab, even if the user left on the news tab, and
        // moves both lists back to their first item.
        binding.tabLayout.selectTab(notificationsTab, true)
        notificationsView.findViewById<RecyclerView>(R.id.notifications).scrollToPosition(0)
        newsView.findViewById<RecyclerView>(R.id.news).scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A logged-in user gets the first-page load only when the view model reports nothing
        // loaded yet. A logged-out user is sent back and a TokenError effect is raised, yet the
        // rest of the view setup below still runs.
        if (viewModel.isUserLoggedIn()) {
            if (!viewModel.loaded) {
                showOnlyLoading()
            }
        } else {
            hideProgress()
            NavigationHelper.navigateUp(findNavController())
            onEffect(TokenError.INSTANCE)
        }

        // Both list views are inflated against the container for layout params but not attached,
        // and only newsView is added to the container below.
        newsView =
            layoutInflater.inflate(R.layout.fragment_news_recycler, binding.container, false)
        notificationsView =
            layoutInflater.inflate(R.layout.fragment_notifications_recycler, binding.container, false)

        // Both inflated layouts use the same IDs, emptyTitle and emptySubtitle, so each lookup is
        // made on its own view.
        val emptyTitleNews = newsView.findViewById<TextView>(R.id.emptyTitle)
        emptyTitleNews.setText(
            StringResolver.resolve(
                requireContext(),
                StringKey.NOTIFICATIONS_AND_NEWS__EMPTY_TITLE_NEWS
            )
        )

        val emptySubtitleNews = newsView.findViewById<TextView>(R.id.emptySubtitle)
        emptySubtitleNews.setText(
            StringResolver.resolve(
                requireContext(),
                StringKey.NOTIFICATIONS_AND_NEWS__EMPTY_SUBTITLE_NEWS
            )
        )

        val emptyTitleNotif = notificationsView.findViewById<TextView>(R.id.emptyTitle)
        emptyTitleNotif.setText(
            StringResolver.resolve(
                requireContext(),
                StringKey.NOTIFICATIONS_AND_NEWS__EMPTY_TITLE_NOTIFICATIONS
            )
        )

        val emptySubtitleNotif = notificationsView.findViewById<TextView>(R.id.emptySubtitle)
        emptySubtitleNotif.setText(
            StringResolver.resolve(
                requireContext(),
                StringKey.NOTIFICATIONS_AND_NEWS__EMPTY_SUBTITLE_NOTIFICATIONS
            )
        )

        binding.tabLayout.setupTabs()

        // getTabAt returns null for a missing index, which is why the tab fields are nullable and
        // used with safe calls.
        newsTab = binding.tabLayout.getTabAt(0)
        notificationsTab = binding.tabLayout.getTabAt(1)

        newsTab?.setText(StringResolver.resolve(requireContext(), StringKey.NOTIFICATIONS_AND_NEWS__TAB_NEWS))
        notificationsTab?.setText(StringResolver.resolve(requireContext(), StringKey.NOTIFICATIONS_AND_NEWS__TAB_NOTIFICATIONS))

        newsTab?.setTag("news")
        notificationsTab?.setTag("notifications")

        // The listener is added before the initial selectTab, so that first selection is delivered
        // to it too.
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(2, this))
        binding.container.addView(newsView)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(initialTabIndex), true)

        // Click handlers are NewsPager variant 0 for news and variant 1 for notifications. The
        // scroll listeners and data observers follow the same 0/1 split.
        newsAdapter.setOnClick(NewsPager(this, 0))

        // Inside apply, this is the RecyclerView passed to PaginationScrollListener. Inside also,
        // this is again the fragment, so ListLoader receives the fragment.
        newsView.findViewById<RecyclerView>(R.id.news).apply {
            setHasFixedSize(true)
            adapter = newsAdapter
            addOnScrollListener(PaginationScrollListener(this, this@NotificationsAndNewsFragment, 0))
        }.also {
            newsAdapter.registerAdapterDataObserver(ListLoader(this, 0))
        }

        notificationsAdapter.setOnClick(NewsPager(this, 1))

        notificationsView.findViewById<RecyclerView>(R.id.notifications).apply {
            setHasFixedSize(true)
            adapter = notificationsAdapter
            addOnScrollListener(PaginationScrollListener(this, this@NotificationsAndNewsFragment, 1))
        }.also {
            notificationsAdapter.registerAdapterDataObserver(ListLoader(this, 1))
        }

        binding.refreshLayout.setOnRefreshListener(RefreshListener(5, this))
    }

    /**
     * Puts both adapters into their loading-only state and requests page 1 of news and of
     * notifications. The status request is sent only when the status view model also reports a
     * logged-in user.
     */
    fun showOnlyLoading() {
        Log.d("AppDebug_NA", "showOnlyLoading: called")
        notificationsAdapter.showOnlyLoading()
        Log.d("AppDebug_NewsA", "showOnlyLoading: called")
        newsAdapter.showOnlyLoading()
        viewModel.getNews(1)
        viewModel.getNotifications(1)

        if (viewModelHotNews.isUserLoggedIn()) {
            viewModelHotNews.getNotificationsStatus()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
