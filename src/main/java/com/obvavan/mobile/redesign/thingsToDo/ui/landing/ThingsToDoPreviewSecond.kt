/*
 * Shows the shared ThingsToDoPreview once, under a plain Preview with default settings.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ThingsToDoPreviewSecond() {
    ThingsToDoPreview()
}
