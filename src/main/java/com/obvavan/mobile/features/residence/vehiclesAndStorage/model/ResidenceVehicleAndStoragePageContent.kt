package com.obvavan.mobile.features.residence.vehiclesAndStorage.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Holds one property's vehicles, parking spaces and storages; nothing here requires any list to be
 * non-empty.
 */
class ResidenceVehicleAndStoragePageContent(
    val domainProperty: DomainProperty,
    val vehicles: List<DomainVehicle>,
    val parkingSpaces: List<DomainParkingSpace>,
    val storages: List<DomainStorage>,
)
