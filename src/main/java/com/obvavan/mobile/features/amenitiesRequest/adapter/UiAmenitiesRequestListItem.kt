package com.obvavan.mobile.features.amenitiesRequest.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAPriceField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductFieldSet

/**
 * quantity, notes and requestDate are var and are part of equals and hashCode, so changing them
 * alters equality. itemId is the product's id; options are the product's price options.
 */
data class UiAmenitiesRequestListItem(
    override val id: String,
    val itemId: String,
    val title: String,
    val cancellationText: String,
    val cancellationIcon: String,
    val description: String,
    val productPhoto: String,
    val productPriceText: String,
    val productPrice: Double,
    val productUsdPrice: Double,
    val productPriceCurrency: String,

    var quantity: Int,
    val addedText: String,
    val quantityText: String,
    var notes: String,
    val isEditable: Boolean,
    val fieldSets: List<SAProductFieldSet>,
    var requestDate: String,
    val options: List<SAPriceField>
) : StringIdRecyclerItem(id, RecyclerViewType.AmenitiesRequestListItemType)
