/*
 * Gives a category an id, a name and its list of products.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

data class SACategory(
    val id: String,
    val name: String,
    val products: List<SACategoryProduct>,
)
