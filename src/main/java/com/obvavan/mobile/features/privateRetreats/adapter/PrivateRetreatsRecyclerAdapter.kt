/*
 * Maps each list item's view type to a matching view holder and binds Private Retreats items into
 * those holders. onCreateViewHolder reads the incoming viewType as a RecyclerViewType ordinal and
 * inflates the layout for that type, mostly through generated binding classes. Any type it does
 * not list gets an empty holder. onBindViewHolder takes the item at the given position from the
 * base adapter and passes it, together with the current onItemActionListener, to that holder's
 * bind.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.PrivateRetreatFeaturedOfferBinding
import com.obvavan.mobile.PrivateRetreatsButtonItemBinding
import com.obvavan.mobile.databinding.ItemCardSecondaryImageWideBinding
import com.obvavan.mobile.databinding.ItemGalleryLandscapeBinding
import com.obvavan.mobile.databinding.ItemGalleryPortraitBinding
import com.obvavan.mobile.databinding.ItemPrDescriptionBinding
import com.obvavan.mobile.databinding.ItemPrHeaderBinding
import com.obvavan.mobile.databinding.ItemPrivateRetreatsContactSectionBinding
import com.obvavan.mobile.databinding.ItemPrivateRetreatsVacationStylesCarouselListBinding
import com.obvavan.mobile.databinding.ItemSearchHomeHeaderBinding
import com.obvavan.mobile.databinding.ItemSearchHomeSearchButtonBinding
import com.obvavan.mobile.databinding.ViewSectionLargeHeaderBinding
import com.obvavan.mobile.features.residence.adapter.ButtonViewHolder
import com.obvavan.mobile.features.residence.adapter.StyleableTextViewHolder
import com.obvavan.mobileapp.R

/**
 * The class keeps no item list of its own; it reads items from FSRecyclerViewAdapter through
 * getItem.
 */
class PrivateRetreatsRecyclerAdapter : FSRecyclerViewAdapter() {

    /**
     * The listener is handed to a holder only inside bind, so a new value reaches a row the next
     * time that row is bound.
     */
    var onItemActionListener: OnItemActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // This is a function reference to LayoutInflater.from, so each branch gets an inflater for
        // the parent's context by calling inflater(parent.context).
        val inflater = LayoutInflater::from
        // Every viewType this adapter receives must be an ordinal of RecyclerViewType. For
        // example, the ordinal of ContactSection leads to the contact section holder.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.PrivateRetreatsLandingPageHeaderType -> {
                // Passing false keeps the new view detached from parent, because RecyclerView
                // attaches the holder's view itself.
                PrivateRetreatsLandingHeaderViewHolder (
                    ItemPrHeaderBinding.inflate(inflater(parent.context), parent, false)
                )
            }
            RecyclerViewType.PrivateRetreatsHomePageHeaderType -> {
                PrivateRetreatsHomeHeaderViewHolder(ItemSearchHomeHeaderBinding.inflate(inflater(parent.context), parent))
            }
            RecyclerViewType.PrivateRetreatsHomeSearchButtonType -> {
                PrivateRetreatsHomeSearchButtonViewHolder(ItemSearchHomeSearchButtonBinding.inflate(inflater(parent.context), parent))
            }
            RecyclerViewType.PrivateRetreatsHomeDescriptionType -> {
                PrivateRetreatsHomeDescriptionViewHolder(ItemPrDescriptionBinding.inflate(inflater(parent.context), parent, false))
            }
            RecyclerViewType.PrivateRetreatsHomeSectionHeaderType ->{
                // This holder is built from a layout resource through DataBindingUtil rather than
                // a typed inflate call, so the binding type is inferred from the holder's
                // constructor.
                PrivateRetreatsHomeSectionHeaderViewHolder(
                    DataBindingUtil.inflate(
                        inflater(parent.context),
                        R.layout.item_private_retreats_home_section_header,
                        parent,
                        false
                    )
                )
            }
            RecyclerViewType.MediumCardCarouselList -> {
                PrivateRetreatsCarouselItemViewHolder(ItemPrivateRetreatsVacationStylesCarouselListBinding.inflate(inflater(parent.context), parent, false))
            }
            RecyclerViewType.PrivateRetreatsHomePropertyType -> {
                PRVacationViewHolder(ItemCardSecondaryImageWideBinding.inflate(inflater(parent.context), parent, false))
            }
            RecyclerViewType.PrivateRetreatsList -> {
                PRListViewHolder(DataBindingUtil.inflate(inflater(parent.context), R.layout.item_pr_request_list, parent, false))
            }
            RecyclerViewType.PrivateRetreatsFeaturedOffersCardType -> {
                val binding = DataBindingUtil.inflate<PrivateRetreatFeaturedOfferBinding>(inflater(parent.context), R.layout.item_pr_featured_offer, parent, false)
                PrivateRetreatsFeaturedOffersViewHolder(binding)
            }
            // Read-more and explore buttons share one layout and one holder, and the bound item
            // decides the content. For example, PrivateRetreatsUiButton carries the explore type,
            // so it lands here.
            RecyclerViewType.PrivateRetreatsReadMoreButton, RecyclerViewType.PrivateRetreatsExploreButtonType -> {
                val binding =
                    DataBindingUtil.inflate<PrivateRetreatsButtonItemBinding>(
                        inflater(parent.context), R.layout.private_retreats_item_button, parent, false
                    )
                PrivateRetreatsButtonViewHolder(binding)
            }
            RecyclerViewType.ContactSection -> {
                PrivateRetreatsHomeContactSectionViewHolder(ItemPrivateRetreatsContactSectionBinding.inflate(inflater(parent.context), parent, false))
            }
            // Reuses the residence button holder for UiButton items (the landing page's check
            // rates); PrivateRetreatsUiButton items have their own holder above.
            RecyclerViewType.Button -> {
                ButtonViewHolder.createViewHolder(parent)
            }
            RecyclerViewType.PrivateRetreatsImageTitleDescriptionCardType -> {
                PrivateRetreatsCardWithImageTileTextViewHolder(DataBindingUtil.inflate(inflater(parent.context),
                    R.layout.card_image_title_description,parent,false))
            }
            //only for Styled Text not regular texts
            RecyclerViewType.StyleableText -> {
                StyleableTextViewHolder.create(parent)
            }
            //Gallery
            RecyclerViewType.GallerySectionLargeHeaderType -> {
                // Unlike its neighbours, this holder is given the inflated root view instead of
                // the binding object.
                GallerySectionHeaderViewHolder(ViewSectionLargeHeaderBinding.inflate(inflater(parent.context), parent).root)
            }
            RecyclerViewType.GalleryTypePortrait -> {
                PortraitGalleryItemViewHolder(ItemGalleryPortraitBinding.inflate(inflater(parent.context), parent))
            }
            RecyclerViewType.GalleryTypeLandscape -> {
                LandscapeGalleryItemViewHolder(ItemGalleryLandscapeBinding.inflate(inflater(parent.context), parent))
            }
            else -> FSEmptyViewHolder.create(parent)
        }

    }

    /**
     * Holders are typed only as the common base, so each concrete holder's bind must accept the
     * model it is given. The listener is null if it was never set.
     */
    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        val viewBinder = holder
        val model = getItem(position)
        viewBinder.bind(model, onItemActionListener)
    }

}
