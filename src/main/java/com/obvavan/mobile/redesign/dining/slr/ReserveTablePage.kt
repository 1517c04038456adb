package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableTimeSlot
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * First page of the reservation sheet: date, time and party size, then the available times and
 * seating types (or alternative restaurants when there is no availability), and the bottom button
 * that checks availability or moves on.
 */
@Composable
fun ReserveTablePage(
    isEditing: Boolean,
    model: ReserveTableViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToRestaurant: (String) -> Unit,
    onNavigate: (BottomSheetState) -> Unit,
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val content = (uiState as? UiState.SuccessState)?.uiModel ?: return
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val datePickerVisible = remember { mutableStateOf(false) }
    val timePickerVisible = remember { mutableStateOf(false) }
    val selectedAlternative = remember { mutableStateOf<Int?>(null) }
    val guestCount = remember { mutableIntStateOf(content.numberOfGuests.toIntOrNull() ?: 1) }
    val onGuestsChange: (Int) -> Unit = { ReserveTableUpdateHandler(6, model).invoke(it.toString()) }
    val palette = FSTheme.customColorsPalette

    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.95f)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(FSTheme.FSDimens.padding.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onNavigateBack) {
                Icon(painterResource(R.drawable.ic_close_black), contentDescription = "Close")
            }
            Text(text = content.title, style = FSTheme.typography.titleMedium)
        }

        LazyColumn(
            state = listState,
            modifier = Modifier.weight(1f).padding(horizontal = FSTheme.FSDimens.padding.large),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.large)
        ) {
            item { ReserveTableListItem(content, 0).invoke(this) }
            item { ReserveTableActionRow(content, datePickerVisible, 0).invoke(this) }
            item { ReserveTableActionRow(content, timePickerVisible, 1).invoke(this) }
            item { ReserveTableSlotsLambda(content, onGuestsChange, guestCount, 2).invoke(Unit) }
            if (content.shouldHandleNoAvailability && content.noAvailabilityText.isNotEmpty()) {
                item { ReserveTableListItem(content, 2).invoke(this) }
            }
            if (content.hasExperiences) {
                item { ReserveTableListItem(content, 3).invoke(this) }
            }
            if (content.availableTimeSlots.isNotEmpty()) {
                item { ReserveTableSectionContent2(content, { time: String -> ReserveTableUpdateHandler(7, model).invoke(time) }, 1).invoke(this) }
            }
            if (content.availableSeatingTypes.isNotEmpty()) {
                item { ReserveTableSectionContent2(content, { type: String -> ReserveTableUpdateHandler(3, model).invoke(type) }, 0).invoke(this) }
            }
            if (content.shouldHandleNoAvailability) {
                content.alternativeRestaurants.forEachIndexed { index, restaurant ->
                    item {
                        val isActive = selectedAlternative.value == index
                        Column(verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small)) {
                            Text(
                                text = restaurant.name,
                                style = FSTheme.typography.titleMedium,
                                modifier = Modifier.clickable { onNavigateToRestaurant(restaurant.restaurantId) }
                            )
                            Text(text = restaurant.cuisineType, color = palette.colorTextPalette.colorTextSecondary)
                            BoxWithConstraints {
                                val onTimeClicked = AlternativeTimeLambda(index, ReserveTableSelectionHandler2(model, 1), restaurant, selectedAlternative)
                                ReserveTableSlotsLambda(
                                    restaurant.timeSlots.map { it.time },
                                    if (isActive) content.selectedTimeSlot else "",
                                    { time: String -> onTimeClicked.invoke(time) }
                                ).invoke(this)
                            }
                            // The chosen restaurant's seating types follow its picked time.
                            if (isActive && restaurant.seatingTypes.isNotEmpty()) {
                                SeatingTypeSection(
                                    "${content.seatingTypeText.uppercase()}*",
                                    restaurant.seatingTypes,
                                    content.selectedSeatingType,
                                    { type: String -> ReserveTableUpdateHandler(3, model).invoke(type) }
                                )
                            }
                        }
                    }
                }
            }
            item { ReserveTableListItem(content, 1).invoke(this) }
        }

        ReserveTableBottomButton(
            if (isEditing && content.availableTimeSlots.isNotEmpty()) content.updateText else content.bottomButtonText,
            content.buttonButtonEnabled,
            content.isLoading,
            remember(model, isEditing) { ReserveTableBottomButtonClick(model, onNavigate, isEditing, scope, listState) }
        )
    }

    if (datePickerVisible.value) {
        ReserveTableSectionLambda2(2, ReserveTableUpdateHandler(4, model), content.selectedDateTime, content, datePickerVisible)
            .invoke(Unit)
    }
    if (timePickerVisible.value) {
        ReserveTableSlotsLambda(content, ReserveTableUpdateHandler(5, model), timePickerVisible, 1).invoke(Unit)
    }
}

