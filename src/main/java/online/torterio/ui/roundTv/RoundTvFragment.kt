/*
 * Shows round TV projects in two tabs, recommended and subscriptions, each with its own adapter
 * and its own inflated RecyclerView, and swaps that view into recyclerContainer when a tab is
 * selected. Requests go through an activity-scoped RoundTvViewModel that keeps the page numbers.
 * Results come back through the observers set in onCreate into handleRecommended and
 * handleSubscriptions, which fill the companion-object lists, so loaded items stay in memory when
 * the fragment is rebuilt. initViews must run before initTabs and initProjectsRv, because both use
 * the inflated views.
 */
package online.torterio.ui.roundTv

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import online.torterio.R
import online.torterio.app.App
import online.torterio.data.roundTv.RoundTvEntity
import online.torterio.databinding.FragmentRoundTvBinding
import online.torterio.domain.base.type.Failure
import online.torterio.helper.enums.RoundTvFilterType
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.ui.base.BaseFragment

class RoundTvFragment : BaseFragment<FragmentRoundTvBinding, RoundTvViewModel>() {
    override lateinit var viewModel: RoundTvViewModel
    override val layoutId: Int = R.layout.fragment_round_tv
    override val titleToolbar: Int = R.string.round_tv
    override val showToolbar: Boolean = true

    private val recommendedAdapter = RoundTvProjectsAdapter()
    private val subscriptionsAdapter = RoundTvProjectsAdapter()
    private lateinit var subscriptionsView: View
    private lateinit var recommendedView: View
    private var subscriptionsTab: TabLayout.Tab? = null
    private var recommendedTab: TabLayout.Tab? = null
    private var hotView: View? = null
    /**
     * Tab position saved in onPause and restored in onResume and initTabs; 0 is the recommended
     * tab.
     */
    private var currentTabIndex = 0

