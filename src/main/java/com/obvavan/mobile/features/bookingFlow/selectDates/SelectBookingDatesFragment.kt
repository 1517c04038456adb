/*
 * Lets the user pick a stay range on a calendar for the property held in the shared booking view
 * model, and draws each day from the availability the view model loads. A tap on a day cell goes
 * from DayViewContainer to selectDate, which rewrites startDate and endDate, asks the view model
 * to refresh the range text and redraws the calendar so CalendarDayBinder.bind restyles every cell
 * from those two fields. selectInitialDates seeds a one-night range only while nothing is
 * selected. Observers, click listeners and the back handler are all wired in onViewCreated to
 * callback objects told apart by an index.
 */
package com.obvavan.mobile.features.bookingFlow.selectDates

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.SelectBookingDatesBinding
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.firstMonth
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobileapp.R
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.joda.time.DateTimeZone
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.Observer
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CalendarAvailability

class SelectBookingDatesFragment :
    BaseBindingFragment<SelectBookingDatesBinding, SelectBookingDatesViewModel>(SelectBookingDatesBinding::inflate) {

    override val viewModel: SelectBookingDatesViewModel by viewModel()
    val sharedViewModel by activityViewModel<BookingFlowSharedViewModel>()
    private val textRepository: TextRepository by inject()
    val navigation: Navigation by inject()

    /**
     * Read once when the fragment is built; it picks which arrow drawable marks the start and end
     * cells, so the arrows are mirrored in right-to-left locales.
     */
    val isLtr = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR

    val dayBinder: CalendarDayBinder by lazy { CalendarDayBinder(this) }
    val monthHeaderBinder: CalendarMonthBinder by lazy { CalendarMonthBinder(this) }
    private val dateFormatter by lazy { DateTimeFormatter.ofPattern("EEE, MMM d") }

    private val calendar: CalendarView by lazy { binding.calendar }

    /**
     * Both are null until chosen; endDate is only set while startDate is set, and bind reads both
     * on every redraw.
     */
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before the availability request below, so the first result it
        // emits is delivered to it.
        viewModel.calendarAvailabilityState.observe(viewLifecycleOwner, Observer(SelectBookingDatesCallbacks(this, 0)))

        val propertyCode = sharedViewModel.getPropertyCode()
        viewModel.getCalendarAvailability(propertyCode)

        // Null query values are skipped, so the callback only ever receives a present query.
        sharedViewModel.queryLiveData.observe(viewLifecycleOwner) { it?.let(SelectBookingDatesCallbacks(this, 1)) }

        binding.errorText.text = textRepository.getPlain("bookingFlow", "chooseYourDates")
        binding.applyButton.text = textRepository.getPlain("global", "nextCTA")
        binding.selectionHint.text = textRepository.getPlain("bookingFlow", "restricted")
        binding.footerText.text = textRepository.getPlain("bookingFlow", "unavailable")
        binding.monthTitle.text = textRepository.getText("bookingFlow", "calendarError")

        binding.upNavButton.setOnClickListener(SelectBookingDatesClickListener(this, 0))
        binding.upNavButton.contentDescription = textRepository.getPlain("global", "close")
        binding.applyButton.setOnClickListener(SelectBookingDatesClickListener(this, 1))

        viewModel.analyticsManager.trackScreenWithMap(
            "date_picker",
            viewModel.analyticsManager.buildPropertyParams(sharedViewModel.getProperty()))

        // Tied to viewLifecycleOwner, so the handler is removed when this view is destroyed and
        // back presses reach it only while the picker is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { SelectBookingDatesCallbacks(this@SelectBookingDatesFragment, 2)(this) }
    }

    private fun selectDate(date: LocalDate) {
        // Skip the selection if its unavailable.
        if (viewModel.unavailableDays.contains(date)) return
        // A tap that the view model reports as inside the current stay leaves the selection
        // unchanged.
        if (viewModel.stayInRange(startDate, endDate, date)) return

        // Starts a new range when a range is complete, nothing is chosen, or the tap is earlier
        // than the start; e.g. start on the 10th, no end, tap on the 8th gives start 8th and end
        // null, and an unavailable tapped day leaves start null.
        if (endDate != null || startDate == null || date.isBefore(startDate)) {
            startDate = date.takeIf(viewModel::isAvailable)
            endDate = null
        } else if (startDate != date) {
            endDate = startDate?.let { viewModel.findNextAvailableDate(date, it) }
        }
        viewModel.updateDateRangeText(startDate, endDate)
        binding.calendar.notifyCalendarChanged()
    }

    private fun navigateBack() {
        // Goes through the dispatcher, so while the view exists the callback added in
        // onViewCreated handles it.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay // Will be set when this container is bound.

        val dayText: TextView = view.findViewById(R.id.calendarDayText)!!
        val dayBackground: View = view.findViewById(R.id.exFourRoundBgView)!!
        val crossLine: View = view.findViewById(R.id.crossLine)!!

        init {
            view.setOnClickListener {
                // Days padding the grid from the neighbouring months ignore taps.
                if (day.owner == DayOwner.THIS_MONTH) {
                    selectDate(day.date)
                }
            }
        }
    }

    inner class CalendarDayBinder(private val fragment: SelectBookingDatesFragment) :
        DayBinder<DayViewContainer> {

        override fun create(view: View): DayViewContainer {
            return DayViewContainer(view)
        }

        override fun bind(container: DayViewContainer, day: CalendarDay) {
            // Containers are reused for other days, so the day is reassigned and every visual is
            // reset below before styling.
            container.day = day
            val textView = container.dayText
            val background = container.dayBackground
            val crossLine = container.crossLine
            textView.text = null
            textView.background = null
            background.visibility = View.GONE
            crossLine.visibility = View.GONE

            // Set transparent text color as fallback
            textView.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.transparent
                )
            )
            // Days of the neighbouring months keep the reset state: no text and a transparent
            // colour.
            if (day.owner == DayOwner.THIS_MONTH) {
                textView.text = day.day.toString()
                // Order decides overlaps: a day inside the stay is styled before checking whether
                // it is the start or end, and the end case is only reached when the day is not the
                // start.
                when {
                    viewModel.stayInRange(startDate, endDate, day.date) -> {
                        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                        background.visibility = View.VISIBLE
                        background.setBackgroundResource(R.drawable.circle_black_4)
                    }
                    day.date == startDate -> {
                        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                        background.visibility = View.VISIBLE
                        background.setBackgroundResource(if (isLtr)com.obvavan.analyticsmodule.R.drawable.icon_arrow_left else com.obvavan.analyticsmodule.R.drawable.icon_arrow_right)
                        // The connecting line on the start cell appears only once an end exists,
                        // so a lone start shows just its arrow.
                        if (endDate != null) {
                            crossLine.visibility = View.VISIBLE
                            crossLine.setBackgroundResource(R.drawable.circle_black_4)
                        }
                    }
                    day.date == endDate -> {
                        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                        background.visibility = View.VISIBLE
                        background.setBackgroundResource(if (isLtr) com.obvavan.analyticsmodule.R.drawable.icon_arrow_right else com.obvavan.analyticsmodule.R.drawable.icon_arrow_left)
                        crossLine.visibility = View.VISIBLE
                        crossLine.setBackgroundResource(R.drawable.circle_black_4)
                    }
                    else -> {
                        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black500))
                        // Unavailable days get no local background; their look is applied by the
                        // view model on the text view.
                        if (viewModel.isAvailable(day.date)) {
                            background.setBackgroundResource(R.drawable.round_corner_1)
                        } else {
                            textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black500))
                            viewModel.setUnAvailableBackgrounds(textView)
                        }
                    }
                }
            }
        }
    }


    inner class CalendarMonthBinder(private val fragment: SelectBookingDatesFragment) :
        MonthHeaderFooterBinder<MonthViewContainer> {
        override fun create(view: View) = MonthViewContainer(view)
        override fun bind(container: MonthViewContainer, month: CalendarMonth) {
            // The header shows the full month name and a four-digit year, in the default locale.
            container.headerTextView.text = month.yearMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        }
    }

    fun selectInitialDates() {
        // Reads the latest availability snapshot and takes the first day of its earliest month;
        // null when no data has arrived yet.
        val firstDay = (viewModel.calendarAvailabilityState.value?.data as CalendarAvailability?)?.firstMonth()?.atDay(1)

        // Seeds only while nothing is selected, so a range the user already picked is never
        // replaced.
        if (firstDay != null && startDate == null && endDate == null) {
            val timeZone = getPropertyTimeZone()
            // Looks for the first available date from that first day in the property's zone, or
            // the device's when none is known; e.g. a found start on the 3rd gives an end on the
            // 4th, one night.
            startDate = SelectBookingDatesViewModel.findNextAvailableDate(firstDay, timeZone ?: DateTimeZone.getDefault())
            // When no start was found both fields stay null.
            endDate = startDate?.plusDays(1)
            viewModel.updateDateRangeText(startDate, endDate)
        }
    }

    fun getPropertyTimeZone(): DateTimeZone? {
        // Null when there is no property or the property has no zone.
        val property = sharedViewModel.getProperty()
        return property?.getTimeZone()
    }

    /** The property's zone, or the device's when the property has none. */
    fun getTimeZone(): DateTimeZone = getPropertyTimeZone() ?: DateTimeZone.getDefault()
}
