/*
 * Builds and binds the rows of the seamless arrival list. onCreateViewHolder turns a view type
 * back into a RecyclerViewType and calls the matching holder's create factory. onBindViewHolder
 * then passes the row's item from the inherited getItem, along with itemListener, to that holder's
 * bind. Holders such as SANumberSelectorViewHolder capture the listener inside their callbacks at
 * bind time. Set itemListener before rows bind, because a later change reaches only rows bound
 * after it.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.residence.adapter.StyleableTextViewHolder
import com.obvavan.mobile.features.seamlessArrival.selectVehicleType.SeamlessArrivalSelectVehicleTypeViewHolder

class SeamlessArrivalAdapter : FSRecyclerViewAdapter() {
    /**
     * Null is allowed, and holders then drop every action, since they call the listener with a
     * safe call.
     */
    var itemListener: OnItemActionListener? = null

    override fun onBindViewHolder(
        holder: CoreViewHolderWithListener,
        position: Int
    ) {
        // Every holder gets the same listener. The holders here skip items that are not their own
        // UiXxx type instead of failing.
        holder.bind(getItem(position), itemListener)
    }

    /**
     * viewType is the RecyclerViewType ordinal of the item (see getItemViewType). Unmapped types get
     * an empty holder rather than failing.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolderWithListener {
        // A new row type needs its own branch here, or its rows fall through to FSEmptyViewHolder.
        // For example, SANumberSelector gets SANumberSelectorViewHolder, and any type not listed
        // renders empty.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)
            RecyclerViewType.TextFieldModule -> TextFieldModuleItemViewHolder.create(parent)
            RecyclerViewType.PhoneFieldModule -> PhoneFieldModuleItemViewHolder.create(parent)
            RecyclerViewType.TimeFieldModule -> TimeFieldModuleItemViewHolder.create(parent)
            RecyclerViewType.DateFieldModule -> DateFieldModuleItemViewHolder.create(parent)
            RecyclerViewType.SeamlessArrivalVehicleType -> SeamlessArrivalSelectVehicleTypeViewHolder.create(parent)
            RecyclerViewType.DropdownFieldModule -> DropdownFieldModuleViewHolder.create(parent)
            RecyclerViewType.StyleableTextWithButton -> StyleableTextWithLinkButtonViewHolder.create(parent)
            RecyclerViewType.SANumberSelector -> SANumberSelectorViewHolder.create(parent)
            RecyclerViewType.StyleableText -> StyleableTextViewHolder.create(parent)
            RecyclerViewType.StyleableCheckbox -> StyleableCheckboxItemViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