    /**
     * Public flag, set true when a list starts empty and false when a page arrives or a tab is
     * selected.
     */
    var isLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // Scoped to the activity, so page counters and pending data are shared with any other
        // fragment that asks the same activity for this view model.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RoundTvViewModel::class.java].apply {
            onSuccess(recommendedData, ::handleRecommended)
            onSuccess(subscriptionsData, ::handleSubscriptions)
            onFailure(failureData, ::handleFailure)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first recommended request before the views are built; loadProjects only reads
        // adapter state, which is ready at construction.
        loadProjects(filterType = RoundTvFilterType.RECOMMENDED)
        initUi()
    }

    private fun initUi() {
        initViews()
        initTabs()
        initProjectsRv()
        initSwipeRefreshLayout()
    }

    private fun initSwipeRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            Log.d(TAG, "Start refreshing page.")
            // Branches by tab position, 0 for recommended and 1 for subscriptions, matching the
            // TAB_*_INDEX constants.
            when (requireView().findViewById<TabLayout>(R.id.tabs).selectedTabPosition) {
                0 -> {
                    viewModel.pageRecommended = 1
                    // The list is cleared before the request starts; the results arrive later
                    // through handleRecommended, which also clears on page 1.
                    recommendedList.clear()
                    recommendedAdapter.notifyDataSetChanged()
                    loadProjects(forceUpdate = true, filterType = RoundTvFilterType.RECOMMENDED)
                }

                1 -> {
                    viewModel.pageSubscription = 1
                    subscriptionList.clear()
                    subscriptionsAdapter.notifyDataSetChanged()
                    loadProjects(forceUpdate = true, filterType = RoundTvFilterType.SUBSCRIPTIONS)
                }
            }
            // Runs right after the request is started, so the spinner is hidden at once instead of
            // waiting for the reply.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }
    }

    // Скрывает SwipeRefreshLayout
    override fun hideSwipeToRefresh() {
        Log.d(TAG, "Network connection error.")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }

    private fun initViews() {
        // Both lists come from the same layout but are separate instances; passing the container
        // with attach false gives them the right layout params without adding them yet.
        recommendedView = layoutInflater.inflate(
            R.layout.fragment_round_tv_recycler,
            view?.findViewById<ViewGroup>(R.id.recyclerContainer),
            false
        )

        subscriptionsView = layoutInflater.inflate(
            R.layout.fragment_round_tv_recycler,
            view?.findViewById<ViewGroup>(R.id.recyclerContainer),
            false
        )
    }

    private fun initProjectsRv() {
        initAdapter(
            adapter = recommendedAdapter,
            view = recommendedView,
            filterType = RoundTvFilterType.RECOMMENDED,
            list = recommendedList
        )

        initAdapter(
            adapter = subscriptionsAdapter,
            view = subscriptionsView,
            filterType = RoundTvFilterType.SUBSCRIPTIONS,
            list = subscriptionList
        )

        initAdapterClicks(recommendedAdapter)
        initAdapterClicks(subscriptionsAdapter)
    }

    private fun initAdapter(
        adapter: RoundTvProjectsAdapter,
        view: View,
        filterType: RoundTvFilterType,
        list: List<RoundTvEntity>
    ) {
        // Two-column grid: view type 1 takes one column so two such items share a row, and every
        // other view type fills the whole row.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    1 -> 1
                    else -> 2
                }
            }
        }

        view.findViewById<RecyclerView>(R.id.projectsRecycler).apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            this.adapter = adapter
        }.also {
            // Submits the shared companion list, so a rebuilt fragment shows items loaded earlier
            // right away.
            adapter.submitList(list)
        }.also { recyclerView ->
            recyclerView.addOnScrollListener(PagingScrollListener(recyclerView, adapter, this, filterType))
        }
    }

    private fun initAdapterClicks(adapter: RoundTvProjectsAdapter) {
        // Clicks pass the bound item as the first argument; anything that is not a RoundTvEntity
        // is ignored.
        adapter.setOnClick(
            { view, _ ->
                (view as? RoundTvEntity)?.let {
                    navigator.showProjectDetails(it.projectId, it.userId, this.view?.findNavController())
                }
            }
        )
        adapter.setAdditionalClick { view, _ ->
            (view as? RoundTvEntity)?.let {
                navigator.showUser(it.userId, this.view?.findNavController())
            }
        }
    }

    private fun initTabs() {
        recommendedTab = requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(TAB_RECOMMENDED_INDEX)
        subscriptionsTab = requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(TAB_SUBSCRIPTIONS_INDEX)

        // Tags, not positions, pick the branch in onTabSelected.
        recommendedTab?.tag = TAB_RECOMMENDED_TAG
        subscriptionsTab?.tag = TAB_SUBSCRIPTIONS_TAG

        requireView().findViewById<TabLayout>(R.id.tabs)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Clearing first keeps only one list in the container at a time.
                        requireView().findViewById<FrameLayout>(R.id.recyclerContainer).removeAllViews()
                        when (tab.tag) {
                            TAB_RECOMMENDED_TAG -> {
                                // isLoading is cleared here; loadProjects sets it again only when
                                // the chosen adapter is still empty. Example: going back to a
                                // filled recommended list leaves isLoading false and asks for the
                                // current pageRecommended without forcing.
                                isLoading = false
                                loadProjects(filterType = RoundTvFilterType.RECOMMENDED)
                                requireView()
                                    .findViewById<FrameLayout>(R.id.recyclerContainer)
                                    .addView(recommendedView)
                            }

                            TAB_SUBSCRIPTIONS_TAG -> {
                                if (viewModel.isUserLoggedIn()) {
                                    isLoading = false
                                    loadProjects(filterType = RoundTvFilterType.SUBSCRIPTIONS)
                                    requireView()
                                        .findViewById<FrameLayout>(R.id.recyclerContainer)
                                        .addView(subscriptionsView)
                                } else {
                                    // Selecting the recommended tab calls onTabSelected again,
                                    // which puts recommendedView back, then a TokenError is passed
                                    // to handleFailure.
                                    requireView().findViewById<TabLayout>(R.id.tabs).selectTab(recommendedTab)
                                    handleFailure(Failure.TokenError)
                                }
                            }

                            else -> {
                                // Tabs without a known tag fall back to the recommended list.
                                requireView()
                                    .findViewById<FrameLayout>(R.id.recyclerContainer)
                                    .addView(recommendedView)
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        // Added by hand because, when currentTabIndex is 0, selectTab below hits the already
        // selected tab and only onTabReselected runs, which does nothing.
        requireView().findViewById<FrameLayout>(R.id.recyclerContainer)
            .addView(recommendedView)
        // With currentTabIndex 1, this runs onTabSelected, which clears the container and shows
        // subscriptions, with the same login check.
        requireView().findViewById<TabLayout>(R.id.tabs).selectTab(
            requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(currentTabIndex)
        )
    }

    /**
     * Only marks the list as loading and resets isQueryExhausted when that adapter is empty, then
     * asks the view model for the stored page of that filter.
     */
    private fun loadProjects(
        forceUpdate: Boolean = false,
        filterType: RoundTvFilterType
    ) {
        // pageHot is only the default; for RECOMMENDED and SUBSCRIPTIONS it is replaced, and other
        // filter types keep it.
        var page = viewModel.pageHot
        when (filterType) {
            RoundTvFilterType.RECOMMENDED -> {
                if (recommendedAdapter.currentList.isEmpty()) {
                    isLoading = true
                    recommendedAdapter.isQueryExhausted = false
                }
                page = viewModel.pageRecommended
            }

            RoundTvFilterType.SUBSCRIPTIONS -> {
                if (subscriptionsAdapter.currentList.isEmpty()) {
                    isLoading = true
                    subscriptionsAdapter.isQueryExhausted = false
                }
                page = viewModel.pageSubscription
            }

            else -> {}
        }
        viewModel.getRoundTv(
            forceUpdate,
            filterType,
            page
        )
    }

    /**
     * Appends one page of recommended results; page 1 replaces the list, so a refresh or first
     * load starts clean.
     */
    private fun handleRecommended(recommended: List<RoundTvEntity>) {
        recommendedAdapter.hideLoading()
        if (viewModel.pageRecommended == 1) {
            recommendedList.clear()
        }
        // The result must be an ArrayList at runtime, or this cast throws.
        recommendedList.addAll(recommended as ArrayList<RoundTvEntity>)
        isLoading = false
        // An empty page marks the query exhausted. Example: page 3 returns nothing, the list keeps
        // pages 1 and 2 and isQueryExhausted turns true.
        if (recommended.isEmpty()) {
            recommendedAdapter.isQueryExhausted = true
        }
        // The full list is resubmitted and redrawn after every page.
        recommendedAdapter.submitList(recommendedList)
        recommendedAdapter.notifyDataSetChanged()
    }

    /**
     * Same steps as handleRecommended, for the subscriptions list and pageSubscription.
     */
    private fun handleSubscriptions(subscriptions: List<RoundTvEntity>) {
        subscriptionsAdapter.hideLoading()
        if (viewModel.pageSubscription == 1) {
            subscriptionList.clear()
        }
        subscriptionList.addAll(subscriptions as ArrayList<RoundTvEntity>)
        isLoading = false
        if (subscriptions.isEmpty()) {
            subscriptionsAdapter.isQueryExhausted = true
        }
        subscriptionsAdapter.submitList(subscriptionList)
        subscriptionsAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // The view still exists in onPause, so the selected position can be read here.
        currentTabIndex = requireView().findViewById<TabLayout>(R.id.tabs).selectedTabPosition
    }

    override fun onResume() {
        super.onResume()
        // Reselects the saved tab; if it is already selected, nothing changes.
        requireView().findViewById<TabLayout>(R.id.tabs)
            .selectTab(requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(currentTabIndex))
    }

    /**
     * Returns to the recommended tab and scrolls both lists to the top; page counters and loaded
     * items are kept.
     */
    override fun resetScreen() {
        requireView().findViewById<TabLayout>(R.id.tabs).selectTab(recommendedTab)
        recommendedView.findViewById<RecyclerView>(R.id.projectsRecycler).scrollToPosition(0)
        subscriptionsView.findViewById<RecyclerView>(R.id.projectsRecycler).scrollToPosition(0)
    }

    companion object {
        const val TAB_RECOMMENDED_INDEX = 0
        const val TAB_RECOMMENDED_TAG = "recommended"
        const val TAB_SUBSCRIPTIONS_INDEX = 1
        const val TAB_SUBSCRIPTIONS_TAG = "subscriptions"

        /**
         * Held on the companion object, so the lists outlive each fragment instance and are shared
         * by all of them.
         */
        var subscriptionList = arrayListOf<RoundTvEntity>()
        var recommendedList = arrayListOf<RoundTvEntity>()

        private const val TAG = "AppDebug_RTF"
    }
}
