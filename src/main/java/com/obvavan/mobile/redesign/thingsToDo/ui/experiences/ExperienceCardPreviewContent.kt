/*
 * Renders two experience cards side by side on the theme's default surface colour, showing two
 * different states of the same card. The first card is fully available, uses a green indicator and
 * shows a "from"/"USD 300" price. The second is partially available, uses a yellow indicator, has
 * blank price fields and a vendor-name line even though isVendor is false. Each card has s20
 * padding and an empty trailing callback.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.style.paintcode.icons.ContentIconType

/**
 * Silences the UndocumentedPublicClass check for this object.
 */
@Suppress("UndocumentedPublicClass")
internal object ExperienceCardPreviewContent {
    /**
     * The invoke operator lets callers write ExperienceCardPreviewContent() as if it were a
     * composable function.
     */
    @Composable
    operator fun invoke() {
        // The Row lays the cards out horizontally, so a narrow width squeezes both of them.
        Row(
            modifier = Modifier
                .background(
                    color = FSTheme.fsColorsPalette.colorSurfacePalette.colorSurfaceDefault,
                )
                .fillMaxSize(),
        ) {
            // Fully available case: green colour, minimum price shown, and a click lambda that
            // ignores the click.
            ExperienceCard(
                modifier = Modifier.padding(FSTheme.fsDimens.spacing.s20),
                experience = UiExperiencesCard(
                    id = "id",
                    imageUrl = "https://picsum.photos/200/300",
                    title = "Hawk walk falconry",
                    availability = "Available",
                    availabilityColor = SAIconColorType.GREEN,
                    availabilityIcon = ContentIconType.Time,
                    duration = "120 mins",
                    minPriceTagName = "from",
                    minPriceValue = "USD 300",
                    isVendor = false,
                    vendorName = "",
                    onAction = object : ClickAction {},
                ),
            ) {
            }
            // Partial-availability case: yellow colour, both price strings empty, and vendorName
            // filled while isVendor stays false, showing how the card handles that combination.
            ExperienceCard(
                modifier = Modifier.padding(FSTheme.fsDimens.spacing.s20),
                experience = UiExperiencesCard(
                    id = "id",
                    imageUrl = "https://picsum.photos/200/300",
                    title = "Hawk walk falconry",
                    availability = "Some dates available",
                    availabilityColor = SAIconColorType.YELLOW,
                    availabilityIcon = ContentIconType.Time,
                    duration = "120 mins",
                    minPriceTagName = "",
                    minPriceValue = "",
                    isVendor = false,
                    vendorName = "Complimentary options available",
                    onAction = object : ClickAction {},
                ),
            ) {
            }
        }
    }
}
