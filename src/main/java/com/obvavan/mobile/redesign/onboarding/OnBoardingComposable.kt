/*
 * Shows a full-screen onboarding overlay whose backdrop fades between the theme's overlay color
 * and transparent as isVisible changes. A card with the title and close button is placed on top.
 * The tracking callback fires whenever the overlay becomes visible.
 */
package com.obvavan.mobile.redesign.onboarding

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import com.obvavan.mobile.theme.FSTheme

@Composable
fun OnBoardingComposable(
  modifier: Modifier,
  isVisible: Boolean,
  title: String,
  closeButtonText: String,
  onCloseClick: () -> Unit,
  onOnboardingTracking: () -> Unit,
) {
  // Keyed on isVisible, so the effect restarts on every change, and tracking fires on the first
  // composition with true and on each false-to-true switch.
  LaunchedEffect(key1 = isVisible) {
    if (isVisible) {
      onOnboardingTracking()
    }
  }

  // Over 700 ms, it animates toward the overlay color when visible and toward transparent when
  // hidden, so the backdrop fades in both directions.
  val backgroundAlpha by animateColorAsState(
    targetValue = if (isVisible) FSTheme.customColorsPalette.colorSurfacePalette.overlay else Color.Transparent,
    animationSpec = tween(700),
  )
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(
        backgroundAlpha,
        RectangleShape,
      ),
  ) {
    // isVisible is passed on so the card can react to the same flag as the backdrop.
    OnBoardingCard(
      modifier = Modifier.padding(
        horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
        vertical = FSTheme.dimens.topBarHeight,
      ),
      title = title,
      closeButtonText = closeButtonText,
      onCloseClick = onCloseClick,
      isVisible = isVisible,
    )
  }
}
