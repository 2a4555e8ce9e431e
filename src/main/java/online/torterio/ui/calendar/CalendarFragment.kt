/*
 * Shows a paged list of scheduled days, narrowed by a location spinner and by a chip group that
 * holds three preset periods plus an optional custom date-range chip. onCreate wires the view
 * model's location, schedule and progress streams to the adapters and starts both loads.
 * onViewCreated rebuilds the chips, restores a kept range and the checked chip, and asks for more
 * days whenever the list reaches its bottom. The checked chip's position is stored in the view
 * model on pause and re-checked by position, so the chip order must match on both sides. Ranges
 * come from a child picker fragment through addDateRangeChip.
 */
package online.torterio.ui.calendar

import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import app.settings.sync.BaseMvvmFragment

import app.databinding.CalendarHeaderBinding

import extensions.observe

import online.torterio.app.App

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import listeners.LocationSpinnerListener

import online.torterio.R
import online.torterio.helper.views.ChipWithIcon
import online.torterio.helper.visible

import params.LocationsRequest

import app.ui.adapters.CalendarAdapter
import app.ui.adapters.CalendarViewModel
import app.ui.adapters.DateRangeCheckListener
import app.ui.adapters.DayClickAdapterListener
import app.ui.adapters.LocationSpinnerAdapter


class CalendarFragment : BaseMvvmFragment<CalendarHeaderBinding, CalendarViewModel>() {

    override val layoutId = R.layout.fragment_calendar

    override lateinit var viewModel: CalendarViewModel
    private lateinit var locationsAdapter: LocationSpinnerAdapter

    private var isFilterApplied = false

    /**
     * Created once per fragment instance, so it keeps its items across view recreation;
     * onViewCreated attaches it to each new RecyclerView.
     */
    val daysAdapter = CalendarAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = App.appComponent
        navigator = component.navigatorProvider.get()
        viewModelFactory = component.viewModelFactoryProvider.get()
        viewModel = ViewModelProvider(this, viewModelFactory).get(CalendarViewModel::class.java)

        observe(viewModel.locationsEvent) {
            // An empty list is ignored, so the spinner keeps whatever locations it already shows.
            if (it.isNotEmpty()) {
                locationsAdapter.setItems(it)
                locationsAdapter.notifyDataSetChanged()
            }
        }
        observe(viewModel.dayScheduleEvent) {
            daysAdapter.setItems(it)
            // The empty-results view is visible exactly when the loaded schedule has no items.
            binding.calendarEmptyView.root.visible(it.isEmpty())
        }
        observe(viewModel.progressData) {
            updateProgress(it)
        }

