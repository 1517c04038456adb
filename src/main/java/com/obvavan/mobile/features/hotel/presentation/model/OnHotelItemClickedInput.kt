/*
 * Turns a click on an about hotel row into navigation. Each click action kind maps to one activity
 * action, built from the model's property, property code or user data, or from the clicked row's
 * own fields. Most branches push onto the incoming model and return that same instance. The info
 * page and featured item branches instead return a copy holding the clicked row. Branches whose
 * needed data is missing push nothing.
 */
package com.obvavan.mobile.features.hotel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.SignInRequiredActivityAction
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.mobile.core.presentation.model.AmenityItemActivityAction
import com.obvavan.mobile.core.presentation.model.AmenityLandingActivityAction
import com.obvavan.mobile.core.presentation.model.BookNowActivityAction
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.CallClick
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.model.ChatClick
import com.obvavan.mobile.core.presentation.model.DiningActivityAction
import com.obvavan.mobile.core.presentation.model.DirectionsActivityAction
import com.obvavan.mobile.core.presentation.model.DirectionsClick
import com.obvavan.mobile.core.presentation.model.EmailActivityAction
import com.obvavan.mobile.core.presentation.model.EmailClick
import com.obvavan.mobile.core.presentation.model.ExploreExperiencesActivityAction
import com.obvavan.mobile.core.presentation.model.HotelAmenityItemClick
import com.obvavan.mobile.core.presentation.model.HotelViewAllGalleryClick
import com.obvavan.mobile.core.presentation.model.LandscapeGalleryItemClick
import com.obvavan.mobile.core.presentation.model.LinkResidenceActivityAction
import com.obvavan.mobile.core.presentation.model.OpenPdfReaderActivityAction
import com.obvavan.mobile.core.presentation.model.PlayYoutubeVideoActivityAction
import com.obvavan.mobile.core.presentation.model.PortraitGalleryItemClick
import com.obvavan.mobile.core.presentation.model.PrivateRetreatAction
import com.obvavan.mobile.core.presentation.model.PropertyCareInfoActivityAction
import com.obvavan.mobile.core.presentation.model.ShowGalleryCarousel
import com.obvavan.mobile.core.presentation.model.SpaActivityAction
import com.obvavan.mobile.core.presentation.model.UiLandscapeGalleryItem
import com.obvavan.mobile.core.presentation.model.UiPortraitGalleryItem
import com.obvavan.mobile.core.presentation.model.ViewAllGalleryItemsActivityAction
import com.obvavan.mobile.core.presentation.model.WebViewActivityAction
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelBookClick
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelCareInfoClick
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelContactUsLinkClick
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelDeveloperSiteClick
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelFeaturedAccommodationClick
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelFeaturedItemClick
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelFeaturedOfferClick
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelInfoPageDetailsClick
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelViewAccommodationClick
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotel
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelAmenityIcon
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelAmenityText
import com.obvavan.mobile.features.hotel.domain.model.UiFeaturedAccommodations
import com.obvavan.mobile.features.hotel.presentation.AboutHotelUiModel
import com.obvavan.mobile.features.hotel.presentation.FeaturedItemActivityAction
import com.obvavan.mobile.features.hotel.presentation.InfoPageDetailsActivityAction
import com.obvavan.mobile.features.hotel.presentation.ViewAllAccommodationsActivityAction
import com.obvavan.mobile.features.hotel.presentation.ViewFeaturedAccommodationActivityAction
import com.obvavan.mobile.features.hotel.presentation.ViewOffersActivityAction
import com.obvavan.mobile.features.hotel.presentation.VisitDeveloperSite

/**
 * Carries the clicked recycler row and its click action: the action picks the branch and the row
 * supplies branch data.
 */
class OnHotelItemClickedInput(val item: ClickedRecyclerItem) : Input<AboutHotelUiModel> {

