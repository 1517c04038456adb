/*
 * Shows the shared ThingsToDoPreview in light and dark themes for the IDE preview.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun ThingsToDoPreviewFirst() {
    ThingsToDoPreview()
}