        viewModel.locationsUseCase.execute(LocationsRequest(null)) {
            viewModel.setLocations(it)
        }
        // Only the first page is requested here; further pages come from loadMore in the list's
        // scroll listener, keyed by the day of the last loaded item.
        viewModel.updateSchedule(startDate = viewModel.startDate, page = 1)
    }

    override fun onPause() {
        super.onPause()
        // Stores the checked chip's position rather than its id, because the chips are created
        // anew in onViewCreated; with nothing checked, indexOfFirst yields -1.
        val selectedPosition = binding.calendarFilterGroup.children.indexOfFirst { view ->
            view.id == binding.calendarFilterGroup.checkedChipId
        }
        viewModel.cachedFilter = selectedPosition
    }

    override fun onResume() {
        super.onResume()
        val locations = viewModel.locationsEvent
        // Assigning the current value back re-delivers it to observers, which refills the spinner
        // adapter after the view is rebuilt; nothing happens while no locations have arrived.
        locations.value?.let { locations.value = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.setTitle(StringResolver.resolve(requireContext(), StringKey.CALENDAR__TITLE))
        binding.appBar.setOnBackClickListener {
            parentFragmentManager.popBackStack()
        }
        // A picker restored with this screen hands its range here again.
        (childFragmentManager.findFragmentByTag("date picker") as? CalendarPickerFragment)?.setOnDateRangeSelectListener(::addDateRangeChip)
        // Opening the picker drops the current range and unchecks every chip before any new range
        // is chosen, so leaving the picker without a choice leaves no filter checked.
        binding.appBar.setOnButton1ClickListener {
            val datePickerFragment = CalendarPickerFragment()
            datePickerFragment.setOnDateRangeSelectListener { from, to ->
                // if user canceled choosing date range
                if (from == null || to == null) {
                    return@setOnDateRangeSelectListener
                }
                addDateRangeChip(from, to)
            }
            // The picker is added without a container, under the tag looked up above, so a
            // restored picker can be found again; addToBackStack lets Back remove it.
            childFragmentManager.commit {
                add(datePickerFragment, "date picker")
                addToBackStack(null)
            }
            viewModel.clearRange()
            // deselect all filters for selecting date range
            binding.calendarFilterGroup.clearCheck()
        }
        locationsAdapter = LocationSpinnerAdapter(requireContext())
        binding.spinner.adapter = locationsAdapter
        binding.spinner.onItemSelectedListener = LocationSpinnerListener(this)
        // setup tabs
        val tabsList = listOf(
            StringResolver.resolve(requireContext(), StringKey.CALENDAR__TV_FILTER_ALL),
            StringResolver.resolve(requireContext(), StringKey.CALENDAR__TV_FILTER_THIS_WEEK),
            StringResolver.resolve(requireContext(), StringKey.CALENDAR__TV_FILTER_THIS_MONTH)
        )
        // Clears the group so that the three preset chips sit at positions 0 to 2 before any range
        // chip is inserted.
        binding.calendarFilterGroup.removeAllViews()

        for (name in tabsList) {
            val chip = layoutInflater.inflate(R.layout.chip, binding.calendarFilterGroup, false) as ChipWithIcon
            chip.text = name
            // The filter is the chip's current child position, so once a range chip sits at
            // position 0 the preset chips shift up by one: This week is then passed as 2 instead
            // of 1.
            chip.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    viewModel.filterBy(binding.calendarFilterGroup.indexOfChild(button))
                }
            }
            binding.calendarFilterGroup.addView(chip)
        }
        // A range still held by the view model is shown again as a chip; addDateRangeChip checks
        // that chip, and the clearCheck below undoes this before the cached position is applied.
        viewModel.dateRange?.let {
            addDateRangeChip(it.first, it.second)
        }
        binding.calendarFilterGroup.clearCheck()
        // cachedFilter is used as a child index; an index with no chip (such as -1) leaves all
        // chips unchecked. When a date range chip was re-added at position 0, the index refers
        // to the shifted order.
        binding.calendarFilterGroup.children.elementAtOrNull(viewModel.cachedFilter)?.let {
            binding.calendarFilterGroup.check(it.id)
        }
        // setup days rv
        daysAdapter.clickListener = DayClickAdapterListener {
            // The detail fragment is built only for its arguments bundle and is never attached
            // itself.
            val fragment = CalendarDetailFragment.newInstance(it)
            // The event page is a destination of the app's nav graph (event_frag): opened there
            // with the arguments the detail screen carries (the app holds no R.id.content container).
            findNavController().navigate(R.id.event_frag, fragment.arguments)
        }
        with(binding.calendarRv) {
            adapter = daysAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false only when the list cannot move further down;
                    // the day of the last item then becomes the start of the next load, and an
                    // empty adapter returns without loading.
                    if (canScrollVertically(1)) {
                        return
                    }
                    val startDate = (daysAdapter.getItem(daysAdapter.itemCount - 1) ?: return).day
                    viewModel.loadMore(startDate)
                }
            })
        }
        (binding.calendarEmptyView.begin as TextView).text = StringResolver.resolve(
            requireContext(),
            StringKey.SEARCH__EMPTY_TITLE_RESULTS
        )
        (binding.calendarEmptyView.end as TextView).text = StringResolver.resolve(
            requireContext(),
            StringKey.SEARCH__EMPTY_SUBTITLE_RESULTS
        )
    }

    /**
     * Null bounds are ignored, which covers a restored picker that reports a cancelled choice. The
     * chip label is the two dates in dd.MM.yyyy form joined by a hyphen.
     */
    private fun addDateRangeChip(from: Long?, to: Long?) {
        if (from == null || to == null) {
            return
        }
        val fmt = DATE_FORMAT
        val customTabStr = "${fmt.format(Date(from))}-${fmt.format(Date(to))}"
        // if user selected range already, but he needs to change it
        val oldDateRangeChip = binding.calendarFilterGroup.children.find {
            it.id == DATE_RANGE_CHIP_ID
        }
        binding.calendarFilterGroup.removeView(oldDateRangeChip)
        // uncheck if exists
        binding.calendarFilterGroup.clearCheck()
        val chip = layoutInflater.inflate(R.layout.chip, binding.calendarFilterGroup, false) as ChipWithIcon
        chip.text = customTabStr
        chip.setDeleteButton(true)
        chip.id = DATE_RANGE_CHIP_ID

        chip.setOnCloseIconClickListener {
            // Removing the chip also clears the range in the view model and leaves every chip
            // unchecked, so no preset filter is reapplied.
            binding.calendarFilterGroup.removeView(chip)
            viewModel.clearRange()
            binding.calendarFilterGroup.clearCheck()
        }
        // The chip is inserted first and checked at once; its check listener is attached only
        // afterwards, so this programmatic check does not reach DateRangeCheckListener.
        binding.calendarFilterGroup.addView(chip, 0)
        binding.calendarFilterGroup.check(binding.calendarFilterGroup[0].id)
        chip.setOnCheckedChangeListener(DateRangeCheckListener(chip, this, from, to))
    }

    companion object {
        /**
         * Uses the device's default locale as it stands when the companion is first initialised.
         */
        private val DATE_FORMAT = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

        // fixed view id of the custom date range chip
        private const val DATE_RANGE_CHIP_ID = 1000
    }
}
