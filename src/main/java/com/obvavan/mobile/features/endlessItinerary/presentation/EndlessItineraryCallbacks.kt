/*
 * Turns a fixed kind plus three untyped values into a two-argument callback. Kinds 0 and 1 ignore
 * both call arguments and navigate from the itinerary fragment held in extra to dining or spa
 * detail, passing the recommendation item's property code along with the Restaurant or SpaService
 * held in payload. Every other kind renders a composable slot built from payload's model, item's
 * selected type and extra's selection callback, and runs it with the two call arguments as
 * composer and change flags.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryUiModel
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationItem
import com.obvavan.mobile.theme.FSTheme

/**
 * Which of payload, item and extra must hold which type is set by kind alone; a value of another
 * type makes the matching cast in invoke throw ClassCastException.
 */
class EndlessItineraryCallbacks(
    val payload: Any?,
    val kind: Int,
    val item: Any?,
    val extra: Any?,
) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> {
                // Restaurant callback -> navigate to dining detail
                val fragment = extra as EndlessItineraryComposeFragment
                // The local item shadows the constructor property of the same name until the end
                // of this branch.
                val item = item as UiItineraryRecommendationItem
                val restaurant = payload as Restaurant
                fragment.navigation.navigateFragmentToDirections(
                    fragment,
                    ArchComponentsNavigationDirections(
                        EndlessItineraryComposeFragmentDirections.actionEndlessItineraryToDiningDetail(
                            item.propertyCode,
                            restaurant,
                        )
                    ),
                    false,
                )
            }
            1 -> {
                // Spa callback -> navigate to spa service detail
                val fragment = extra as EndlessItineraryComposeFragment
                // As in the dining branch, the local item hides the property, and only its
                // property code is passed on.
                val item = item as UiItineraryRecommendationItem
                val spa = payload as SpaService
                fragment.navigation.navigateFragmentToDirections(
                    fragment,
                    ArchComponentsNavigationDirections(
                        EndlessItineraryComposeFragmentDirections.actionEndlessItineraryToSpaService(
                            item.propertyCode,
                            spa,
                        )
                    ),
                    false,
                )
            }
            else -> {
                // Composable slot: type switch or spacer.
                // p0: Composer, p1: Int (changed flags)
                val model = payload as EndlessItineraryUiModel
                val selectedType = item as ItineraryType
                val onTypeSelected = extra as (ItineraryType) -> Unit
                // A new lambda is built on each invoke and captures the model, type and callback
                // that were cast just above.
                val content: @Composable () -> Unit = {
                    if (model.showSwitch) {
                        // Label index 0 is the stay itinerary label and index 1 the guest calendar
                        // label; the click mapping sends index 0 to StayItinerary and any other
                        // index to GuestCalendar, so tapping the second label reports
                        // GuestCalendar.
                        ItineraryTypeSwitch(
                            Modifier,
                            selectedType,
                            listOf(model.itineraryLabel, model.guestCalendarLabel),
                            { index -> onTypeSelected(if (index == 0) ItineraryType.StayItinerary else ItineraryType.GuestCalendar) },
                        )
                    } else {
                        // With the switch hidden, a small themed gap still fills the slot.
                        Spacer(Modifier.height(FSTheme.FSDimens.padding.small))
                    }
                }
                // A composable lambda is compiled to take the composer and the changed flags
                (content as (Composer, Int) -> Unit).invoke(p0 as Composer, p1 as Int)
            }
        }
    }
}
