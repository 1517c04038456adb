/*
 * Turns an optional no-argument action into a keyboard action callback. If the action is null, a
 * key press does nothing, whatever the kind.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.text.KeyboardActionScope

internal class KeyboardActionHandler(
    private val kind: Int,
    private val onAction: (() -> Unit)?,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0 -> onAction?.invoke()
            else -> onAction?.invoke()
        }
    }
}
