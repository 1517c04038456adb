/*
 * Renders one item of the private jet landing page list. The class is itself a composable lambda
 * with a LazyItemScope receiver, so an instance can be handed straight to a lazy list as item
 * content. The constructor's type picks one of four layouts. Each layout reads from the same
 * PrivateJetSummaryResponse and is wired to the same onAction callback. Nested fields may be null
 * at any level, and text falls back to an empty string instead of failing.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.HeroWithSearchBar
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.SectionHeader
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utilities.toObvaVanAbsoluteUrl

/**
 * Content of the private jet landing page's list items, selected by [type]:
 * 0 the summary button, 1 the header of the CTA section, 2 the header of the trips section,
 * any other value the hero with its search bar.
 */
internal class PrivateJetLandingItemContent(
    private val type: Int,
    private val response: PrivateJetSummaryResponse,
    private val onAction: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    /**
     * Shortcut for the summary button item: it fixes type to 0 and takes its two arguments in
     * reverse order.
     */
    constructor(onAction: () -> Unit, response: PrivateJetSummaryResponse) : this(0, response, onAction)

    @Composable
    override fun LazyItemScope.invoke() {
        when (type) {
            0 -> {
                // Padding is applied before size, so the medium horizontal spacing sits outside
                // the spacing.large square that holds the button.
                Button(
                    onClick = onAction,
                    modifier = Modifier.padding(
                        horizontal = FSTheme.fsDimens.spacing.medium,
                    ).size(FSTheme.fsDimens.spacing.large),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = FSTheme.customColorsPalette.button.background),
                    border = BorderStroke(1.dp, FSTheme.customColorsPalette.button.border),
                    contentPadding = PaddingValues(
                        horizontal = FSTheme.fsDimens.spacing.medium,
                        vertical = FSTheme.fsDimens.spacing.small,
                    ),
                ) {
                    // The renderer receives the whole response rather than a single field of it.
                    SummaryButtonRenderer(summaryCta = response)
                }
            }
            1 -> {
                // Type 1 reads tripsSectionHeaderCta, not tripsSection. A missing CTA shows an
                // empty title and action label, while a tap still calls onAction.
                SectionHeader(
                    title = response.global?.tripsSectionHeaderCta?.title.orEmpty(),
                    action = response.global?.tripsSectionHeaderCta?.action?.title.orEmpty(),
                    onAction = onAction,
                )
            }
            2 -> {
                // Same header layout as type 1, fed from tripsSection instead.
                SectionHeader(
                    title = response.global?.tripsSection?.title.orEmpty(),
                    action = response.global?.tripsSection?.action?.title.orEmpty(),
                    onAction = onAction,
                )
            }
            else -> {
                // A missing hero url becomes an empty string first, so toObvaVanAbsoluteUrl
                // always receives a non-null value.
                HeroWithSearchBar(
                    heroImageUrl = (response.global?.hero?.url ?: "").toObvaVanAbsoluteUrl(),
                    searchBarLabel = response.global?.search?.title.orEmpty(),
                    onAction = onAction,
                )
            }
        }
    }
}
