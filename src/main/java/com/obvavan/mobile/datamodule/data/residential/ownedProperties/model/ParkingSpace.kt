/*
 * Describes one parking spot, its image, location note and assigned vehicles, all as text.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

data class ParkingSpace(
    val id: String,
    val name: String,
    val spotNumber : String,
    val imageUrl : String,
    val assignedVehicles : String,
    val locationNote : String
)
