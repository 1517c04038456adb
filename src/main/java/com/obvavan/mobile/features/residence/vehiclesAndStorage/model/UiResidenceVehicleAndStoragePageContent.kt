package com.obvavan.mobile.features.residence.vehiclesAndStorage.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.features.residence.adapter.UiResiList

/**
 * The page title and tab titles (each with its count) and one UiResiList page per non-empty
 * category (vehicle, parking, storage, in this order; the list id names the category).
 */
class UiResidenceVehicleAndStoragePageContent(
    val domainProperty: DomainProperty,
    val pageTitle: String,
    val vehicleTitle: String,
    val parkingTitle: String,
    val storageTitle: String,
    val sections: List<UiResiList>,
)
