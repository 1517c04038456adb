/*
 * Renders a maintenance banner: a full-width, fixed-height, error-coloured card pinned near the
 * top of its container, showing a message and a small close button. The surrounding Box takes the
 * whole available area and only positions the card. Tapping the close icon just calls onDismiss,
 * so the caller decides whether the banner stays in composition.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.R
import com.obvavan.mobile.theme.FSTheme

/**
 * topPadding is a plain Float turned into dp, so the default 60f places the card 60dp below the
 * top of the Box.
 */
@Composable
fun MaintenanceDialog(
    message: String,
    topPadding: Float = 60f,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(top = topPadding.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // The card stays 70dp tall whatever the message length, with square corners and a 25dp
        // shadow.
        Card(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(70.dp),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary),
            elevation = CardDefaults.cardElevation(defaultElevation = 25.dp)
        ) {

            Column(
                modifier = Modifier.padding(
                    horizontal = FSTheme.FSDimens.spacing.cardPaddingS,
                    vertical = FSTheme.FSDimens.padding.xLarge * 1.5f
                ),
            ) {
                // SpaceBetween puts the message at the start of the row and the close button at
                // the far end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp), horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = message,
                        style = FSTheme.typography.titleSmall,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                    )

                    // The button is sized to 12dp after its padding, and its click only forwards
                    // to onDismiss without changing any state here.
                    IconButton(
                        onClick = { onDismiss() },
                        modifier = Modifier
                            .padding(start = 10.dp, bottom = 2.dp)
                            .size(12.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_clear_medium_simple),
                            contentDescription = "Close Icon",
                            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                        )
                    }
                }
            }
        }
    }
}
