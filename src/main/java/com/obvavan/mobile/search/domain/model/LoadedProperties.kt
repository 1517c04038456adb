/*
 * Holds loaded rows and regions as untyped lists; callers cast the elements.
 */
package com.obvavan.mobile.search.domain.model

data class LoadedProperties(
    val properties: List<Any>,
    val regions: List<Any>,
)
