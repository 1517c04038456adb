/*
 * Disclaimer row for the general hotel tab; its fixed default id keeps ids unique only while each
 * list holds one.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiCareDisclaimer(
    override val id: String = "disclaimer",
    val title: String) : StringIdRecyclerItem(id, RecyclerViewType.CareDisclaimerType)
