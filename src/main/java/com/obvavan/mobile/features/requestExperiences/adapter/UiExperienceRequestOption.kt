/*
 * Describes one selectable option row for a recycler list, handing its id and the
 * ExperienceRequestOption view type to StringIdRecyclerItem.
 */
package com.obvavan.mobile.features.requestExperiences.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAPriceType
import com.obvavan.mobile.features.requestExperiences.options.ExperienceOptionsBottomSheetViewModel

/**
 * As a data class, equality covers every constructor field, selected and clickAction included, so
 * a copy with a different selected flag compares unequal to the row it came from.
 */
data class UiExperienceRequestOption(
    override val id: String,
    val duration: String,
    val price: String,
    val buttonText: String,
    val primaryButton: Boolean,

    val selected: Boolean,
    val type: SAPriceType,
    val isComplimentary: Boolean,
    val note: String,
    val availabilityText: String,
    val availabilityColor: SAIconColorType,
    val subtitle: String,
    val clickAction: ExperienceOptionsBottomSheetViewModel.SelectOptionAction,
) : StringIdRecyclerItem(id, RecyclerViewType.ExperienceRequestOption)
