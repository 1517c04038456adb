/*
 * Defines a composable lambda that draws SpaTreatmentPageContent. It uses styles built from
 * FSTheme and a default Modifier, together with mock page data.
 */
package com.obvavan.mobile.fragments.spa.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.amenitiesRequest.details.DetailsThemeStyles
import com.obvavan.mobile.theme.FSTheme

internal val spaTreatmentPageContentLambda: @Composable () -> Unit = {
  SpaTreatmentPageContent(DetailsThemeStyles.styles(FSTheme, Modifier),
      createMockUiSpaTreatmentPageContent(), object: ActivityActionCallback {
        // The body is empty, so any ActivityAction the page sends is dropped.
        override fun onAction(action: ActivityAction) {
        }
      })
}
