/*
 * Turns the welcome-amenities product that comes with a reservation into the content of the
 * amenities request page. toUi walks the categories and hands each product to toListItem.
 * toListItem copies the product's own fields and gives starting values to the fields the user
 * fills in later, such as quantity, notes and request date. Subtitle and item labels come from the
 * TextRepository by group and key.
 */
package com.obvavan.mobile.features.amenitiesRequest.domain

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCustRate
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.getFormattedPrice
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.amenitiesRequest.adapter.UiAmenitiesRequestList
import com.obvavan.mobile.features.amenitiesRequest.adapter.UiAmenitiesRequestListItem
import com.obvavan.mobile.features.amenitiesRequest.model.UiAmenitiesRequestCategory
import com.obvavan.mobile.features.amenitiesRequest.model.UiAmenitiesRequestPageContent

class AmenitiesRequestUiMapper(val textRepository: TextRepository) {

    /** One tab and one list per category that has products; the cart starts without a price. */
    fun toUi(model: AmenitiesRequestUiModel): UiAmenitiesRequestPageContent {
        val amenities = model.welcomeAmenities
        // Filtering happens before both maps, so categories and allItems keep the same length and
        // order and tab i matches list i. For example, categories with 3, 0 and 2 products give
        // two tabs and two lists.
        val categories = amenities.categories.filter { it.products.isNotEmpty() }
        return UiAmenitiesRequestPageContent(
            title = amenities.name,
            subTitle = textRepository.getText("seamlessArrival", "amenitiesSubtitle"),
            categories = categories.map { UiAmenitiesRequestCategory(it.id, it.name) },
            allItems = categories.map { category -> UiAmenitiesRequestList(category.id, category.products.map(::toListItem)) },
            footnote = amenities.footnote,
            cartPrice = BookingByCustRate(),
            cartEnabled = amenities.enabled,
        )
    }

    /**
     * Each item starts at quantity 0 and editable, with empty notes and request date. Both id and
     * itemId hold the product id. Price and field sets come from the first option only, while all
     * options are passed on, and productUsdPrice is set to 0.0.
     */
    private fun toListItem(product: SACategoryProduct) = UiAmenitiesRequestListItem(
        id = product.id,
        itemId = product.id,
        title = product.name,
        cancellationText = product.cancellationPolicy,
        cancellationIcon = product.cancellationIcon,
        description = product.description,
        productPhoto = product.portraitImageUrl,
        productPriceText = product.getFormattedPrice(),
        productPrice = product.firstOptionPrice,
        productUsdPrice = 0.0,
        productPriceCurrency = product.currencyCode,
        quantity = 0,
        addedText = textRepository.getText("seamlessArrival", "added"),
        quantityText = textRepository.getText("global", "quantity"),
        notes = "",
        isEditable = true,
        fieldSets = product.firstOptionFieldSets,
        requestDate = "",
        options = product.options,
    )
}
