/*
 * One elite offer entry with ordering value, category, content URL and image URL.
 */
package com.obvavan.mobile.datamodule.domain.elite

class EliteOffer(
    val id: Int,
    val order: Int,
    val title: String,
    val contentUrl: String,
    val imageUrl: String,
    val category: String
)
