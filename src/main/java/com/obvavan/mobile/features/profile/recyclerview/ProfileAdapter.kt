/*
 * Turns profile list items into view holders for a RecyclerView. When the RecyclerView needs a new
 * row, onCreateViewHolder converts the integer view type into a RecyclerViewType with fromOrdinal
 * and picks the matching holder factory. Later, onBindViewHolder hands that holder the item at the
 * given position together with the shared itemActionListener. The item list and the listener live
 * in FSRecyclerViewAdapter, so this class only supplies the type-to-holder mapping and the bind
 * call.
 */
package com.obvavan.mobile.features.profile.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.BulletPointTextItemViewHolder
import com.obvavan.mobile.features.residence.adapter.StyleableTextViewHolder
import com.obvavan.mobile.features.seamlessArrival.adapter.DropdownFieldModuleViewHolder
import com.obvavan.mobile.features.seamlessArrival.adapter.StyleableCheckboxItemViewHolder
import com.obvavan.mobile.features.seamlessArrival.adapter.TextFieldModuleItemViewHolder

class ProfileAdapter : FSRecyclerViewAdapter() {
    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // No type check happens here, so the holder created for a view type must accept whatever
        // item produced that type. Every holder receives the same listener, so actions from all
        // rows reach one place.
        holder.bind(getItem(position), itemActionListener)
    }

    /**
     * A view type that fromOrdinal cannot resolve, and any unlisted type, falls through to an
     * FSEmptyViewHolder instead of failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // Branches are keyed by the resolved RecyclerViewType
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            // Because integers are resolved by ordinal, reordering the RecyclerViewType entries
            // changes which branch a given integer reaches.
            RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)
            RecyclerViewType.ProfileInfoEditAction -> ProfileInfoEditActionViewHolder.create(
                parent
            )
            RecyclerViewType.StyleableText -> StyleableTextViewHolder.create(parent)
            RecyclerViewType.StyleableTextWithDrawableButton -> StyleableTextWithDrawableButtonViewHolder.create(
                parent
            )
            RecyclerViewType.BottomSheetSingleOption -> BottomSheetSingleOptionViewHolder.create(
                parent
            )
            // Several holders come from other feature packages and are shared here, so changing
            // their layout or bind logic also changes the profile list.
            RecyclerViewType.DropdownFieldModule -> DropdownFieldModuleViewHolder.create(parent)
            RecyclerViewType.TextFieldModule -> TextFieldModuleItemViewHolder.create(parent)
            RecyclerViewType.StyleableCheckbox -> StyleableCheckboxItemViewHolder.create(parent)
            RecyclerViewType.MiniButton -> MiniButtonViewHolder.create(parent)
            RecyclerViewType.MembershipCard -> MembershipCardViewHolder.create(parent)
            RecyclerViewType.SecondaryIconCardLight -> SecondaryIconCardLightViewHolder.create(
                parent
            )
            RecyclerViewType.BulletPointTextItemType -> BulletPointTextItemViewHolder.create(parent)
            RecyclerViewType.VoucherCard -> VoucherCardViewHolder.create(parent)
            RecyclerViewType.OrvalImageButton -> OvalImageButtonViewHolder.create(parent)
            RecyclerViewType.ProfileInterestEditAction -> ProfileInterestEditActionViewHolder.create(
                parent
            )
            RecyclerViewType.ProfileInterestSection -> ProfileInterestSectionViewHolder.create(
                parent
            )
            RecyclerViewType.RadioButton -> RadioButtonViewHolder.create(parent)
            // Each branch calls create every time, so RecyclerView recycling, not this method,
            // decides how many holders exist.
            RecyclerViewType.CheckboxButton -> CheckBoxButtonViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
