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

/**
 * Adapter for profile screens; item actions reach itemActionListener through each holder's bind
 * call.
 */
class ProfileAdapter : FSRecyclerViewAdapter() {
    /**
     * Every holder returned by onCreateViewHolder must implement CoreViewHolderWithListener, or
     * this cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoreViewHolderWithListener).bind(getItem(position), itemActionListener)
    }

    /**
     * A view type that fromViewType cannot resolve yields a null ordinal; that, and any unlisted
     * ordinal, falls through to an FSEmptyViewHolder instead of failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches are keyed by the ordinal of the resolved RecyclerViewType
        return when (RecyclerViewType.fromViewType(viewType)?.ordinal) {
            // Ordinals follow declaration order in RecyclerViewType, so adding, removing or
            // reordering its constants shifts which holder each number selects.
            1 -> FSDividerViewHolder.create(parent)
            236 -> ProfileInfoEditActionViewHolder.create(
                parent
            )
            145 -> StyleableTextViewHolder.create(parent)
            150 -> StyleableTextWithDrawableButtonViewHolder.create(
                parent
            )
            241 -> BottomSheetSingleOptionViewHolder.create(
                parent
            )
            223 -> DropdownFieldModuleViewHolder.create(parent)
            220 -> TextFieldModuleItemViewHolder.create(parent)
            153 -> StyleableCheckboxItemViewHolder.create(parent)
            156 -> MiniButtonViewHolder.create(parent)
            243 -> MembershipCardViewHolder.create(parent)
            244 -> SecondaryIconCardLightViewHolder.create(
                parent
            )
            69 -> BulletPointTextItemViewHolder.create(parent)
            245 -> VoucherCardViewHolder.create(parent)
            242 -> OvalImageButtonViewHolder.create(parent)
            237 -> ProfileInterestEditActionViewHolder.create(
                parent
            )
            238 -> ProfileInterestSectionViewHolder.create(
                parent
            )
            246 -> RadioButtonViewHolder.create(parent)
            247 -> CheckBoxButtonViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
