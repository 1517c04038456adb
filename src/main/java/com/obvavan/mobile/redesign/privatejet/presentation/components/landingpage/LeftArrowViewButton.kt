/*
 * Draws a 48dp tappable back control. Its 25dp arrow is a classic Android view built by
 * LandingPageViewFactory, while the surrounding box carries the accessibility label and handles
 * the click.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.graphics.toArgb
import com.obvavan.mobileapp.R

@Composable
internal fun LeftArrowViewButton(modifier: Modifier = Modifier, color: Color, onClick: () -> Unit) {
    // Passed to the view factory as an ARGB int rather than as a Compose Color.
    val arrowColor = color.toArgb()
    val interactionSource = remember { MutableInteractionSource() }
    val back = stringResource(R.string.back)

    Box(
        modifier = modifier
            .size(48.dp)
            .semantics { isTraversalGroup = false; contentDescription = back }
            .clickable(indication = null, interactionSource = interactionSource, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The factory runs only when the view is first created, and no update block is given. The
        // color and onClick captured at that moment therefore stay in the view, even if later
        // recompositions pass new ones.
        AndroidView(
            factory = { context ->
                LandingPageViewFactory(arrowColor, onClick)(context) as android.view.View
            },
            modifier = Modifier.size(25.dp),
        )
    }
}
