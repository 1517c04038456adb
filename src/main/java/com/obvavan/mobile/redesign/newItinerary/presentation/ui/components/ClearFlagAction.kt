/*
 * Invoking sets the shared Ref.BooleanRef flag to false whatever the variant, so every holder of
 * that reference sees it cleared.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import kotlin.jvm.internal.Ref

internal class ClearFlagAction(
    private val flagRef: Ref.BooleanRef,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> flagRef.element = false
            else -> flagRef.element = false
        }
    }
}
