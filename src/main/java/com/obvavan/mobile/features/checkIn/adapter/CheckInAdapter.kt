/*
 * Builds and binds the rows of the check-in form list: spacers, styled text, dividers, buttons,
 * text inputs, dropdowns and date fields. onCreateViewHolder turns the integer view type into a
 * RecyclerViewType and picks a holder for it, mostly through each holder's own factory.
 * onBindViewHolder passes the item at the position and the shared listener to that holder's bind.
 */
package com.obvavan.mobile.features.checkIn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.extensions.getLayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.databinding.ItemDropdownFieldModuleBinding
import com.obvavan.mobile.databinding.ItemStyleableInputTextBinding
import com.obvavan.mobile.features.bookingFlow.adapter.SpaceViewHolder
import com.obvavan.mobile.features.requestExperiences.adapter.DateSpinnerViewHolder
import com.obvavan.mobile.features.residence.adapter.ButtonViewHolder
import com.obvavan.mobile.features.residence.adapter.StyleableTextViewHolder
import com.obvavan.mobile.features.seamlessArrival.adapter.DateFieldModuleItemViewHolder
import com.obvavan.mobile.features.seamlessArrival.adapter.DropdownFieldModuleViewHolder
import com.obvavan.mobileapp.R

class CheckInAdapter : FSRecyclerViewAdapter() {
    /**
     * Handed to each holder on bind. StyleableInputTextViewHolder keeps it and sends text edits
     * through it, and while it is null those edits are dropped.
     */
    var clickListener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.Space -> SpaceViewHolder.create(parent)
            RecyclerViewType.StyleableText -> StyleableTextViewHolder.create(parent)
            RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)
            RecyclerViewType.Button -> ButtonViewHolder.createViewHolder(parent)
            // Built inline from the inflated layout, without attaching it, unlike most rows here,
            // which use a holder factory.
            RecyclerViewType.StyleableInputText ->
                StyleableInputTextViewHolder(
                    ItemStyleableInputTextBinding.bind(
                        LayoutInflater.from(parent.context).inflate(R.layout.item_styleable_input_text, parent, false)
                    )
                )
            RecyclerViewType.DropdownFieldModule -> DropdownFieldModuleViewHolder.create(parent)
            // The date type with a disable option reuses the dropdown field layout binding,
            // wrapped in a DateSpinnerViewHolder.
            RecyclerViewType.DropdownDateWithDisableOptionModule -> DateSpinnerViewHolder(ItemDropdownFieldModuleBinding.inflate(parent.getLayoutInflater(), parent))
            RecyclerViewType.DateFieldModule -> DateFieldModuleItemViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
