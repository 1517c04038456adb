/*
 * Groups product fields, and the mapper walks each set's fields in list order.
 */
package com.obvavan.mobile.kmp.utils.productRequest

class ProductFieldSet(
    val fields: List<ProductField>
)
