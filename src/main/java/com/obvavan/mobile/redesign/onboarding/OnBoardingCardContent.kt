/*
 * Builds an onboarding card in Compose: a column with a canvas drawn over the top edge of a
 * bordered, themed card, whose body shows the title and a message card wired to the click
 * callback. The class only holds the three constructor values. AnimatedContent has to be called
 * inside an AnimatedVisibilityScope, and it calls the private CardBody from inside the Card's
 * column content.
 */
package com.obvavan.mobile.redesign.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.obvavan.mobile.theme.FSTheme

class OnBoardingCardContent(
    private val title: String, private val message: String, private val onClick: () -> Unit,
) {

    @Composable
    fun AnimatedVisibilityScope.AnimatedContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Drawn above the card so it overlaps the card's top edge
            OnBoardingCanvas(modifier = Modifier
                .padding(start = 12.dp)
                .offset(y = 1.28.dp)
                .zIndex(1f))
            Card(
                modifier = Modifier.fillMaxSize(),
                shape = FSTheme.shapes.mediumShape,
                colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base),
                border = BorderStroke(width = 1.dp, color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)
            ) {
                // CardBody needs a ColumnScope receiver, so it can only be called from inside this
                // Card's content lambda.
                CardBody()
            }
        }
    }


    @Composable
    private fun ColumnScope.CardBody() {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(FSTheme.FSDimens.spacing.cardPaddingS),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.cardStackXs)) {
            Text(text = title,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.captionLargeInverse)
            // Taps on the message card reach the constructor's onClick; the title Text has no
            // click handling of its own.
            OnBoardingCard(text = message, onClick = onClick)
        }
    }
}
