/*
 * Stacks a list of biography entries under an optional centered heading, all in one column that
 * takes the caller's modifier. Each entry is drawn by FSBiography with a fixed bottom gap.
 */
package com.obvavan.mobile.theme.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.redesign.dining.BiographyModuleData
import com.obvavan.mobile.theme.FSBiography
import com.obvavan.mobile.theme.FSTheme
import java.util.ArrayList

@Composable
fun BiographySection(
    modifier: Modifier,
    title: String,
    items: ArrayList<BiographyModuleData>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty title draws no heading and leaves no heading gap, so the first entry starts at
        // the top of the column.
        if (title.isNotEmpty()) {
            // Padding comes before fillMaxWidth, so the text fills the width left inside the
            // horizontal margins. The centered text therefore lines up with the screen margins.
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                    .padding(bottom = FSTheme.FSDimens.spacing.headingS)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = FSTheme.FSTypography.titleMedium,
            )
        }

        // Every entry gets the stackS bottom gap, including the last one. An empty list draws only
        // the heading, if there is one.
        items.forEach { item ->
            FSBiography(
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.stackS),
                model = item
            )
        }
    }
}
