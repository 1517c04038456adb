package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import com.obvavan.mobile.redesign.newItinerary.model.ActionRowIconAppearance
import com.obvavan.mobile.redesign.newItinerary.model.ArrivalActionRowUiModel
import com.obvavan.mobile.redesign.newItinerary.model.DepartureCardUiModel
import com.obvavan.mobile.redesign.newItinerary.model.EnhanceYourStayUiModel
import com.obvavan.mobile.redesign.newItinerary.model.PrepareForArrivalUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobileapp.R

/**
 * Inside of ArrivalCard: title and subtitle, then the arrival-details row (with the checklist
 * progress when there is one) and the transportation row.
 */
@Composable
fun ArrivalCardContent(
    prepareForArrival: PrepareForArrivalUiModel,
    onUpdateArrivalClick: () -> Unit,
    onBookTransportationClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FSTheme.FSDimens.padding.medium, vertical = FSTheme.FSDimens.padding.large),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
    ) {
        CardTexts(prepareForArrival.title, prepareForArrival.subtitle)
        val arrival = prepareForArrival.arrivalAction
        ItineraryActionRow(
            text = arrival.text,
            leadingIconRes = arrival.leadingIconRes,
            appearance = arrival.leadingIconAppearance,
            progress = arrival.progress,
            onClick = onUpdateArrivalClick,
        )
        val transport = prepareForArrival.transportationAction
        ItineraryActionRow(
            text = transport.text,
            leadingIconRes = transport.leadingIconRes,
            appearance = transport.leadingIconAppearance,
            progress = null,
            onClick = onBookTransportationClick,
        )
    }
}

/** Inside of DepartureCard: time, title, description and the transportation row. */
@Composable
fun DepartureCardComponent(
    model: DepartureCardUiModel,
    onBookTransportationClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FSTheme.FSDimens.padding.medium, vertical = FSTheme.FSDimens.padding.large),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
    ) {
        Text(
            text = model.time,
            style = FSTheme.FSTypography.captionMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
        )
        CardTexts(model.title, model.description)
        val transport = model.transportationAction
        ItineraryActionRow(
            text = transport.text,
            leadingIconRes = transport.leadingIconRes,
            appearance = transport.leadingIconAppearance,
            progress = null,
            onClick = onBookTransportationClick,
        )
    }
}

/** Inside of EnhanceYourStayCard: title, description and the "explore things to do" button. */
@Composable
fun EnhanceYourStayComposeContent(
    onExploreThingsToDoClick: () -> Unit,
    model: EnhanceYourStayUiModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FSTheme.FSDimens.padding.medium, vertical = FSTheme.FSDimens.padding.large),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
    ) {
        CardTexts(model.title, model.description)
        FSFilledButton(
            text = model.ctaText.uppercase(),
            onClick = onExploreThingsToDoClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun CardTexts(title: String, description: String) {
    Text(
        text = title,
        style = FSTheme.typography.titleMedium,
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
    )
    if (description.isNotBlank()) {
        Text(
            text = description,
            style = FSTheme.FSTypography.bodyMediumRegular,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
        )
    }
}

/**
 * A tappable bordered row: leading icon (accent, or the confirmed colour for Success), text, an
 * optional progress bar with its text, and a trailing arrow.
 */
@Composable
private fun ItineraryActionRow(
    text: String,
    leadingIconRes: Int,
    appearance: ActionRowIconAppearance,
    progress: ArrivalActionRowUiModel.ProgressUiModel?,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(FSTheme.dimens.cornerRadius)
    val iconTint: Color = when (appearance) {
        ActionRowIconAppearance.Primary -> FSTheme.customColorsPalette.colorSurfacePalette.accent
        ActionRowIconAppearance.Success -> FSTheme.customColorsPalette.colorSuccessPalette.statusConfirmed
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(FSTheme.customColorsPalette.colorSurfacePalette.base)
            .border(FSTheme.dimens.borderWidth, FSTheme.customColorsPalette.colorBorderPalette.borderSecondary, shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(FSTheme.FSDimens.padding.small),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative; the text gives the meaning.
        Icon(
            painter = painterResource(id = leadingIconRes),
            contentDescription = null,
            modifier = Modifier.size(FSTheme.dimens.iconSize),
            tint = iconTint,
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = text,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.bodyMediumRegular,
            )
            if (progress != null) {
                LinearProgressIndicator(
                    progress = { progress.value },
                    modifier = Modifier.fillMaxWidth().padding(top = FSTheme.FSDimens.spacing.stackXs),
                    color = iconTint,
                    trackColor = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
                )
                Text(
                    text = progress.text,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    style = FSTheme.FSTypography.captionMedium,
                )
            }
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(FSTheme.dimens.iconSize),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
        )
    }
}
