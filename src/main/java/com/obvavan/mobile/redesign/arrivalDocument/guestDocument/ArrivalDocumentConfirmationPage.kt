/*
 * Renders a confirmation page for an arrival document step: a scrollable area with a centred
 * checkmark, the subtitle, a divider and an information box holding the description, above a
 * bottom button. Pressing the button passes the given action to the activity callback. InfoRow
 * draws the bordered information box and is used here for the description.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.ArrivalDocumentBottomButton
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Shapes
import com.obvavan.mobileapp.R

/**
 * Callers supply all three texts; action defaults to GuestDocumentNextAction, so a caller that
 * passes none sends that action on click.
 */
@Composable
fun ArrivalDocumentConfirmationPage(
    modifier: Modifier = Modifier,
    subtitle: String,
    description: String,
    buttonText: String,
    action: GuestDocumentNextAction = GuestDocumentNextAction,
    callback: ActivityActionCallback
) {
    // The outer column stacks the weighted scroll area and the button, so the button stays pinned
    // below however long the description grows.
    Column(modifier = modifier) {
        // Scrollable content fills the space above the bottom button
        Column(Modifier.weight(1f).fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = FSTheme.FSDimens.padding.large)) {
            Icon(
                painter = painterResource(id = R.drawable.ic_white_checkmark),
                contentDescription = "checkmark",
                modifier = Modifier.padding(top = FSTheme.FSDimens.padding.small).size(32.dp).align(Alignment.CenterHorizontally),
                tint = FSTheme.customColorsPalette.colorSurfacePalette.accent
            )
            Text(text = subtitle, modifier = Modifier.fillMaxWidth().padding(vertical = FSTheme.FSDimens.padding.medium), style = FSTheme.FSTypography.titleMedium, textAlign = TextAlign.Center)
            Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
            InfoRow(modifier = Modifier.padding(vertical = FSTheme.FSDimens.padding.medium), text = description)
        }
        // Keyed on callback and action, remember keeps one lambda instance across recompositions
        // and builds a new one only when either key changes.
        val onClick = remember(callback, action) { { callback.onAction(action) } }
        ArrivalDocumentBottomButton(modifier = Modifier, buttonText = buttonText, onClick = onClick)
    }
}

@Composable
fun InfoRow(modifier: Modifier, text: String) {
    // Clip, border and background all use this shape, so the fill and outline share the rounded
    // corners; padding comes last in the chain, so it insets the icon and text inside the box.
    val shape = Shapes.mediumLargeShape
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .border(1.dp, FSTheme.customColorsPalette.colorSecurityPalette.informationPrimary, shape)
            .background(FSTheme.customColorsPalette.colorSecurityPalette.informationBackground)
            .padding(FSTheme.FSDimens.padding.xLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(
            id = R.drawable.ic_information),
            contentDescription = "info icon",
            tint = FSTheme.customColorsPalette.colorSecurityPalette.informationPrimary
        )
        // Start padding separates the text from the icon, and both share informationPrimary as
        // their colour.
        Text(text = text, color = FSTheme.customColorsPalette.colorSecurityPalette.informationPrimary, modifier = Modifier.padding(start = FSTheme.FSDimens.padding.small), style = FSTheme.FSTypography.bodyMediumRegular)
    }
}
