/*
 * Holds one property's content as Gson reads it from JSON, with several fields renamed from their
 * JSON keys, and answers screen questions from it. These questions cover which request services a
 * guest may see, which amenity tiles to list, and whether the cart, housekeeping or restaurants
 * are available. Every field defaults to null, and each accessor treats null at any level as empty
 * or false. The services list is private, so callers reach it only through the getters below.
 */
package com.obvavan.mobile.datamodule.data.propertyContent

import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.featuredAccommodations.FeaturedAccommodation
import com.obvavan.mobile.datamodule.data.propertyContent.featuredOffers.FeaturedOffer
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.PropertyLeadWithCare
import com.obvavan.mobile.datamodule.data.propertyContent.requests.HousekeepingCategory
import com.obvavan.mobile.datamodule.data.propertyContent.requests.Service
import com.obvavan.mobile.datamodule.data.propertyContent.spa.Spa
import com.obvavan.mobile.datamodule.data.propertyContent.warningModal.DeveloperWarningModal
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.style.paintcode.icons.ContentIconType
import com.google.gson.annotations.SerializedName

data class PropertyContent(
    @SerializedName("about")
    val hotel: AboutHotel? = null,
    @SerializedName("services")
    private val services: List<Service>? = null,
    @SerializedName("amenityCategories")
    val houseKeepingCategories: List<HousekeepingCategory>? = null,
    @SerializedName("dining")
    val dining: Dining? = null,
    @SerializedName("spa")
    val spa: Spa? = null,
    @SerializedName("featuredAccommodations")
    val featuredAccommodations: List<FeaturedAccommodation>? = null,
    @SerializedName("featuredOffer")
    val featuredOffer: FeaturedOffer? = null,
    @SerializedName("leadWithCare")
    val propertyLwc: PropertyLeadWithCare? = null,
    @SerializedName("warningModal")
    val warningModal: DeveloperWarningModal? = null,
    @SerializedName("bookingConfig")
    val shoppingCartEnabled: ShoppingCartEnabled? = null,
    @SerializedName("productCategories")
    val productCategory: ProductCategory? = null,
    @SerializedName("featuredGallery")
    val featuredGallery: List<FeaturedGalleryItem>? = null,
) {

    /**
     * Hidden services are removed first, then each remaining one is kept if the tier is at least
     * its minimum tier. Both values are parsed as integers, and null or non-numeric text counts as
     * 0. For example, tier "2" against restriction "3" drops the service, and a null restriction
     * keeps it. The result is null when services is absent.
     */
    fun availableServicesWithLoyaltyTier(
        tier: String?
    ): List<Service>? {
        return services?.getAvailableServices()?.filter {
            (tier?.toIntOrNull() ?: 0) >= (it.minimumTierRestriction?.toIntOrNull() ?: 0)
        }
    }

    /**
     * Builds a new list on each call in a fixed order: the dining tile, then the spa tile, then
     * the hotel's own amenities.
     */
    fun getAllAmenities(textRepository: TextRepository, hasIrdCode: Boolean): ArrayList<Amenity> {
        return arrayListOf<Amenity>().apply {
            // Dining shows when there are restaurants, or when hasIrdCode is true even with no
            // restaurants.
            if (dining?.restaurants?.isNotEmpty() == true || hasIrdCode) {
                add(
                    Amenity(
                        "dining",
                        textRepository.getText("fstHotelInfo", "dining"),
                        ContentIconType.Dining
                    ),
                )
            }
            // The spa tile appears whenever a spa object exists, even if it holds nothing.
            spa?.let {
                add(
                    Amenity(
                        "spa",
                        textRepository.getText("fstHotelInfo", "spa"),
                        ContentIconType.Spa
                    ),
                )
            }
            hotel?.amenities?.takeIf { it.isNotEmpty() }?.let {
                addAll(it)
            }
        }
    }

    /**
     * Returns a filtered list of services that are displayed on the Request screen
     */
    private fun List<Service>.getAvailableServices(): List<Service> = this.filter { it.hideOnRequestPage.not() }

    /**
     * Finds the first service with the exact identifier, without removing services hidden on the
     * request page.
     */
    private fun List<Service>.getBuggyPickup(): Service? = this.find{ it.identifier == "buggy_pickup" }

    fun getBuggyPickup(): Service? = services?.getBuggyPickup()

    /**
     * Like the buggy lookup, this does not skip services hidden on the request page.
     */
    fun getLuggageService(): Service? = services?.find { it.identifier == "luggage_assistance" }

    fun getAvailableServices(): List<Service>? = services?.getAvailableServices()

    /**
     * Only six fields are checked, so content that holds just offers, accommodations, gallery,
     * modal, lead-with-care or booking config still counts as empty.
     */
    fun isPropertyContentEmpty(): Boolean =
        hotel == null && services == null && houseKeepingCategories == null && dining == null && spa == null && productCategory == null;

    fun isSHCEnabled(): Boolean {
        return shoppingCartEnabled?.cartEnabled ?: false
    }

    /**
     * Each cart flag below is false when the category object or its flag is missing.
     */
    fun getExperiencesCartEnabled(): Boolean{
        return  productCategory?.experiencesEnabled?.cartEnabled ?: false
    }

    fun getSpaExperiencesCartEnabled(): Boolean{
        return  productCategory?.spaEnabled?.cartEnabled ?: false
    }

    fun getDiningExperiencesCartEnabled(): Boolean{
        return  productCategory?.diningEnabled?.cartEnabled ?: false
    }

    /**
     * True only if some category has a non-empty list from getAvailableItems. No categories, or
     * all of them empty, gives false.
     */
    val houseKeepingAvailable: Boolean
        get() {
            return houseKeepingCategories?.any { category ->
                !category.getAvailableItems().isNullOrEmpty()
            } ?: false
        }

    val hasRestaurants: Boolean
        get() = dining?.restaurants?.isNotEmpty() ?: false
}

/**
 * Content with nothing in it; isPropertyContentEmpty() is true for it.
 */
val emptyPropertyContent = PropertyContent()
