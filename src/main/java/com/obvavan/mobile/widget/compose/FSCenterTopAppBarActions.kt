/*
 * Supplies the action slot of a centered top app bar as a function object taking the row scope,
 * composer and change flags. It shows an icon button only when a click handler exists, and passes
 * the other fields to ComposeSlotLambda as the button's content.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.ComposeSlotLambda

internal class FSCenterTopAppBarActions(
    private val onClick: (() -> Unit)?,
    private val variant: Int,
    private val style: FSTopAppBarStyle,
    private val padding: Dp,
    private val enabled: Boolean
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // A null handler leaves the slot empty and draws nothing.
        onClick ?: return

        IconButton(
            modifier = Modifier,
            onClick = onClick,
            enabled = enabled,
            interactionSource = null,
            content = ComposeSlotLambda(
                variant,
                style,
                padding,
                enabled
            )
        )
    }
}
