/*
 * Holds a composable lambda that draws an experience carousel filled with hard-coded data on the
 * theme's default surface colour. The Box supplies the background and size, and the carousel
 * inside receives one Experience model that carries six near-identical cards, a region, a primary
 * type, a tag name and a button title.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.style.paintcode.icons.ContentIconType

/**
 * Stored as a value rather than a function, so callers invoke the lambda itself to render the
 * content.
 */
internal val experiencesCarouselLambda = @Composable {
    Box(
        modifier = Modifier
            .background(
                color = FSTheme.fsColorsPalette.colorSurfacePalette.colorSurfaceDefault,
            )
            .fillMaxSize(),
    ) {
        // The trailing empty block fills the carousel's last function parameter, so whatever that
        // callback reports does nothing here.
        ExperienceCardCarousel(
            modifier = Modifier.padding(FSTheme.fsDimens.spacing.s20),
            data = ThingsToDoExperienceUiModel.Experience(
                region = "hampshire",
                primaryType = PrimaryExperienceType.EXPERIENCES,
                experiences = List(6) {
                    // Each card gets its list index as its id ("0" to "5"). Every other field is
                    // the same, so the cards differ only by id. The anonymous ClickAction
                    // overrides nothing, which compiles only because the interface has no abstract
                    // members.
                    UiExperiencesCard(
                        id = "$it",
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
                    )
                },
                tagName = "Experiences",
                exploreMoreButtonTitle = "View all",
            ),
        ) {
        }
    }
}
