/*
 * A field value with its dotted name and extra names sharing that value.
 */
package com.obvavan.mobile.kmp.utils.productRequest

class ProductField(
    val value: String,
    val name: String,
    val additionalNames: List<String>
)
