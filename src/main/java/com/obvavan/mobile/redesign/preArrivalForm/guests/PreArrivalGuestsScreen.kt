/*
 * Renders the pre-arrival guest-editing screen with Jetpack Compose. PreArrivalGuestsScreen
 * branches on the view model's uiState. Error shows a full-screen error, loading shows a spinner,
 * and success passes the guest model to PreArrivalGuestsContent. That content stacks adult and
 * child rows in a scrolling list above a fixed footer holding back and save buttons. Each edit is
 * written straight into the mutable guest object and then reported as an UpdateGuestAction through
 * the shared ActivityActionCallback. Removal, back navigation and saving are likewise sent as
 * actions to that callback rather than handled in these composables.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

import com.obvavan.mobile.redesign.preArrivalForm.UpdatePreArrivalAction
import com.obvavan.mobile.redesign.preArrivalForm.GoToPreviousScreenAction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.preArrivalForm.guests.UiPreArrivalGuest.UiPreArrivalAdultGuest
import com.obvavan.mobile.redesign.preArrivalForm.guests.UiPreArrivalGuest.UiPreArrivalChildGuest
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSOutlinedTextField
import com.obvavan.mobile.widget.compose.FSUnderlineButton
import com.obvavan.mobile.widget.compose.FsAgeSelector
import com.obvavan.mobileapp.R

@Composable
fun PreArrivalGuestsScreen(
    viewModel: PreArrivalGuestsViewModel,
    isTablet: Boolean,
    callback: ActivityActionCallback,
) {
    // Binding the state to a local val lets the Success branch smart-cast and read
    // uiPreArrivalGuests.
    when (val uiState = viewModel.uiState) {
        // The lambda given to the error view sends the user back through GoToPreviousScreenAction;
        // nothing here retries loading.
        UiState.Error -> FullScreenError {
            callback.onAction(GoToPreviousScreenAction)
        }

        UiState.Loading -> FullScreenLoading(
            backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
            indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
        )

        is UiState.Success -> PreArrivalGuestsContent(uiState.uiPreArrivalGuests, isTablet, callback)
    }
}

/**
 * Lays out the guest list and the footer in one full-screen column painted with the page surface
 * colour.
 */
@Composable
fun PreArrivalGuestsContent(
    uiGuests: UiPreArrivalGuests,
    isTablet: Boolean,
    callback: ActivityActionCallback,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the list only the height left after the footer is measured, so
        // GuestSection stays pinned at the bottom and a long guest list scrolls instead of pushing
        // the buttons off screen.
        LazyColumn(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .weight(1f),
        ) {
            // Adult guests get first- and last-name fields; child guests get a first name, an age
            // picker and a remove link.
            items(uiGuests.guests) { guest ->
                when (guest) {
                    is UiPreArrivalAdultGuest -> AdultGuestRow(guest, callback)
                    is UiPreArrivalChildGuest -> ChildGuestRow(guest, callback)
                }
            }
        }

        // backCta becomes the underlined back link (phones only) and saveCta the filled save
        // button.
        GuestSection(
            primaryText = uiGuests.backCta,
            buttonText = uiGuests.saveCta,
            isTablet = isTablet,
            callback = callback,
        )
    }
}

/**
 * Child row: a label with a remove link on the same line, a first-name field, and an age selector.
 */
@Composable
fun ChildGuestRow(
    guest: UiPreArrivalChildGuest,
    callback: ActivityActionCallback,
) {
    // Keyed on instanceId, so a reused list slot showing a different child (for example after one
    // above is removed) starts from that child's name instead of keeping the previous child's
    // text.
    var firstName by remember(guest.instanceId) { mutableStateOf(guest.firstName) }
    Column(
        modifier = Modifier.padding(top = FSTheme.FSDimens.padding.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.weight(1f),
                text = guest.label,
                style = FSTheme.FSTypography.labelLargeBold,
            )
            // Intrinsic width and height make this column exactly as wide as the "remove" text, so
            // the divider below draws as an underline matching the word. Tapping it sends
            // RemoveChildGuestAction for this guest.
            Column(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .width(IntrinsicSize.Max)
                    .padding(start = 16.dp, end = 16.dp)
                    .clickable { callback.onAction(RemoveChildGuestAction(guest)) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = guest.remove.uppercase(),
                    style = FSTheme.FSTypography.labelLargeBold,
                )
                HorizontalDivider(
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                )
            }
        }
        // Each keystroke updates the local text for display, copies it into the guest object, and
        // sends UpdateGuestAction with that same object.
        FSOutlinedTextField(
            modifier = Modifier
                .padding(top = FSTheme.FSDimens.padding.large)
                .fillMaxWidth(),
            value = firstName,
            hint = guest.firstNameHint,
            label = guest.firstNameHint,
            onValueChange = {
                firstName = it
                guest.firstName = it
                callback.onAction(UpdateGuestAction(guest))
            },
        )
        // An age of 0 counts as no choice and shows an empty selection; age 7 shows "7". The
        // chosen option's position comes from indexOf in guest.options, which yields the first
        // match for duplicates and -1 if the option is missing.
        FsAgeSelector(
            hint = guest.ageHint,
            selectedAge = if (guest.age != 0) "${guest.age}" else "",
            items = guest.options,
            onItemSelected = { option ->
                ChildGuestHandler(guest, callback).invoke(guest.options.indexOf(option), option)
            },
            modifier = Modifier.padding(top = FSTheme.FSDimens.padding.large),
        )
    }
}

