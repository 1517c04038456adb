/*
 * One elite benefit entry with id, ordering value, title, desc and image URL.
 */
package com.obvavan.mobile.datamodule.domain.elite

data class EliteBenefit(
    val id: Int,
    val order: Int,
    val title: String,
    val desc: String,
    val imageUrl: String
)
