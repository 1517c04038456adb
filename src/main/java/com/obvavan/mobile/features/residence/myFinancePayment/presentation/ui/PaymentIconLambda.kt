/*
 * Draws either a payment row's end icon, with an optional small error dot, or, by kind, one of two
 * other composables driven by the same boolean. The same boolean means different things depending
 * on the branch. Instances built with the two-argument constructor always get kind 2, so they
 * always draw the icon.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.redesign.thingsToDo.ui.landing.LoadingScreen
import com.obvavan.mobile.theme.FSTheme

// kind 0 and 1 re-run a composable with the given flag; any other kind draws the end icon.
class PaymentIconLambda(private val iconRes: Int, private val kind: Int, private val hasBackground: Boolean) {
    /**
     * Passing kind 2 sends every instance built this way to the else branch. Any kind other than 0
     * or 1 would do the same.
     */
    constructor(iconRes: Int, hasBackground: Boolean) : this(iconRes, 2, hasBackground)

    @Composable
    operator fun invoke() {
        when (kind) {
            // Here hasBackground is reused as the spacer's show flag.
            0 -> BottomInsetSpacer(
                show = hasBackground
            )

            // Here hasBackground is reused as the loading screen's refreshing flag.
            1 -> LoadingScreen(
                isRefreshing = hasBackground,
            )

            else -> {
                Box {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = "End icon",
                        tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                    )
                    // When hasBackground is true, a 10 dp dot in the secondary error colour sits
                    // at the Box's top end, over the icon's corner. A 16 dp corner radius on a 10
                    // dp box rounds it into a full circle.
                    if (hasBackground) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(10.dp)
                                .background(
                                    FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary,
                                    RoundedCornerShape(16.dp)
                                )
                        )
                    }
                }
            }
        }
    }

}
