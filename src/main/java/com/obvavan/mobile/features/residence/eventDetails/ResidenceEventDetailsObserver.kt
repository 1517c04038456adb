/*
 * Applies a value of any type to the event details fragment, with the selector deciding how the
 * value is cast and used. Selector 0 reports calendar results, 1 registers the event under
 * calendarEventKey, and 2 builds the status spinner. Selectors 3 to 5 fill the list, set the
 * calendar button text and show or hide the loading indicator, and any other selector drives the
 * request view. Each cast is unchecked, so passing a value of the wrong type for a selector
 * throws. Selectors 4 and 5 look values up by calendarEventKey, so they show fallback output until
 * selector 1 has run.
 */
package com.obvavan.mobile.features.residence.eventDetails

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.features.residence.RequestState
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility

class ResidenceEventDetailsObserver(
    val fragment: ResidenceEventDetailsFragment,
    val selector: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                // A null value here throws, since the cast is to a non-null Boolean.
                val success = value as Boolean
                val propertyCode = fragment.args.propertyCode

                // The event is sent only when the click listener has set loaded, and it is reset
                // afterwards, so each calendar tap produces at most one analytics event.
                fragment.viewModel.takeIf { it.loaded }?.run {
                    analyticsManager.trackEventMap(
                        "interaction",
                        hashMapOf(
                            "interaction_type" to "residential owner",
                            "interaction_name" to if (success) "add to calendar: success" else "add to calendar: failure",
                            "interaction_detail" to (eventDetails.value?.eventName ?: ""),
                            "property_code" to propertyCode,
                            "screen_title" to "living_event_details",
                        ),
                    )
                    loaded = false
                }
            }
            1 -> {
                val eventDetails = value as ResidenceEventDetails
                // This key is what the click listener and selectors 4 and 5 use for their lookups.
                fragment.calendarEventKey = eventDetails.eventId
                // An existing entry with the same eventId is overwritten.
                fragment.calendarEventHandler.events[fragment.calendarEventKey] = CalendarEvent(
                    id = eventDetails.eventId,
                    name = eventDetails.eventName,
                    startTimeInMillis = eventDetails.startTimeInMillis,
                    endTimeInMillis = eventDetails.endTimeInMillis,
                    description = eventDetails.description,
                    location = eventDetails.eventAddress.address,
                )
            }
            2 -> {
                val eventDetails = value as ResidenceEventDetails
                // The spinner is set up only for editable events, so otherwise it keeps no adapter
                // or listener.
                if (eventDetails.isEdit) {
                    val adapter = ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.item_dropdown_field_spinner_item,
                        listOf(fragment.viewModel.interestedLabel, fragment.viewModel.notInterestedLabel),
                    ).apply {
                        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    }
                    fragment.binding.spinner.run {
                        this.adapter = adapter
                        onItemSelectedListener = ResidenceEventDetailsStatusListener(fragment)
                        val status = fragment.viewModel.eventDetails.value?.requestStatus

                        // The status is read from the view model, not from the passed value; a
                        // null or notInterested status selects position 1.
                        val position = if (status == RequestStatus.interested) 0 else 1
                        setSelection(position)
                    }
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.submitItems(value as List<RecyclerItem>)
            }
            4 -> {
                // The second value of the pair is the button label, and a missing key or null
                // label falls back to the add-event text.
                val calendarState = value as Map<String, Pair<Boolean, String?>>
                fragment.binding.actionButton.text = calendarState[fragment.calendarEventKey]?.second
                    ?: fragment.textRepository.getPlain("resiEventDetails", "calendarAddEvent")
            }
            5 -> {
                val calendarState = value as Map<String, Boolean>
                // When the key is missing from the map, the indicator is hidden.
                fragment.binding.loadingIndicator.visibility =
                    calendarState[fragment.calendarEventKey]?.toVisibility() ?: View.GONE
            }
            else -> {
                // A null state hides the request view; otherwise the state is applied before the
                // view is shown.
                when (val state = value as RequestState?) {
                    null -> {
                        fragment.binding.requestView.isVisible = false
                    }
                    else -> {
                        fragment.binding.requestView.run {
                            setState(state)
                            isVisible = true
                        }
                    }
                }
            }
        }
    }
}
