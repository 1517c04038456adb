/*
 * Holds one property's settings as a single value: its departments, request types, common area
 * terms, home owner associations and display texts. Every field has a default, so the class can be
 * built with no arguments.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty.model

import com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty.MCMHomeOwnerAssociation

/**
 * irdCode, mcmPropertyType and isHomeAccessEnabled are nullable, but only mcmPropertyType starts
 * as null; the other two default to an empty string and false.
 */
data class MCMProperty(
    val id: Int = 0,
    val departments: List<MCMDepartment> = listOf(),
    val requestTypes: List<MCMRequestType> = listOf(),
    val commonAreasTermAndConditions: List<MCMCommonAreaTermsAndConditions> = listOf(),
    val homeOwnerAssociationTitle: String = "",
    val amenitiesTitle: String = "",
    val propertyType: String = "",
    val homeScreenBackground: String = "",
    val homeOwnersAssociations: List<MCMHomeOwnerAssociation> = listOf(),
    val irdCode: String? = "",
    val mcmPropertyType: MCMPropertyType? = null,
    val isHomeAccessEnabled: Boolean? = false,
    val title: String = "",
    val name: String = "",
    val staffDescription: String = "",
    val residentialUnitImage: String = "",
    val shouldShowPreferencesPopUp: Boolean = true
)
