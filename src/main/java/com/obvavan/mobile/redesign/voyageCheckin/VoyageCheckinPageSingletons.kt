/*
 * Holds a composable lambda that draws VoyageCheckinPageContent with a themed modifier, the
 * mockUiModel value and a callback that does nothing.
 */
package com.obvavan.mobile.redesign.voyageCheckin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.amenitiesRequest.details.DetailsThemeStyles
import com.obvavan.mobile.theme.FSTheme

internal val lambda1: @Composable() (() -> Unit) =  {
    VoyageCheckinPageContent(modifier = DetailsThemeStyles.themedModifier(FSTheme, currentComposer, 6, Modifier), uiModel = mockUiModel, cb = object: ActivityActionCallback {
        // The body is empty, so any action the check-in content sends through cb is dropped.
        override fun onAction(action: ActivityAction) {
        }
    })

}
