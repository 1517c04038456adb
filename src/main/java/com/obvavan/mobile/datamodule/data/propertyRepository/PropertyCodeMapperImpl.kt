/*
 * Implements PropertyCodeMapper by delegating to the repository's cached-property lookups, so in
 * PropertyRepositoryImpl results exist only once its in-memory list has been loaded or saved. No
 * DAO or network call is made.
 */
package com.obvavan.mobile.datamodule.data.propertyRepository

import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository

class PropertyCodeMapperImpl(private val propertyRepository: PropertyRepository) : PropertyCodeMapper {
    override fun findProperty(propertyCode: String): Property? {
        return propertyRepository.getCachedProperty(propertyCode)
    }

    override fun findPropertyByShortCode(shortCode: String): Property? {
        return propertyRepository.getCachedPropertyByShortCode(shortCode)
    }

    override fun mapPropertyCodeToShortCode(propertyCode: String): String? {
        // Null when the code is not cached or the cached property has no short code.
        return propertyRepository.getCachedProperty(propertyCode)?.mShortCode
    }
}
