package com.obvavan.mobile.features.residence.requests

import com.obvavan.mobile.ResidenceRequestsBinding
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.features.residence.eventDetails.CalendarEvent
import com.obvavan.mobile.features.residence.requests.model.ResiRequestsFilter
import com.obvavan.mobile.features.residence.requests.model.UiResidentialRequestsPageContent

// type picks the job: 0 renders page content, 1 and 2 push calendar filter changes to the view model
class ResidenceRequestsPageObserver(private val fragment: ResidenceRequestsFragment,private val type:Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
       when (type){
           0->{
               val pageContent = value as UiResidentialRequestsPageContent
               val binding = fragment.binding!! as ResidenceRequestsBinding
               binding.actionButton.text = pageContent.viewPastButtonText
               binding.filterButton.text = pageContent.filterButtonText
               // The title's {count} is the sum of all three lists, e.g. 3 requests + 2 bookings +
               // 1 home access gives 6.
               val totalCount =
                   pageContent.requestCount + pageContent.bookingCount + pageContent.homeAccessCount
               binding.title.text = fragment.textRepository.getPlain(
                   "resiRequestList",
                   "title",
                   "{count}",
                   totalCount.toString()
               )
               fragment.adapter.submitItems(pageContent.allItems)

               fragment.fabStackControllerLazy.value.updateForProperty(
                   fragment.viewModel.combinedPageData.value?.property,
                   fragment.fabTag,
                   fragment.requireActivity()
               )
               // Events are keyed by booking id, so a repeat delivery replaces earlier entries
               // instead of adding duplicates.
               pageContent.rawCommonAreaBookings.forEach { booking ->
                   val id = booking.id
                   val p = pageContent.property
                   // Times are converted in the property's time zone; a missing start or end time
                   // becomes 0L.
                   val event = CalendarEvent(
                       id,
                       booking.commonAreaName,
                       booking.requestDateTime?.withZone(p?.getTimeZone())?.millis
                           ?: 0L,
                       booking.endDateTime?.withZone(p?.getTimeZone())?.millis ?: 0L,
                       booking.description,
                       booking.locationName
                   )
                   fragment.calendarEventHandler.events[id] = event
               }
               // screen view is tracked only on the first content delivery
               if (fragment.bindingReady.not()) {
                   fragment.viewModel.trackScreen(fragment.navArgs.propertyCode)
                   fragment.bindingReady = true
               }
           }
           1->{
               // Type 1 brings new calendar button counts and pairs them with the current filter
               // values, or an empty map if none are set.
               val buttons = value as Map<ResiRequestsFilter, Int>
               fragment.viewModel.updateCalendarButtons(
                   buttons,
                   fragment.calendarEventHandler.filtersLiveData.value ?: emptyMap()
               )
           }
           else->{
               // The other types bring new filter counts and pair them with the current calendar
               // values, so each argument keeps its position.
               val buttons = value as Map<ResiRequestsFilter, Int>
               fragment.viewModel.updateCalendarButtons(
                   fragment.calendarEventHandler.calendarFiltersLiveData.value ?: emptyMap(),
                   buttons
               )
           }
       }

    }
}
