package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.redesign.thingsToDo.ui.landing.LoadingScreen
import com.obvavan.mobile.theme.FSTheme

// kind 0 and 1 re-run a composable with the given flag; any other kind draws the end icon.
class PaymentIconLambda(private val iconRes: Int, private val kind: Int, private val hasBackground: Boolean) : Function2<Composer?, Int, Unit> {
    /**
     * This constructor always passes kind 2, so the instance always draws the end icon.
     */
    constructor(iconRes: Int, hasBackground: Boolean) : this(iconRes, 2, hasBackground)

    override fun invoke(p1: Composer?, p2: Int) {
        when (kind) {
            // Here hasBackground is reused as the nav bar inset flag.
            0 -> BottomInsetSpacer(
                applyNavBarInset = hasBackground
            )

            // Here hasBackground is reused as the loading screen's overlay flag.
            1 -> LoadingScreen(
                isOverlay = hasBackground,
            )

            else -> {
                Box {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = "End icon",
                        tint = FSTheme.colors.content.iconTint
                    )
                    // The badge dot is 10 dp; its 16 dp corner radius is clamped to half the size,
                    // 5 dp, so the dot renders as a circle.
                    if (hasBackground) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(10.dp)
                                .background(
                                    FSTheme.colors.alert.badgeColor,
                                    RoundedCornerShape(16.dp)
                                )
                        )
                    }
                }
            }
        }
    }

}
