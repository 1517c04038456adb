/*
 * Turns a click on a home-screen card into a navigation action pushed on HomeUiModel, chosen by
 * the type of the click action. The two booking clicks depend on isUserSignedIn. Card-specific
 * clicks first cast the clicked recycler item to the expected card type, then read a URL, code or
 * flag from it. A failed cast, or a null or empty required field, makes the click push nothing.
 * The remaining clicks push a fixed action, and the model is not copied anywhere in this method.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.SignInRedirectType
import com.obvavan.core.presentation.SignInRequiredActivityAction
import com.obvavan.core.presentation.SignInRequiredWithRedirectAction
import com.obvavan.core.presentation.push
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.mobile.features.home.domain.UiFeaturedProperty
import com.obvavan.mobile.features.home.domain.UiLeadWithCareCard
import com.obvavan.mobile.features.home.domain.UiPrivateJetDestination
import com.obvavan.mobile.features.home.domain.UiPrivateResidence
import com.obvavan.mobile.features.home.domain.UiReservationCard
import com.obvavan.mobile.features.home.domain.UiShopCard
import com.obvavan.mobile.features.home.presentation.model.UiHome.AddBookingClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.AddReservationActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.AllHotelsClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.AllResidencesClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.CovidClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.EliteClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.FeaturedPropertyClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.FitnessClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.MakeBookingClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.MobileKeyClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.OpenBookingFlowActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.OpenCovid19Page
import com.obvavan.mobile.features.home.presentation.model.UiHome.OpenHotelActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.OpenMobileKeyActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.OpenWebPageActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.PrivateJetActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.PrivateJetClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.PrivateJetDestinationClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.PrivateResidenceClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.PrivateRetreatsClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.ReservationClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.ShopClick
import com.obvavan.mobile.features.home.presentation.model.UiHome.ShowFitnessPage
import com.obvavan.mobile.features.home.presentation.model.UiHome.ShowHotelActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.ShowPrivateJetDestinationActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.ShowPrivateResidenceUnitsActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.ShowPrivateRetreatsActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.ShowResidenceWebActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.ShowShopPage
import com.obvavan.mobile.features.home.presentation.model.UiHome.ViewAllHotelsActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.ViewAllResidencesActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.ViewEliteActivityAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.ViewSingleReservationActivityAction

/**
 * Holds the clicked item, which pairs the recycler item with the click action that triggered it.
 */
