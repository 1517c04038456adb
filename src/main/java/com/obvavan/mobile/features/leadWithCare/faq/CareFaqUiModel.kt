package com.obvavan.mobile.features.leadWithCare.faq

/**
 * Holds one FAQ tab. Its items are untyped; the fragment keeps only RecyclerItem ones.
 */
data class CareFaqUiModel(val title: String,
                          val items: ArrayList<Any>
)
