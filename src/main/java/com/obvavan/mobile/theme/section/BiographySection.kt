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
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.n
    ) {
        // An empty title draws no heading, so no bottom gap is left above the items.
        if (title.isNotEmpty()) {
            // Padding comes before fillMaxWidth, so the text fills the width left inside the
            // horizontal padding.
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = FSTheme.fsDimens.spacing.contentHorizontal)
                    .padding(bottom = FSTheme.fsDimens.spacing.titleBottom)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = FSTheme.fsTypography.heading,
            )
        }

        // Every item gets bottom padding, including the last one. An empty list shows only the
        // title.
        items.forEach { item ->
            FSBiography(
                modifier = Modifier.padding(bottom = FSTheme.fsDimens.spacing.itemBottom),
                biographyModuleData = item
            )
        }
    }
}