/** A label over the current value; tapping it (when enabled) runs onClick. */
@Composable
fun StatusCard(modifier: Modifier?, value: String, label: String, onClick: () -> Unit, enabled: Boolean) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth().clickable(enabled = enabled, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small)
    ) {
        Text(
            text = label.uppercase(),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            style = FSTheme.typography.titleSmall
        )
        Text(text = value, style = FSTheme.typography.bodyMedium)
    }
}

/** The seating types as a row of choice buttons. */
@Composable
fun SeatingTypeOptions(selected: String, options: List<String>, onSelect: (String) -> Unit) {
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium)
    ) {
        options.forEach { option ->
            OutlinedActionButton(text = option, isSelected = option == selected, onClick = { onSelect(option) })
        }
    }
}

/**
 * Date dialog from today (in the property's zone) on; the picked day is reported with the time
 * of [initialDate], in [zone].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReserveTableDatePicker(
    onDateSelected: (Any?) -> Unit,
    initialDate: DateTime,
    zone: DateTimeZone,
    onDismiss: () -> Unit,
    selectedDate: String,
) {
    val state = rememberDatePickerState(
        initialSelectedDateMillis = LocalDate(initialDate.withZone(zone)).toDateTimeAtStartOfDay(DateTimeZone.UTC).millis,
        selectableDates = MinDateSelectableDates(LocalDate.now(zone).toDateTimeAtStartOfDay(DateTimeZone.UTC))
    )
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = remember(state, zone, initialDate) {
                ReserveTableActionLambda2(state, zone, initialDate, { date: DateTime -> onDateSelected(date) }, onDismiss)
            }) { Text("OK") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    ) {
        ReserveTableComposableLambda(state, 2).Render()
    }
}

/** The seating types under their title. */
@Composable
fun SeatingTypeSection(
    title: String,
    seatingTypes: List<String>,
    selectedSeatingType: String,
    onSeatingTypeSelected: (String) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium)) {
        Text(text = title, color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary, style = FSTheme.typography.titleSmall)
        SeatingTypeOptions(selectedSeatingType, seatingTypes, onSeatingTypeSelected)
    }
}

/** The available time slots under their title, two to a row. */
@Composable
fun TimeSlotsSection(
    title: String,
    timeSlots: List<ReserveTableTimeSlot>,
    selectedTimeSlot: String,
    onTimeSlotClick: (String) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium)) {
        Text(text = title, color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary, style = FSTheme.typography.titleSmall)
        BoxWithConstraints {
            ReserveTableSlotsLambda(timeSlots.map { it.time }, selectedTimeSlot, onTimeSlotClick).invoke(this)
        }
    }
}

/** A small outlined badge with the text (e.g. the optional dining experiences note). */
@Composable
fun ExclusiveAmenitiesBadge(modifier: Modifier?, text: String) {
    Text(
        text = text,
        style = FSTheme.typography.labelMedium,
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        modifier = (modifier ?: Modifier)
            .border(1.dp, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary, FSTheme.shapes.smallShape)
            .padding(horizontal = FSTheme.FSDimens.padding.medium, vertical = FSTheme.FSDimens.padding.small)
    )
}
