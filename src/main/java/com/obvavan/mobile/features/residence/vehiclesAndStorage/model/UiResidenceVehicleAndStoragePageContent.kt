package com.obvavan.mobile.features.residence.vehiclesAndStorage.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * The outer items list is a mutable ArrayList, but each inner list is read-only through this type.
 */
class UiResidenceVehicleAndStoragePageContent(
    val property: DomainProperty,
    val title: String,
    val vehiclesTabTitle: String,
    val parkingTabTitle: String,
    val storageTabTitle: String,
    val items: ArrayList<List<ResidenceVehicleAndStorageItem>>,
)
