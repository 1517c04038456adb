/*
 * Lays out the itinerary area by padding a Box and supplying the app's theme values through
 * composition locals before handing the strings and the action callback to a
 * ComposeLambdaDispatcher. The content inside reads colours, typography, dimensions, shapes and
 * click indication from these locals rather than from parameters.
 */
package com.obvavan.mobile.redesign.itinerary

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.Dimens
import com.obvavan.mobile.theme.FSTypography
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.LocalColors
import com.obvavan.mobile.theme.LocalDimens
import com.obvavan.mobile.theme.LocalFSDimens
import com.obvavan.mobile.theme.LocalFSTypography
import com.obvavan.mobile.theme.LocalShapes
import com.obvavan.mobile.theme.LocalTypography
import com.obvavan.mobile.theme.Shapes
import com.obvavan.mobile.theme.Typography
import com.obvavan.mobile.theme.defaultPalette
import unnamed.ComposeLambdaDispatcher

@Composable
fun ItineraryContent(
    modifier: Modifier,
    addReservationCTA: String,
    message: String,
    bookNowText: String,
    paddingValues: PaddingValues,
    activityActionCallback: ActivityActionCallback,
) {
    // The caller's modifier comes first, so anything it sets, such as a background, covers the
    // padded area as well.
    Box(
        modifier = modifier.then(Modifier.padding(paddingValues)),
        content = {
            CompositionLocalProvider(
                LocalColors provides Colors,
                LocalTypography provides Typography,
                LocalFSTypography provides FSTypography(defaultPalette),
                LocalFSDimens provides FSTheme.FSDimens,
                LocalDimens provides Dimens,
                LocalShapes provides Shapes,
                LocalIndication provides ripple(),
            ) {
                // The dispatcher is built and invoked at once, receiving message, CTA text,
                // callback and book-now text in that order, which differs from this function's
                // parameter order.
                ComposeLambdaDispatcher(
                    message,
                    addReservationCTA,
                    activityActionCallback,
                    bookNowText
                )()
            }
        }
    )
}
