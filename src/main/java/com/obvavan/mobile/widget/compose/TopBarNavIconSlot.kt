/*
 * Puts a clickable icon into a top bar's row slot, with end padding from the theme's inline icon
 * spacing. A click calls onClick.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.PaymentIconLambda
import com.obvavan.mobile.theme.FSTheme

internal class TopBarNavIconSlot(
    private val onClick: () -> Unit,
    private val mode: Int,
    private val enabled: Boolean,
){
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            IconButton(
                onClick = onClick,
                modifier = Modifier.padding(end = FSTheme.FSDimens.spacing.buttonInlineIcon),
            ) {
                // PaymentIconLambda is built from mode and enabled and called at once, so those
                // two values reach the drawn icon.
                PaymentIconLambda(mode, enabled)()
            }
        }
    }
}
