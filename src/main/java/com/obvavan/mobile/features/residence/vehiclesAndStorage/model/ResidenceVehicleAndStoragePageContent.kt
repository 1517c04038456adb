package com.obvavan.mobile.features.residence.vehiclesAndStorage.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.OwnedVehicle
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ParkingSpace
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Storage
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Holds one property's vehicles, parking spaces and storages; any list may be empty.
 */
class ResidenceVehicleAndStoragePageContent(
    val domainProperty: DomainProperty,
    val vehicles: List<OwnedVehicle>,
    val parkingSpaces: List<ParkingSpace>,
    val storages: List<Storage>,
)
