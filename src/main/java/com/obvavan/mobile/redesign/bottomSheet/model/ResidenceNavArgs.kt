/*
 * Says where the residence row leads: the multiple-residence case, or a single property with or
 * without digital access. Only the digital-access case also carries the ids and goldenId.
 */
package com.obvavan.mobile.redesign.bottomSheet.model

sealed class ResidenceNavArgs {

    data class SingleResidenceNavArgsWithoutDigitalAccess(val propertyCode: String = "") : ResidenceNavArgs()

    data object MultipleResidenceNavArgs : ResidenceNavArgs()

    data class SingleResidenceNavArgsWithDigitalAccess(
        val propertyCode: String,
        val ownedPropertyId: String,
        val propertyId: String,
        val goldenId: String
    ) : ResidenceNavArgs()

}
