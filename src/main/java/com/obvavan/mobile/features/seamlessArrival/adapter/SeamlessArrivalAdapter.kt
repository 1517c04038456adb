package com.obvavan.mobile.features.seamlessArrival.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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
     * Read at bind time, so a change only reaches rows bound afterwards.
     */
    var itemListener: OnItemActionListener? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every holder returned by onCreateViewHolder must extend CoreViewHolderWithListener, or
        // this cast throws ClassCastException.
        val viewHolder = holder as CoreViewHolderWithListener
        val item = getItem(position)
        viewHolder.bind(item, itemListener)
    }

    /**
     * The second argument is the view type RecyclerView passes, not an adapter position. It is
     * resolved through RecyclerViewType.fromValue. Unmapped types get an empty holder rather than
     * failing.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): RecyclerView.ViewHolder {
        return when (RecyclerViewType.fromValue(position)) {
            RecyclerViewType.Divider -> FSDividerViewHolder.create(parent)
            RecyclerViewType.SeamlessArrivalTextField -> TextFieldModuleItemViewHolder.create(parent)
            RecyclerViewType.SeamlessArrivalPhoneField -> PhoneFieldModuleItemViewHolder.create(parent)
            RecyclerViewType.SeamlessArrivalTimeField -> TimeFieldModuleItemViewHolder.create(parent)
            RecyclerViewType.SeamlessArrivalDateField -> DateFieldModuleItemViewHolder.create(parent)
            RecyclerViewType.SeamlessArrivalSelectVehicleType -> SeamlessArrivalSelectVehicleTypeViewHolder.create(parent)
            RecyclerViewType.SeamlessArrivalDropDownField -> DropdownFieldModuleViewHolder.create(parent)
            RecyclerViewType.UIStyleableTextWithButton -> StyleableTextWithLinkButtonViewHolder.create(parent)
            RecyclerViewType.SANumberSelector -> SANumberSelectorViewHolder.create(parent)
            RecyclerViewType.UIStyleableTextView -> StyleableTextViewHolder.create(parent)
            RecyclerViewType.UIStyleableCheckBoxWithText -> StyleableCheckboxItemViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
