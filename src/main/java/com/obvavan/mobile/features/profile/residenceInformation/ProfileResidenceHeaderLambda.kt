package com.obvavan.mobile.features.profile.residenceInformation

import androidx.compose.runtime.Composable
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.SectionHeader

/**
 * Variant 0 renders TextWithButton. Any other value reuses SectionHeader from the private jet
 * landing page with the same title, label and click.
 */
class ProfileResidenceHeaderLambda(
    @JvmField val title: String,
    @JvmField val label: String,
    @JvmField val onClick: () -> Unit,
    // The fourth argument is not stored.
    flags: Int,
    // Selects which of the merged composable bodies runs
    @JvmField val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> TextWithButton(title, label, onClick)
            else -> SectionHeader(title, label, onClick)
        }
    }
}
