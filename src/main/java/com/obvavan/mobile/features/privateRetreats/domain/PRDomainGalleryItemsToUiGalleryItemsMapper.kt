/*
 * Declares a class with no members, no constructor parameters and no state.
 */
package com.obvavan.mobile.features.privateRetreats.domain

class PRDomainGalleryItemsToUiGalleryItemsMapper