data class OnItemClickInput(
    private val item: ClickedRecyclerItem,
    private val logger: Logger,
) : Input<HomeUiModel> {
    override fun transformState(uiModel: HomeUiModel): HomeUiModel {
        // This is read once. Only branches that need card data cast it, each with a safe cast, so
        // a mismatched card type is ignored rather than throwing.
        val recyclerItem = item.recyclerItem
        // The when has no else branch, so a click action of any type not listed here pushes
        // nothing.
        when (item.clickAction) {
            is AddBookingClick -> {
                // Signed-out users get a plain sign-in request here, with no redirect back to
                // adding a reservation.
                if (uiModel.isUserSignedIn)
                    uiModel.push(AddReservationActivityAction)
                else
                    uiModel.push(SignInRequiredActivityAction)
            }
            is MakeBookingClick -> {
                // When signed out, the sign-in request carries OpenNBF, which
                // OnActivityIntentInput later turns back into OpenBookingFlowActivityAction.
                if (uiModel.isUserSignedIn)
                    uiModel.push(OpenBookingFlowActivityAction)
                else
                    uiModel.push(SignInRequiredWithRedirectAction(SignInRedirectType.OpenNBF))
            }
            is PrivateResidenceClick -> {
                (recyclerItem as? UiPrivateResidence)?.let { uiHotel ->
                    when {
                        // Branch order sets priority: a residence with multiple units goes to the
                        // units screen even when its propertyOwnedId is non-empty.
                        uiHotel.hasMultiUnits -> {
                            uiModel.push(ShowPrivateResidenceUnitsActivityAction(uiHotel))
                        }
                        // A single-unit residence whose propertyOwnedId is non-empty opens the
                        // residence web screen.
                        uiHotel.propertyOwnedId.isNotEmpty() -> {
                            uiModel.push(ShowResidenceWebActivityAction(uiHotel))
                        }
                        else -> {
                            // Single-unit residences with an empty propertyOwnedId fall back to
                            // the hotel screen.
                            uiModel.push(ShowHotelActivityAction(uiHotel))
                        }
                    }
                }
            }
            is ReservationClick -> {
                (recyclerItem as? UiReservationCard)?.let { uiReservation ->
                    with(uiReservation.domainReservation) {
                        // Both confirmationNumber and propertyCode must be non-null and non-empty,
                        // and these checks let them be passed on as non-null. irdPropertyCode is
                        // passed through unchecked, and a reservation missing either required
                        // value pushes nothing.
                        if (!confirmationNumber.isNullOrEmpty() && !propertyCode.isNullOrEmpty()) {
                            push(
                                uiModel,
                                ViewSingleReservationActivityAction(
                                    confirmationNumber,
                                    propertyCode,
                                    irdPropertyCode,
                                ),
                            )
                        }
                    }
                }
            }
            is PrivateJetDestinationClick -> {
                (recyclerItem as? UiPrivateJetDestination)?.let { uiPrivateJetDestination ->
                    uiPrivateJetDestination.webUrl?.let {
                        // A destination without a webUrl pushes nothing.
                        uiModel.push(ShowPrivateJetDestinationActivityAction(it))
                    }
                }
            }
            is AllHotelsClick -> {
                // Fixed-target clicks like this one ignore the recycler item and push an action
                // with no arguments.
                uiModel.push(ViewAllHotelsActivityAction)
            }
            is PrivateRetreatsClick -> {
                uiModel.push(ShowPrivateRetreatsActivityAction)
            }
            is CovidClick -> {
                (recyclerItem as? UiLeadWithCareCard)?.let { uiLeadWithCare ->
                    uiLeadWithCare.url?.let {
                        // Only a LeadWithCare card with a non-null url opens the COVID-19 page.
                        uiModel.push(OpenCovid19Page(it))
                    }
                }
            }
            is ShopClick -> {
                (recyclerItem as? UiShopCard)?.let { uiShopCard ->
                    uiShopCard.shopUrl?.let {
                        // Shop cards without a shopUrl are ignored.
                        uiModel.push(ShowShopPage(it))
                    }
                }
            }
            is AllResidencesClick -> {
                uiModel.push(ViewAllResidencesActivityAction)
            }
            is FitnessClick -> {
                uiModel.push(ShowFitnessPage)
            }
            is PrivateJetClick -> {
                uiModel.push(PrivateJetActivityAction)
            }
            is MobileKeyClick -> {
                uiModel.push(OpenMobileKeyActivityAction)
            }
            is EliteClick -> {
                uiModel.push(ViewEliteActivityAction)
            }
            is FeaturedPropertyClick -> {
                (recyclerItem as? UiFeaturedProperty)?.let { uiFeaturedPropertyCard ->
                    when {
                        // webUrl wins when both values are set. A card with an empty webUrl and a
                        // non-empty propertyCode opens the hotel screen, and one with both empty
                        // pushes nothing.
                        uiFeaturedPropertyCard.webUrl.isNotEmpty() ->
                            uiModel.push(OpenWebPageActivityAction(uiFeaturedPropertyCard.webUrl))
                        uiFeaturedPropertyCard.propertyCode.isNotEmpty() ->
                            uiModel.push(OpenHotelActivityAction(uiFeaturedPropertyCard.propertyCode))
                    }
                }
            }
        }
        // Every branch discards the return value of push, and the incoming uiModel instance is
        // what comes back.
        return uiModel
    }
}
