/*
 * Builds a transport booking screen in Jetpack Compose: a top bar with a back button and two
 * cards, one for arrival and one for departure. Each card shows a title, a description and a
 * full-width button. SeamlessBookTransportScreenContent keeps no state of its own. It turns the
 * back tap and each button tap into an ActivityAction and passes it to the ActivityActionCallback
 * it was given, so the caller decides what each action does. The light and dark previews render
 * the same content with a callback that ignores every action.
 */
package com.obvavan.mobile.features.seamlessArrival.bookTransport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvavan.mobileapp.R

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.fragments.globalSettings.NavigateBackAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.theme.darkPalette
import com.obvavan.mobile.theme.lightPalette
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle

@Composable
fun BookTransportationCard(title: String, description: String, buttonText: String, onRequestClick: () -> Unit) {
    // Shape, elevation and spacing are resolved once per composition and shared by the Card below.
    // Spacing is used only as the card's top padding, which is what separates two stacked cards.
    val shape: Shape = FSTheme.FSDimens.roundedShape.small
    val elevation: CardElevation = CardDefaults.cardElevation(
        defaultElevation = 6.dp
    )
    val spacing: Dp = FSTheme.FSDimens.spacing.s30

    // Padding comes before background in the modifier chain, so the page colour fills only the
    // area inside the outer padding and not the margin around it.
    Card(
        modifier = Modifier
            .padding(
                start = FSTheme.FSDimens.padding.medium,
                top = spacing,
                end = FSTheme.FSDimens.padding.medium,
            )
            .fillMaxWidth()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page),
        shape = shape,
        elevation = elevation
    ) {
        // The Column paints the base surface colour over the card's own container. Its inner
        // padding is large on the sides and xLarge on the top and bottom.
        Column(
            modifier = Modifier
                .background(
                    color = FSTheme.customColorsPalette.colorSurfacePalette.base
                )
                .padding(
                    start = FSTheme.FSDimens.padding.large,
                    top = FSTheme.FSDimens.padding.xLarge,
                    end = FSTheme.FSDimens.padding.large,
                    bottom = FSTheme.FSDimens.padding.xLarge
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = FSTheme.FSTypography.titleMedium
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                style = FSTheme.FSTypography.bodySmallRegular
            )
            Spacer(modifier = Modifier.height(16.dp))
            // fillMaxWidth is applied first, and then 8.dp of start padding is taken inside that
            // width, so the button is inset on the start side only.
            FSFilledButton(
                modifier = Modifier.fillMaxWidth().padding(
                    start = 8.dp,
                ),
                text = buttonText,
                buttonColors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
                ),
                textStyle = FSTheme.typography.captionMediumInverse.copy(
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading
                ),
                onClick = { onRequestClick() }
            )
        }
    }
}

@Composable
private fun SeamlessBookTransportPreviewLight() {
    ProvideFSThemeWithDarkMode(darkTheme = false) {
        // No isDark is passed here, so the default false gives the top bar the light palette
        // style.
        SeamlessBookTransportScreenContent(
            title = "Book Transport",
            activityActionCallback = NoActionCallback
        )
    }
}

@Composable
private fun SeamlessBookTransportPreviewDark() {
    ProvideFSThemeWithDarkMode(darkTheme = true) {
        // isDark = true is passed separately from darkTheme, because only isDark reaches
        // defaultFSTopAppBarStyle.
        SeamlessBookTransportScreenContent(
            title = "Book Transport",
            activityActionCallback = NoActionCallback,
            isDark = true
        )
    }
}

@Composable
fun SeamlessBookTransportScreenContent(
    title: String,
    activityActionCallback: ActivityActionCallback,
    isDark: Boolean = false
) {
    // isDark reaches only the top bar style below. The card and surface colours come from whatever
    // this theme provides.
    ProvideFSThemeWithDarkMode {
        // The Scaffold hands its inner padding to the content lambda as it.
        Scaffold(
            topBar = {
                FSTopAppBar(
                    title = title,
                    navigationIcon = R.drawable.ic_back,
                    onNavigationClick = { activityActionCallback.onAction(NavigateBackAction) },
                    style = defaultFSTopAppBarStyle(isDark = isDark),
                )
            },
        ) {
            // padding(it) comes first so the cards start below the top bar rather than under it.
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
            ) {
                // The trailing lambda is the card's onRequestClick. A tap on this card sends
                // BookArrivalAction to the callback.
                BookTransportationCard(
                    title = "Arrival Transportation",
                    description = "Let our Concierge help arrange a transfer for you to Maple Grove Resort.",
                    buttonText = "Request",
                ) {
                    activityActionCallback.onAction(BookArrivalAction)
                }

                // This card is the same as the arrival card apart from its text and action. A tap
                // sends BookDepartureAction.
                BookTransportationCard(
                    title = "Departure Transportation",
                    description = "Let our Concierge help arrange a transfer for you to your departure destination. ",
                    buttonText = "Request",
                ) {
                    activityActionCallback.onAction(BookDepartureAction)
                }
            }
        }
    }

}

@Composable
fun CardPreview() {
    ProvideFSThemeWithDarkMode(darkTheme = true) {

    }
}

/** The preview's callback: it handles no action. */
private object NoActionCallback : ActivityActionCallback {
    override fun onAction(activityAction: ActivityAction) = Unit
}

/** The top bar style of the light or the dark palette, whatever palette the theme provides. */
@Composable
private fun defaultFSTopAppBarStyle(isDark: Boolean): FSTopAppBarStyle {
    // isDark alone selects the palette. For example, isDark = true takes the page colour and
    // heading text colour from darkPalette.
    val palette = if (isDark) darkPalette else lightPalette
    return FSTopAppBarStyle.create(
        containerColor = palette.colorSurfacePalette.page,
        titleColor = palette.colorTextPalette.colorTextHeading,
    )
}
