/*
 * Serializable journey data whose JSON keys match property names; every field, lists included, is
 * nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class Journey (
    val id:String?,
    val category:String?,
    val title:String?,
    val tags: List<Tag>?,
    val regions:List<String>?,
    val allDestinations:List<String>?,
    val featuredImage: FeaturedImage?,
)
