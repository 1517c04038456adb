/*
 * Renders the activity confirmation card from its UI model as a bordered surface whose border
 * colour comes from the status, holding a column of label/value blocks. ConfirmationCard decides
 * which fields appear, DetailsRow places two optional fields side by side, and LabelValueColumn
 * draws each upper-cased label above its value. Fields whose value is null are skipped rather than
 * drawn empty.
 */
package com.obvavan.mobile.redesign.activityDetails.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsConfirmationCardUiModel
import com.obvavan.mobile.theme.FSTheme

@Composable
fun ConfirmationCard(
    model: ActivityDetailsConfirmationCardUiModel,
    modifier: Modifier,
) {
    // fillMaxWidth is appended to the caller's modifier, so the card always spans the available
    // width.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = FSTheme.shapes.mediumShape,
        color = FSTheme.customColorsPalette.colorSurfacePalette.base,
        border = BorderStroke(FSTheme.dimens.borderWidth, model.status.iconColor())
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        ) {
            // The vendor is shown under the status label, so with no vendor the status label does
            // not appear at all.
            model.vendor?.let { vendor ->
                LabelValueColumn(
                    label = model.statusLabel,
                    value = vendor,
                )
            }
            DetailsRow(
                dateLabel = model.dateLabel,
                dateValue = model.date,
                timeLabel = model.timeLabel,
                timeValue = model.time,
            )
            // DetailsRow is reused here for price and guests, so its date and time parameter names
            // only mark the left and right slots.
            DetailsRow(
                dateLabel = model.priceLabel,
                dateValue = model.price,
                timeLabel = model.guestsLabel,
                timeValue = model.guests,
            )
            model.location?.let { location ->
                LabelValueColumn(
                    label = model.locationLabel,
                    value = location,
                )
            }
            model.notes?.let { notes ->
                LabelValueColumn(
                    label = model.notesLabel,
                    value = notes,
                )
            }
        }
    }
}

/**
 * Returning early when both values are null means an empty Row never takes up a spacing gap in the
 * parent column.
 */
@Composable
private fun DetailsRow(
    dateLabel: String,
    dateValue: String?,
    timeLabel: String,
    timeValue: String?,
) {
    // Nothing to show when both values are missing
    if (dateValue == null && timeValue == null) return
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
    ) {
        if (dateValue != null) {
            // Each present value gets weight 1f, so two values split the row equally and a single
            // value takes the whole width.
            LabelValueColumn(
                modifier = Modifier.weight(1f),
                label = dateLabel,
                value = dateValue,
            )
        }
        if (timeValue != null) {
            LabelValueColumn(
                modifier = Modifier.weight(1f),
                label = timeLabel,
                value = timeValue,
            )
        }
    }
}

@Composable
private fun LabelValueColumn(label: String, value: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
    ) {
        // The label is upper-cased here, so models can supply labels in any case.
        Text(
            text = label.uppercase(),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            style = FSTheme.typography.labelMedium,
        )
        Text(
            text = value,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.typography.bodyMedium,
        )
    }
}