    fun reduce(uiModel: AboutHotelUiModel): AboutHotelUiModel {
        // The row may not match the type a branch expects, so branches use safe casts and skip on
        // a mismatch.
        val clickedItem = item.recyclerItem
        when (item.clickAction) {
            AboutHotelBookClick -> {
                // Booking needs a signed-in user, read from the userData that OnSignInUserInput
                // stores; otherwise the sign-in prompt is pushed instead.
                if (uiModel.userData.isUserSignedIn) {
                    uiModel.pushActivityAction(BookNowActivityAction)
                } else {
                    uiModel.pushActivityAction(SignInRequiredActivityAction)
                }
            }

            AboutHotelCareInfoClick -> uiModel.pushActivityAction(PropertyCareInfoActivityAction)
            // A null property yields an empty url rather than skipping the action; call, email and
            // offers use the same empty-string fallback.
            AboutHotelContactUsLinkClick -> uiModel.pushActivityAction(WebViewActivityAction(null, uiModel.property?.contactUsUrl ?: ""))
            AboutHotelDeveloperSiteClick -> uiModel.pushActivityAction(
                VisitDeveloperSite(uiModel.property?.developerSiteUrl ?: "")
            )

            // Uses the model's property code, which OnLoadPropertyInput sets, so it works before
            // the property itself has loaded.
            ChatClick -> uiModel.pushActivityAction(ChatActivityAction(uiModel.propertyCode))
            CallClick -> uiModel.pushActivityAction(CallActivityAction(uiModel.property?.phoneNumber ?: ""))
            EmailClick -> uiModel.pushActivityAction(EmailActivityAction(uiModel.property?.email ?: ""))
            DirectionsClick -> {
                // Unlike call and email, directions push nothing while the property is still null.
                uiModel.property?.run {
                    uiModel.pushActivityAction(DirectionsActivityAction(name, latitude, longitude))
                }
            }

            HotelAmenityItemClick -> {
                // Text and icon amenity rows both carry an amenity. Any other row gives null,
                // which makes every case below fail, so nothing is pushed.
                val amenity = when (val amenityItem = clickedItem as? UiAboutHotel) {
                    is UiAboutHotelAmenityText -> amenityItem.amenity
                    is UiAboutHotelAmenityIcon -> amenityItem.amenity
                    else -> null
                }
                val amenityItems = amenity?.items

                // Number of sub-items; 0 when the amenity or its item list is null.
                val len = amenityItems?.size ?: 0
                // The first matching case wins. Known identifiers come before item counts, so a
                // spa amenity with 3 items still opens the spa screen. The PDF and external site
                // cases are reached only when the count is 0.
                when {
                    "dining" == amenity?.identifier -> {
                        uiModel.pushActivityAction(DiningActivityAction)
                    }
                    "spa" == amenity?.identifier -> {
                        uiModel.pushActivityAction(SpaActivityAction)
                    }
                    "residence" == amenity?.identifier -> {
                        // Nothing is pushed when the property or its residence code is null.
                        uiModel.property?.residenceCode?.run {
                            uiModel.pushActivityAction(LinkResidenceActivityAction(this))
                        }
                    }
                    "privateRetreat" == amenity?.identifier -> {
                        uiModel.property?.propertyCode?.run {
                            uiModel.pushActivityAction(PrivateRetreatAction(this))
                        }
                    }
                    "experiences" == amenity?.identifier -> {
                        uiModel.pushActivityAction(ExploreExperiencesActivityAction(propertyCode = uiModel.propertyCode))
                    }
                    // A single item opens that item directly instead of a landing list.
                    len == 1 -> {
                        uiModel.pushActivityAction(AmenityItemActivityAction(amenityItems?.firstOrNull()))
                    }
                    len > 1 -> {
                        // A count above 1 means the item list, and therefore the amenity, is
                        // non-null here.
                        uiModel.pushActivityAction(AmenityLandingActivityAction(amenity!!))
                    }
                    // With no items, a PDF external site goes to the reader rather than the web
                    // view; a null site is passed as an empty string.
                    amenity?.isExternalSitePdf == true -> {
                        uiModel.pushActivityAction(OpenPdfReaderActivityAction(amenity.externalSite ?: ""))
                    }
                    // Non-PDF sites open in a web view titled with the amenity name; a null or
                    // empty site pushes nothing.
                    amenity?.externalSite?.isNotEmpty() == true -> {
                        uiModel.pushActivityAction(WebViewActivityAction(amenity?.name, amenity?.externalSite ?: ""))
                    }
                }
            }

            AboutHotelFeaturedAccommodationClick -> {
                (clickedItem as? UiFeaturedAccommodations)?.run {
                    uiModel.pushActivityAction(ViewFeaturedAccommodationActivityAction(accommodationId, accommodationTitle))
                }
            }

            AboutHotelViewAccommodationClick -> {
                uiModel.pushActivityAction(ViewAllAccommodationsActivityAction)
            }

            AboutHotelFeaturedOfferClick -> {
                uiModel.pushActivityAction(
                    ViewOffersActivityAction(
                        uiModel.property?.name ?: ""
                    )
                )
            }

            // Portrait and landscape gallery rows behave alike. Videos play from their video url,
            // while images open the carousel at the row's id over the property's gallery url,
            // which is empty when there is no property.
            PortraitGalleryItemClick -> {
                (clickedItem as? UiPortraitGalleryItem)?.run {
                    if (isVideo) {
                        uiModel.pushActivityAction(PlayYoutubeVideoActivityAction(videoUrl))
                    } else {
                        uiModel.pushActivityAction(ShowGalleryCarousel(uiModel.property?.findGalleryContentUrl() ?: "", id))
                    }
                }
            }
            LandscapeGalleryItemClick -> {
                (clickedItem as? UiLandscapeGalleryItem)?.run {
                    if (isVideo) {
                        uiModel.pushActivityAction(PlayYoutubeVideoActivityAction(videoUrl))
                    } else {
                        uiModel.pushActivityAction(ShowGalleryCarousel(uiModel.property?.findGalleryContentUrl() ?: "", id))
                    }
                }
            }
            // Opens the full gallery only once a property is loaded, passing its name and gallery
            // content url.
            HotelViewAllGalleryClick -> uiModel.property?.run { uiModel.pushActivityAction(ViewAllGalleryItemsActivityAction(name, findGalleryContentUrl())) }
            AboutHotelInfoPageDetailsClick -> {
                // Stores the clicked row, or null if it is not a UiAboutHotel, on a copy and
                // pushes the action there. The copy must be the value returned so the pushed
                // action and the row stay together.
                val inputAction = uiModel.copy(clickedItem = clickedItem as? UiAboutHotel)
                inputAction.pushActivityAction(InfoPageDetailsActivityAction)
                return inputAction
            }
            AboutHotelFeaturedItemClick -> {
                val inputAction = uiModel.copy(clickedItem = clickedItem as? UiAboutHotel)
                inputAction.pushActivityAction(FeaturedItemActivityAction)
                return inputAction
            }
        }
        // All other branches, and unmatched click actions, return the same model instance with at
        // most one action pushed on it.
        return uiModel
    }

    override fun reduce(uiModel: UiModel): AboutHotelUiModel = reduce(uiModel as AboutHotelUiModel)
}
