package com.obvavan.mobile.features.profile.residenceInformation

import androidx.compose.runtime.Composable

/**
 * Variant 0 renders the secondary section and any other value renders the primary one, both from
 * the same content.
 */
class ProfileResidenceSectionLambda(
    @JvmField val content: UiProfileResidenceInformationContent,
    // The middle int argument is not stored.
    flags: Int,
    // Selects which of the merged composable bodies runs
    @JvmField val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> SecondarySection(content)
            else -> PrimarySection(content)
        }
    }
}
