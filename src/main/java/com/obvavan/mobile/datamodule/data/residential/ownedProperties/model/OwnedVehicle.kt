/*
 * Holds one owned vehicle's details as plain strings, with equality and copying generated by the
 * data class.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

data class OwnedVehicle(
    val id : String,
    val vehicleType : String,
    val model : String,
    val make : String,
    val licence : String,
    val notes : String,
    val registrationNumber : String,
    val color : String,
    val assignedDriver : String,
    val vehicleImage : String,
)