/**
 * Adult row: a label followed by first- and last-name fields that follow the same
 * write-then-report pattern as the child row.
 */
@Composable
fun AdultGuestRow(
    guest: UiPreArrivalAdultGuest,
    callback: ActivityActionCallback,
) {
    // Unkeyed, so guest.firstName is read only when this slot is first composed; after that the
    // field shows its own local text.
    var firstName by remember { mutableStateOf(guest.firstName) }
    var lastName by remember { mutableStateOf(guest.lastName) }
    Column(
        modifier = Modifier.padding(top = FSTheme.FSDimens.padding.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = guest.label,
            style = FSTheme.FSTypography.labelLargeBold,
        )
        FSOutlinedTextField(
            modifier = Modifier
                .padding(top = FSTheme.FSDimens.padding.large)
                .fillMaxWidth(),
            value = firstName,
            onValueChange = {
                firstName = it
                guest.firstName = it
                callback.onAction(UpdateGuestAction(guest))
            },
            hint = guest.firstNameHint,
            label = guest.firstNameHint,
        )
        // Last-name edits go into guest.lastName and report the whole guest with the same action
        // type as first-name edits.
        FSOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FSTheme.FSDimens.padding.large),
            value = lastName,
            onValueChange = {
                lastName = it
                guest.lastName = it
                callback.onAction(UpdateGuestAction(guest))
            },
            hint = guest.lastNameHint,
            label = guest.lastNameHint,
        )
    }
}

/**
 * Footer separated from the list by a divider. Phone and tablet layouts differ only in whether the
 * back link exists and how wide the save button is.
 */
@Composable
fun GuestSection(
    modifier: Modifier = Modifier,
    primaryText: String,
    buttonText: String,
    isTablet: Boolean,
    callback: ActivityActionCallback,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary
        )
        // The row has 8dp start and 16dp end padding. On tablets the save button adds 8dp of its
        // own start padding, giving 16dp on both sides.
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // On phones the back link sits at the left and the weighted Spacer takes all the free
            // width, pushing the fixed 144dp save button to the right edge.
            if (!isTablet) {
                FSUnderlineButton(
                    text = primaryText.uppercase(),
                    color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                    textStyle = FSTheme.FSTypography.labelLargeBold.copy(letterSpacing = 2.sp),
                    onClick = { callback.onAction(GoToPreviousScreenAction) },
                )
                Spacer(modifier = Modifier.weight(1f))
            }
            // Save sends a bare UpdatePreArrivalAction with no data, because each edit has already
            // been pushed through UpdateGuestAction.
            FSFilledButton(
                text = buttonText,
                style = FSTheme.typography.labelLargeInverse
                    .copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary),
                modifier = if (isTablet) {
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp)
                } else {
                    Modifier.width(144.dp)
                },
                onClick = { callback.onAction(UpdatePreArrivalAction) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                ),
            )
        }
    }
}

/**
 * Shows an add icon next to an uppercase, underlined label. The caller supplies the click
 * behaviour.
 */
@Composable
fun AddChildButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding is applied before clickable, so the 16dp vertical padding sits outside the tappable
    // area.
    Row(
        modifier = modifier
            .padding(vertical = 16.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_add),
            contentDescription = "add child icon",
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        )
        // align(CenterVertically) overrides the row's Top alignment for this label only, centring
        // it against the icon. Intrinsic sizing keeps the underline the same width as the text.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(IntrinsicSize.Min)
                .width(IntrinsicSize.Max)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text.uppercase(),
                style = FSTheme.FSTypography.labelLargeBold,
            )
            HorizontalDivider(
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            )
        }
    }
}

/**
 * Stacks the screen title, description and main-guest details with fixed top gaps of 10, 20, 20,
 * 16 and 14dp. The modifier has no default, so callers must pass one.
 */
@Composable
fun GuestsHeader(
    modifier: Modifier,
    guests: UiPreArrivalGuests,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = guests.title,
            style = FSTheme.FSTypography.titleMedium,
            modifier = Modifier.padding(top = 10.dp),
        )
        Text(
            text = guests.description,
            style = FSTheme.FSTypography.bodyMediumRegular,
            modifier = Modifier.padding(top = 20.dp),
        )
        Text(
            text = guests.mainGuestDescription,
            style = FSTheme.FSTypography.labelLargeBold,
            modifier = Modifier.padding(top = 20.dp),
        )
        Text(
            text = guests.mainGuestLabel,
            style = FSTheme.FSTypography.captionMedium,
            modifier = Modifier.padding(top = 16.dp),
        )
        Text(
            text = guests.mainGuestFullName,
            style = FSTheme.FSTypography.bodyMediumRegular,
            modifier = Modifier.padding(top = 14.dp),
        )
    }
}
