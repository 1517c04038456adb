/*
 * Builds the hotel page's list by turning each row's view type into a matching view holder and
 * binding items through the inherited FSRecyclerViewAdapter machinery. When a row is created, the
 * integer viewType is converted back to a RecyclerViewType and dispatched to that holder's create
 * factory. When a row is bound, the holder receives the item and the inherited itemActionListener.
 * Because binding does no type check, the holder made for a row's type must accept the item found
 * at that position.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.gallery.presentation.recyclerview.LandscapeGalleryItemViewHolder
import com.obvavan.mobile.features.gallery.presentation.recyclerview.PortraitGalleryItemViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.AmenityIconViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.AmenityTextViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.ButtonItemViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.DeveloperSiteViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.FeaturedAccommodationsViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.FeaturedOffersViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.FeaturedViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.HotelBasicInfoViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.HotelContactSectionViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.HotelPageInfoViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.SectionHeaderViewHolder

class HotelAdapter : FSRecyclerViewAdapter() {

    override fun onBindViewHolder(
        holder: CoreViewHolderWithListener,
        position: Int
    ) {
        // Every holder is bound the same way with the item at this position and the shared
        // listener, so any type-specific handling lives inside the holder's bind.
        holder.bind(getItem(position), itemActionListener)
    }

    /**
     * viewType is treated as a RecyclerViewType ordinal. Any result without a listed branch,
     * including a null from fromOrdinal, falls to the else branch and produces an empty holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolderWithListener =
        when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.BasicInfoType -> HotelBasicInfoViewHolder.create(parent)
            RecyclerViewType.InfoPageType->HotelPageInfoViewHolder.create(parent)
            RecyclerViewType.ContactType->HotelContactSectionViewHolder.create(parent)
            RecyclerViewType.FeaturedType -> FeaturedViewHolder.create(parent)

            RecyclerViewType.AmenityIconType -> AmenityIconViewHolder.create(parent)
            RecyclerViewType.AmenityTextType -> AmenityTextViewHolder.create(parent)
            RecyclerViewType.SectionHeaderType -> SectionHeaderViewHolder.create(parent)

            // Both button types share one ButtonItemViewHolder, so a change to that holder affects
            // the gallery and accommodations buttons alike.
            RecyclerViewType.GalleryTypeButton,
            RecyclerViewType.AccommodationsTypeButton -> ButtonItemViewHolder.create(parent)
            RecyclerViewType.FeaturedAccommodationsType->FeaturedAccommodationsViewHolder.create(parent)
            // Portrait and landscape gallery holders come from the gallery feature package.
            // HotelItemOffsetDecoration gives these two types tighter spacing than other rows.
            RecyclerViewType.GalleryTypePortrait -> PortraitGalleryItemViewHolder.create(parent)

            RecyclerViewType.GalleryTypeLandscape -> LandscapeGalleryItemViewHolder.create(parent)
            RecyclerViewType.FeaturedOffersType->FeaturedOffersViewHolder.create(parent)
            RecyclerViewType.DeveloperSite->DeveloperSiteViewHolder.create(parent)

            else -> FSEmptyViewHolder.create(parent)
        }
}
