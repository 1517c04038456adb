/*
 * Renders an activity card with Compose. ActivityCard switches on the sealed model and hands
 * Content to ActivityCardContent. ActivityCardContent draws a Card outlined in the status's icon
 * color and shows the title. When notes exist, it adds ActivityNotesSection beneath the title. The
 * card reacts to taps only in Itinerary mode, where it calls onItineraryCardAction.
 */
package com.obvavan.mobile.widget.compose.activitycard

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun ActivityCard(
    model: ActivityCardUiModel,
    modifier: Modifier = Modifier,
    mode: ActivityCardMode,
    onInfoClick: (InfoItemAction) -> Unit = {},
    onItineraryCardAction: () -> Unit = {}
) {
    // Kotlin requires a when on a sealed subject to cover every subtype, so adding a model variant
    // means adding a branch here.
    when (model) {
        is ActivityCardUiModel.Content -> ActivityCardContent(
            modifier = modifier,
            content = model,
            mode = mode,
            onInfoClick = onInfoClick,
            onItineraryCardAction = onItineraryCardAction
        )
    }
}

@Composable
fun ActivityCardContent(
    content: ActivityCardUiModel.Content,
    modifier: Modifier,
    mode: ActivityCardMode,
    onInfoClick: (InfoItemAction) -> Unit,
    onItineraryCardAction: () -> Unit
) {
    // The border takes iconColor rather than containerColor, e.g. a Cancelled card is outlined in
    // colorErrorSecondary.
    val statusColor = content.status.iconColor()
    val cardShape = FSTheme.shapes.mediumShape
    // Rounded on the top corners only
    val topRoundedShape = RoundedCornerShape(FSTheme.dimens.cornerRadius, FSTheme.dimens.cornerRadius, 0.dp, 0.dp)
    // Outside Itinerary mode an empty Modifier is chained, so the card has no click handling or
    // ripple at all.
    val clickModifier = if (mode == ActivityCardMode.Itinerary) {
        Modifier.clickable(onClick = onItineraryCardAction)
    } else Modifier
    // Border and Card share cardShape so the outline follows the rounded corners; the caller's
    // modifier is applied before both.
    Card(
        modifier = modifier
            .border(FSTheme.dimens.borderWidth, statusColor, cardShape)
            .then(clickModifier),
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base),
        elevation = CardDefaults.cardElevation(defaultElevation = FSTheme.dimens.cardElevation)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = content.title)
            // Null notes skip the whole section, leaving only the title.
            content.notes?.let {
                ActivityNotesSection(notes = it, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
fun ActivityNotesSection(
    notes: ActivityNotes,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS)
    ) {
        // The label is upper-cased only when drawn and the model keeps its case; with no label,
        // spacedBy adds no gap above the text.
        notes.label?.let { label ->
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = label.uppercase(),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.labelLargeBold
            )
        }
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = notes.text,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.bodyMediumRegular
        )
    }
}
