package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.WarningCard
import com.obvavan.mobile.theme.FSTheme

/** One item of the reserve table list; [variant] selects which part of the page is drawn. */
class ReserveTableListItem(private val content: UiReserveTablePageContent, private val variant: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(item: LazyItemScope, composer: Composer, changedint: Int) {
        // Variant 0 draws the section title, 1 the powered-by footer and 2 the no-availability
        // warning. Any other value falls through to the exclusive amenities badge with the
        // optional dining text.
        when (this.variant) {
            0 -> Text(
                text = this.content.sectionTitle,
                style = FSTheme.getFSTypography(composer).titleStyle
            )
            1 -> PoweredByFooter(
                poweredByText = this.content.poweredByText,
                composer = composer,
                changed = 0
            )

            // Text and icon share the warning foreground color. Container and accent come from the
            // same warning palette.
            2 -> WarningCard(
                text = this.content.noAvailabilityText,
                color = FSTheme.getCustomColorsPalette(composer).warningColors.foreground,
                iconColor = FSTheme.getCustomColorsPalette(composer).warningColors.foreground,
                containerColor = FSTheme.getCustomColorsPalette(composer).warningColors.container,
                accentColor = FSTheme.getCustomColorsPalette(composer).warningColors.accent,
                composer = composer,
                changed = 0,
                changed1 = 6
            )

            else -> ExclusiveAmenitiesBadge(0, composer, null, this.content.optionalDiningText)
        }
    }
}
