package com.obvavan.mobile.features.burger.wro

import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository

/**
 *  Use Case used for enabling "Contact WRO" menu option on the side drawer.
 *  Returns 'true' if domain property is FSWRO, otherwise 'false'
 */
class GetWroUseCase(
    val propertyRepository: PropertyRepository
) {

    fun isWro(): Boolean {
        val domainPropertyResult = runCatching { propertyRepository.getDomainProperty(propertyCode = "FSWRO").blockingGet() }
        // A failed lookup, or a property with a different id, yields false instead of an error.
        return domainPropertyResult.getOrNull()?.propertyCode == "FSWRO"
    }

}
