package com.obvavan.mobile.features.residence.requests

import com.obvavan.mobile.features.residence.eventDetails.toCalendarEvent
import com.obvavan.mobile.features.residence.requests.model.UiResidentialRequestsPageContent

/**
 * Renders the mapped requests page: button texts, total count in the title, the three tab pages,
 * the FAB stack, and registers the bookings as calendar events (keyed by booking id, so a repeat
 * delivery replaces the earlier entries). The screen view is tracked on the first delivery.
 */
class ResidenceRequestsPageObserver(private val fragment: ResidenceRequestsFragment, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val pageContent = value as UiResidentialRequestsPageContent
        val binding = fragment.binding
        binding.actionButton.text = pageContent.viewPastButtonText
        binding.filterButton.text = pageContent.filterButtonText
        // The title's {count} is the sum of all three lists, e.g. 3 requests + 2 bookings + 1 home
        // access gives 6.
        val totalCount =
            pageContent.requestCount + pageContent.bookingCount + pageContent.homeAccessCount
        binding.title.text = fragment.textRepository.getPlain(
            "resiRequestList",
            "title",
            "{count}",
            totalCount.toString()
        )
        fragment.adapter.submitItems(pageContent.allItems)

        pageContent.property?.let { property ->
            fragment.fabStackControllerLazy.value.updateForProperty(
                property,
                fragment.fabTag,
                fragment.requireActivity()
            )
        }
        pageContent.rawCommonAreaBookings.forEach { booking ->
            fragment.calendarEventHandler.events[booking.id] = booking.toCalendarEvent(pageContent.property)
        }
        if (!fragment.screenTracked && pageContent.property != null) {
            fragment.viewModel.trackScreen(fragment.navArgs.propertyCode)
            fragment.screenTracked = true
        }
    }
}
