/*
 * Recycler row model for one residence event under view type ResiEvent, carrying both a
 * preformatted date string and an optional DateTime.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.features.residence.events.ResidenceEventsViewModel
import com.obvavan.mobile.features.residence.shared.ResiEventType
import org.joda.time.DateTime

/**
 * status defaults to null and buttonAction may be null; isLastItem starts false and can be
 * reassigned after construction.
 */
data class UiResiEvent(
    override val id: String,
    val title: String,
    val imageUrl: String,
    val description: String,
    val displayDateTime: String,
    val dateTime: DateTime?,
    val type: ResiEventType,
    val status: RequestStatus? = null,
    val buttonAction: ResidenceEventsViewModel.EventAction?,
    var isLastItem: Boolean = false
) : StringIdRecyclerItem(id, RecyclerViewType.ResiEvent)
