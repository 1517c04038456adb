/*
 * Draws a full-width card whose top row shows a numbered label on the left and, pushed to the
 * right edge, an add label followed by a bordered plus icon; a second line of text sits
 * underneath. The caller supplies every string, the position number and the enabled flag. Taps are
 * reported only through onClick, and only from the plus icon.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * The index is zero-based and is shown one-based by replacing every "1" character in
 * emailOrPhoneText with index + 1. For example, "Phone 1" with index 2 becomes "Phone 3". The
 * template should therefore contain the digit 1 only where the number belongs.
 */
@Composable
fun AddEmailAndPhoneCard(
    emailOrPhoneText: String,
    maxEmailOrPhoneTest: String,
    addText: String,
    onClick: () -> Unit,
    index: Int,
    enabled: Boolean
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = FSTheme.FSDimens.spacing.stackXs),
        shape = FSTheme.shapes.mediumShape,
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
        )
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                FSTheme.FSDimens.spacing.stackXs
            )
        ) {
            Row {
                Text(
                    text = emailOrPhoneText.replace("1", "${index + 1}"),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                )

                // This inner Row takes all the width the label leaves over. Its weighted Spacer
                // then pushes the add text and the icon flush to the end edge.
                Row(Modifier.weight(1f)) {
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = addText,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                    )

                    // Only the icon is clickable; the card and the add text are not. When enabled
                    // is false, clicks are ignored, but the icon still draws with the same tint
                    // and border.
                    Icon(
                        modifier = Modifier
                            .border(1.dp, FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary)
                            .clickable(enabled = enabled, onClick = onClick),
                        painter = painterResource(R.drawable.ic_plus),
                        contentDescription = "Plus Icon",
                        tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                    )
                }
            }

            // This line sits below the row, separated from it by the column's stackXs spacing.
            Text(
                text = maxEmailOrPhoneTest,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
        }
    }
}
