/*
 * Renders a Material3 top app bar whose title and navigation button content come from
 * FSTopBarSlot, built from the same model and style with different kind values. An optional thin
 * progress line can sit under it. Clicking the navigation button runs callback. The progress line
 * appears only while the model's showProgress flag is set.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FSTopBarWithProgress(
    modifier: Modifier = Modifier,
    style: FSTopAppBarStyle,
    topBarUIModel: FSTopBarWithProgressModel,
    callback: () -> Unit,
) {
    Column(modifier = Modifier) {
        TopAppBar(
            title = {
                FSTopBarSlot(model = topBarUIModel, style = style, kind = 0)()
            },
            modifier = modifier,
            navigationIcon = {
                IconButton(onClick = callback) { FSTopBarSlot(model = topBarUIModel, style = style, kind = 1)() }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = style.containerColor,
            ),
        )

        if (topBarUIModel.showProgress) {
            // The lambda is rebuilt only when the model changes by data-class equality. The
            // indicator reads progress through it when it draws.
            val progress = remember(topBarUIModel) { { topBarUIModel.progress } }
            // Material3 takes progress from 0f to 1f, so 0.25f fills a quarter of the width. A
            // zero gap and an empty stop indicator leave a plain 2dp bar.
            LinearProgressIndicator(
                progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                trackColor = FSTheme.customColorsPalette.colorBorderPalette.borderDisabled,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )
        }
    }
}
