/*
 * Recycler item carrying only a section title, typed as a section header; the one-argument
 * constructor lets callers build it from the title alone.
 */
package com.obvavan.mobile.features.fitness.common.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiFitnessSectionHeader(
    override val id: String,
    val title: String
) : StringIdRecyclerItem("sectionHeader",RecyclerViewType.FitnessSectionHeaderType) {

    // Section headers always use the fixed "sectionHeader" id
    constructor(title: String) : this("sectionHeader", title)
}
