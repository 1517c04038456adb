/*
 * Builds one carousel card per unit the user owns under a property, giving the cards the
 * property's background images in turn.
 */
package com.obvavan.mobile.features.residenceUnits.domain

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit

/**
 * One card per unit the user owns at the property; the cards take the property's unit background
 * images in turn (its background image when it has none).
 */
class ToUiResidenceUnitMapper {
    fun map(user: DomainUser, property: DomainProperty): List<UiResidenceUnit> {
        // Falling back to a one-item list keeps images.size above zero, so the modulo below never
        // divides by zero.
        val images = property.residentialUnitBackgroundImages.ifEmpty { listOf(property.backgroundImage) }
        // A unit matches when its own code or its master code is the property's code, so units of
        // a sub-property are included and keep that sub-property's code on the card. The order of
        // ownedProperties is kept, and if no unit matches the result is empty. With 2 images and 3
        // units, indices 0, 1, 2 get images 0, 1, 0.
        return user.ownedProperties
            .filter { it.propertyCode == property.propertyCode || it.propertyCodeMaster == property.propertyCode }
            .mapIndexed { index, owned ->
                UiResidenceUnit(
                    id = owned.unitId,
                    unitName = owned.propertyName,
                    unitType = owned.propertyType,
                    unitNumber = owned.unitNumber,
                    hasDigitalAccess = owned.hasDigitalAccess,
                    propertyOwnedId = owned.propertyOwnedId,
                    backgroundImageUrl = images[index % images.size],
                    customerType = owned.customerType,
                    unitUsageType = owned.unitUsageType,
                    propertyCode = owned.propertyCode,
                    goldenId = user.goldenId,
                    propertyId = owned.propertyId,
                )
            }
    }
}
