/*
 * Small function objects for the experience details screen, each holding its inputs as constructor
 * fields so it can be passed wherever a lambda is expected. One splits itineraries into upcoming
 * and past. Another records reservation access in the view model's page state. A third gates that
 * Boolean callback behind a flag. The last describes date buttons to accessibility services.
 */
package com.obvavan.mobile.features.requestExperiences.detailsCompose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.role
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItinerary
import com.obvavan.mobile.datamodule.data.residential.itinerary.getCorrectedPropertyTime
import com.obvavan.mobile.redesign.newItinerary.model.DateButtonUiModel
import org.joda.time.DateTimeZone

class DetailsPageCallback {

    // Keeps itineraries whose property time is after now when upcoming is true, the others otherwise
    class ItineraryTimeFilter(private val dateTimeZone: DateTimeZone, private val upcoming: Boolean) : Function1<ResiItinerary, Boolean> {
        override fun invoke(itinerary: ResiItinerary): Boolean {
            val eventDate = itinerary.getCorrectedPropertyTime(dateTimeZone)
            val isAfterNow = eventDate.isAfterNow
            // Joda's isAfterNow is strict, so an event at exactly now counts as past: with
            // upcoming true it returns false, and with upcoming false it returns true.
            val eventOrderValid = upcoming == isAfterNow
            return eventOrderValid
        }
    }

    class ReservationAccessUpdater(private val fragment: ExperienceDetailsComposeFragment, private val showRegionalContent: Boolean) : Function1<Boolean, Unit> {

        override fun invoke(hasAccess: Boolean) {
            // Copies the current page state so every other field is kept, and only
            // canMakeReservation is replaced; showRegionalContent true makes it true even when
            // hasAccess is false.
            fragment.experienceDetailsViewModel.pageState.apply {
                value = this.value.copy(
                    canMakeReservation = hasAccess || showRegionalContent
                )
            }
        }
    }

    class ConditionalForwarder(private val user: Function1<Boolean, Unit>, private val validRlId: Boolean) : Function1<Boolean, Unit> {


        override fun invoke(hasAccess: Boolean) {
            // With validRlId false the call is dropped, so whatever the wrapped callback would
            // have set stays as it was.
            if(validRlId) {
                user.invoke(hasAccess)
            }
        }
    }

    class DateButtonSemantics(private val dateButton: DateButtonUiModel, private val isSelected: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {

        override fun invoke(semantics: SemanticsPropertyReceiver) {
            // Screen readers read the full date and announce a selectable button, not just its
            // short label.
            semantics.contentDescription = dateButton.fullDate
            semantics.role = Role.Button
            semantics.selected = isSelected
        }
    }
}
