/*
 * Holds a fixed composable that renders BiographySection with a hard-coded title and two sample
 * team entries, each built from an image address, a name and a description.
 */
package com.obvavan.mobile.theme.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.dining.BiographyModuleData

/**
 * Both entries share one image address, and the list is rebuilt each time this lambda runs.
 */
internal val biographySectionLambda: @Composable () -> Unit = {
    BiographySection(
        modifier = Modifier,
        title = "Meet Our Team",
        items = arrayListOf(
            BiographyModuleData(
                "https://picsum.photos/400/300",
                "Alice Smith",
                "Alice is a specialist in holistic therapies and has been leading wellness retreats for over a decade."
            ),
            BiographyModuleData(
                "https://picsum.photos/400/300",
                "Bob Johnson",
                "Bob is an award-winning chef with a passion for sustainable cuisine and global flavors."
            )
        )
    )
}
