package com.obvavan.mobile.features.leadWithCare.faq.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * One question and its answer in an FAQ section.
 */
data class UiCareFaqItem(
    override val id: String,
    val question: String,
    val answer: String
) : StringIdRecyclerItem(id, RecyclerViewType.CareFaqType)
