package com.obvavan.mobile.features.profile.residenceInformation

import androidx.compose.runtime.Composable

/**
 * Variants 0 and 1 render a plain TitledValue. Variants 2 and above add a divider.
 */
class ProfileResidenceTextLambda(
    @JvmField val title: String,
    @JvmField val value: String,
    // The third argument is not stored. Only title, value and variant affect rendering.
    flags: Int,
    // Selects which of the merged composable bodies runs
    @JvmField val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> TitledValue(title, value)
            1 -> TitledValue(title, value)
            2 -> TitledValueWithDivider(title, value)
            else -> TitledValueWithDivider(title, value)
        }
    }
}
