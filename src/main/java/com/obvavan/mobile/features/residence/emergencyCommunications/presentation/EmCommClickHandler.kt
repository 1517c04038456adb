/*
 * Turns one click into the matching side effect, keeping the inputs in four untyped slots that
 * invoke casts back according to kind. Kind 0 hides a dialog, clears the selection and opens the
 * chat screen. Kind 1 either records an overlay expansion and opens the overlay, or sends an
 * explore event. Kind 2 copies a country's phone prefix into state and closes the picker. Any
 * other kind builds a DateTime from the time picker's hour and minute and passes it on.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import android.content.Context
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryScreenEvent
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Click action; [kind] selects opening the property chat (0), expanding the things-to-do
 * overlay (1), picking a country (2) or applying a picked time (any other).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class EmCommClickHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : () -> Unit {

    /**
     * Puts description in the first slot, title in the second, the overlay state in the third and
     * onEvent in the fourth. Kind 1 in invoke reads the slots back in exactly this order, so
     * changing one side means changing the other.
     */
    constructor(
        title: String?,
        description: String?,
        onEvent: (Any?) -> Unit,
        isOverlayExpanded: MutableState<Boolean>
    ) : this(1, description, title, isOverlayExpanded, onEvent)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Each cast depends on the caller filling the slots with the types this branch expects. A
        // mismatch throws ClassCastException when the click runs, not when the handler is built.
        when (kind) {
            0 -> {
                val context = first as Context
                val conversationId = second as String?
                val showDialog = third as MutableState<Boolean>
                val selectedItem = fourth as MutableState<Any?>
                showDialog.value = false
                selectedItem.value = null
                // A null conversation id is passed as an empty string, with the chat selector
                // turned on.
                context.startActivity(PreConversationActivity.buildIntent(context, conversationId ?: "", showChatSelector = true))
            }
            1 -> {
                val title = second as String?
                val description = first as String?
                val onEvent = fourth as (Any?) -> Unit
                val isOverlayExpanded = third as MutableState<Boolean>
                // The overlay opens only when both texts are present. For example, a title with a
                // null description sends ExploreThingsToDo and leaves isOverlayExpanded unchanged.
                if (title != null && description != null) {
                    onEvent(ItineraryScreenEvent.TrackThingsToDoOverlayExpand)
                    isOverlayExpanded.value = true
                } else {
                    onEvent(ItineraryScreenEvent.ExploreThingsToDo)
                }
            }
            2 -> {
                val country = first as Country
                val onCountrySelected = second as (Country) -> Unit
                val phonePrefix = third as MutableState<String>
                val showCountryPicker = fourth as MutableState<Boolean>
                // Both states are updated before the callback runs, so onCountrySelected already
                // sees the new prefix and the closed picker.
                phonePrefix.value = country.mPhonePrefix
                showCountryPicker.value = false
                onCountrySelected(country)
            }
            else -> {
                val zoneSource = first as DateTime?
                val selectedDate = second as DateTime?
                val timePickerState = third as TimePickerState
                val onTimeSelected = fourth as (DateTime) -> Unit
                // The zone taken from the first DateTime, or the device default, is used only when
                // no date was selected.
                val zone = zoneSource?.zone ?: DateTimeZone.getDefault()
                // Only the hour and minute change; the date, seconds and milliseconds of the base
                // stay as they were. For example, picker 14:30 with a selected date gives that
                // date at 14:30, and with no date gives today in the zone, keeping the current
                // seconds.
                val time = (selectedDate ?: DateTime.now(zone))
                    .withHourOfDay(timePickerState.hour)
                    .withMinuteOfHour(timePickerState.minute)
                onTimeSelected(time)
            }
        }
    }
}
