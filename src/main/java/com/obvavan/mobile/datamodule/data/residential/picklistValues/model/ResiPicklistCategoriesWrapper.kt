/*
 * Holds the mapped picklist entries, defaulting to an empty list.
 */
package com.obvavan.mobile.datamodule.data.residential.picklistValues.model

data class ResiPicklistCategoriesWrapper(
    val values: List<ResiPickedCategory> = emptyList()
)
