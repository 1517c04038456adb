/*
 * Converts a property response, whose fields may all be null, into the non-null property model the
 * app uses. Missing ids become 0, missing strings become empty, and missing lists become empty
 * lists. The public map delegates nested items to private overloads picked by argument type.
 * Departments map their staff members in turn. The property type comes from both the residential
 * type and the standalone flag. The mapper keeps no state, so one instance can map any number of
 * responses.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty.MCMCommonAreaTermsAndConditionsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty.MCMDepartmentResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty.MCMPropertyResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty.MCMRequestTypesResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty.MCMStuffMemberResponse
import com.obvavan.mobile.datamodule.data.architecture.store.Mapper
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMCommonAreaTermsAndConditions
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMDepartment
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMPropertyType
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMRequestType
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMStuffMember
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse

class MCMPropertyResponseMapper : Mapper<MCMPropertyResponse, MCMProperty> {
    override fun map(item: MCMPropertyResponse) =
        with(item) {
            // Only irdCode and isHomeAccessEnabled are passed through without a default. A null
            // there stays null in the model. The unit image uses the first non-null of the two
            // image fields. If both are null it falls back to an empty string.
            MCMProperty(
                id = id ?: 0,
                departments = departments?.map { map(it) } ?: listOf(),
                requestTypes = requestTypes?.map { map(it) } ?: listOf(),
                commonAreasTermAndConditions = commonAreasTermsAndConditions?.map {
                    // Inside these lambdas, map(it) resolves by the element's type to the matching
                    // private overload, not to the public override.
                    map(it)
                } ?: listOf(),
                homeOwnerAssociationTitle = homeOwnerAssociationTitle.orEmpty(),
                amenitiesTitle = amenitiesTitle.orEmpty(),
                propertyType = propertyType.orEmpty(),
                homeScreenBackground = homeScreenBackgroundImage.orEmpty(),
                homeOwnersAssociations = homeOwnerAssociations.orEmpty(),
                irdCode = irdCode,
                mcmPropertyType = map(standaloneProperty.unboxOrFalse(), residentialType.orEmpty()),
                isHomeAccessEnabled = isHomeAccessEnabled,
                title = title.orEmpty(),
                name = name.orEmpty(),
                staffDescription = staffDescription.orEmpty(),
                residentialUnitImage = residentialUnitImageFirst ?: residentialUnitImageSecond ?: "",
                shouldShowPreferencesPopUp = shouldShowPreferencesPopUp.unboxOrFalse(),
            )
        }

    /**
     * A department with a null staff list gets an empty list. Each staff member gets the same
     * id-to-0 and string-to-empty defaults.
     */
    private fun map(item: MCMDepartmentResponse) =
        with(item) {
            MCMDepartment(
                id = id ?: 0,
                name = name.orEmpty(),
                staffMembers = staffMembers?.map {
                    map(it)
                } ?: listOf(),
            )
        }

    /**
     * Request types keep label and value as separate strings. A missing one becomes empty, not
     * null, so callers can't tell it was absent.
     */
    private fun map(item: MCMRequestTypesResponse) =
        with(item) {
            MCMRequestType(
                id = id ?: 0,
                label = label.orEmpty(),
                value = value.orEmpty(),
            )
        }

    private fun map(item: MCMStuffMemberResponse) =
        with(item) {
            MCMStuffMember(
                id = id ?: 0,
                name = name.orEmpty(),
                description = description.orEmpty(),
                role = role.orEmpty(),
                imageUrl = imageUrl.orEmpty(),
            )
        }

    /**
     * The id, goldenId and text fields each default on their own. An item with every field null
     * still yields an object with id 0.
     */
    private fun map(item: MCMCommonAreaTermsAndConditionsResponse) =
        with(item) {
            MCMCommonAreaTermsAndConditions(
                id = id ?: 0,
                displayedChargesText = displayedChargesText.orEmpty(),
                goldenId = goldenId.orEmpty(),
                name = name.orEmpty(),
                termsAndConditionsText = termsAndConditionsText.orEmpty(),
            )
        }

    // If residentialType is already defined, get the related MCMPropertyType
    // Otherwise, check standardAlone parameter. In case standardAlone = true
    // (some houses don't have a residentialType) we can create
    // a new type, standAlone but in case it's also false, we can't say anything so it stays null.
    private fun map(standardAlone: Boolean, residentialType: String): MCMPropertyType? {
        // Only RESORT and URBAN are taken from the residential type. Any other result of from
        // falls to the else branch, including STANDALONE if from returns it. There the flag alone
        // decides. With standardAlone true the result is STANDALONE; with false the result is
        // null.
        return when (MCMPropertyType.from(residentialType)) {
            MCMPropertyType.RESORT -> MCMPropertyType.RESORT
            MCMPropertyType.URBAN -> MCMPropertyType.URBAN
            else -> {
                if (standardAlone) {
                    MCMPropertyType.STANDALONE
                } else {
                    null
                }
            }
        }
    }
}
