/*
 * Describes the property payload as Gson reads it from JSON. Each key named in a SerializedName
 * annotation fills the matching constructor parameter. Nested arrays become lists of the other
 * response types. Every value is nullable, so an absent key leaves its property null.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty

import com.google.gson.annotations.SerializedName

/**
 * The annotation strings, not the Kotlin names, must match the server keys, and several differ:
 * common_areas maps to commonAreasTermsAndConditions and home_access_tile to isHomeAccessEnabled.
 * Renaming a property keeps the mapping, but editing a key string breaks it.
 */
data class MCMPropertyResponse(
    @SerializedName("id") val id :Int?,
    @SerializedName("isEnabled") val isEnabled :Boolean?,
    @SerializedName("departments") val departments: List<MCMDepartmentResponse>?,
    @SerializedName("request_types") val requestTypes: List<MCMRequestTypesResponse>?,
    @SerializedName("common_areas") val commonAreasTermsAndConditions: List<MCMCommonAreaTermsAndConditionsResponse>?,
    @SerializedName("home_owner_association_title") val homeOwnerAssociationTitle:String?,
    @SerializedName("amenities_label") val amenitiesTitle:String?,
    @SerializedName("ird_code") val irdCode: String?,
    @SerializedName("standalone_property") val standaloneProperty: Boolean?,
    @SerializedName("residential_type") val residentialType: String?,
    @SerializedName("home_access_tile") val isHomeAccessEnabled: Boolean?,
    @SerializedName("property_type") val propertyType: String?,
    @SerializedName("homescreen_background_img") val homeScreenBackgroundImage: String?,
    @SerializedName("home_owner_associations") val homeOwnerAssociations: List<MCMHomeOwnerAssociation>?,
    @SerializedName("title") val title: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("staff_description") val staffDescription: String?,
    @SerializedName("residential_unit_image_first") val residentialUnitImageFirst: String?,
    @SerializedName("residential_unit_image_second") val residentialUnitImageSecond: String?,
    @SerializedName("should_show_preferences_pop_up") val shouldShowPreferencesPopUp: Boolean?,
    )
