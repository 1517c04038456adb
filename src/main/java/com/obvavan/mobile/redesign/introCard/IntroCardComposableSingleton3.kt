/*
 * Holds a composable lambda that draws IntroCard with hard-coded content: a generic state with a
 * long subtitle, the image shown, a NoStay action and the Spanish flag set.
 */
package com.obvavan.mobile.redesign.introCard

import androidx.compose.runtime.Composable
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardAction
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState

val IntroCardComposableSingleton3 =
    @Composable {
        IntroCard(
            state =
                IntroCardState.Generic(
                    subtitle = "Welcome, Sign in or create your profile to get more personalised app experience. Sign in or create your profile to get more personalised app",
                    showImage = true,
                    ctaAction = IntroCardAction.NoStay,
                ),
            isSpanish = true,
            onCtaClick = {
            },
        )
    }
