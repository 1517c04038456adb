package com.obvavan.mobile.datamodule.domain.propertyRepository

import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import io.reactivex.Single

/**
 * Serves both the database model Property and the domain model DomainProperty. Several lookups
 * exist in both forms, so a change to one usually needs the matching change in its twin. Cache
 * reads and code lists return directly rather than as Single.
 */
interface PropertyRepository {
    /**
     * Gets all properties.
     *
     * @return A single that emits the properties.
     */
    fun getAllProperties(): Single<List<Property>>
    /**
     * Domain-model form of the listing. The getAllProperties overloads return the database
     * Property model.
     */
    fun getAllDomainProperties(): Single<List<DomainProperty>>
    /**
     * Featured lists exist only as DomainProperty. No Property variant is declared.
     */
    fun getFeaturedProperties(isResidence: Boolean): Single<List<DomainProperty>>

    /**
     * Gets all properties for a chosen type.
     *
     * @return A single that emits the properties.
     */
    fun getAllProperties(propertyType: PropertyType): Single<List<Property>>

    /**
     * Gets one Property using shortCode.
     *
     * @return a single that emits the Property of index [shortCode]
     */
    fun getPropertyForShortCode(shortCode: String): Single<DomainProperty>

    /**
     * Gets one Property using code.
     *
     * @return a single that emits the Property of index [code]
     */
    fun getPropertyForCode(code: String): Single<DomainProperty>

    /**
     * Gets all property codes in cache
     ** @return a set of all property codes in cache.
     */
    fun getAllCachedPropertyCodes(): Set<String>

    /**
     * Gets specific property
     * @return associated property for code if cache has it
     */
    fun getCachedProperty(propertyCode: String): Property?

    /**
     * Gets specific property
     * @return associated property for shortCode if cache has it
     */
    fun getCachedPropertyByShortCode(shortCode: String): Property?

    /**
     * Gets one Property using propertyCode.
     * @param propertyCode code of the property to fetch.
     * @return a single that emits the Property having [propertyCode]
     */
    fun getProperty(propertyCode: String): Single<Property>

    /**
     * Reads content stored by setPropertyContent under a propertyCode. contentUrl may be null.
     */
    fun findPropertyContentBy(propertyCode: String, contentUrl: String?): Single<PropertyContent>

    /**
     * Same lookup without a content URL. A call that passes null explicitly resolves to the
     * two-argument overload above.
     */
    fun findPropertyContentBy(propertyCode: String): Single<PropertyContent>

    /**
     * Gets one Domain Property using propertyCode.
     * @param propertyCode code of the property.
     * @return a single that emits the Property having [propertyCode]
     */
    fun getDomainProperty(propertyCode: String): Single<DomainProperty>

    /**
     * Gets one Property using propertyChatCode.
     * @param propertyChatCode chat code of the property to fetch.
     * @return a single that emits the Property having [propertyChatCode]
     */
    fun getPropertyByChat(propertyChatCode: String): Single<Property>

    /**
     * Gets one property domain model using propertyChatCode.
     * @param propertyChatCode chat code of the property to fetch.
     * @return a single that emits the domain property model having [propertyChatCode]
     */
    fun getDomainPropertyByChat(propertyChatCode: String): Single<DomainProperty>

    /**
     * Saves list of properties.
     *
     * @param properties represents List of [Property] object.
     */
    fun saveAllProperties(properties: List<Property>)

    /**
     * Saves propertyContent.
     *
     * @param propertyCode code of the property the content relates to.
     * @param content represents [PropertyContent] object for the property.
     */
    fun setPropertyContent(propertyCode: String, content: PropertyContent)

    /**
     * Gets all property gallery.
     * @param galleryUrl endpoint to hit.
     *
     * @return a single that emits List of [DomainGalleryItem]
     */
    fun getPropertyGallery(galleryUrl: String): Single<List<DomainGalleryItem>>

    /**
     * Gets all property codes
     ** @return a list of all property codes.
     */
    fun getPropertyCodeList(): List<String>
}
