/*
 * Renders FeaturedExperienceCard in light and dark themes for the IDE preview, with sample text
 * and a click handler that does nothing.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.hero

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun FeaturedExperienceCardPreview() {
    FeaturedExperienceCard(
        title = "Featured Experiences",
        description = "Lorem ipsum dolor sit amet consectetur. Donec et lorem dolor cursus ut." +
            " Amet accumsan neque nes",
        onClick = {}
    )
}
