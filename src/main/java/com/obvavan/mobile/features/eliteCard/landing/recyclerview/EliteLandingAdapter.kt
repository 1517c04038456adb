/*
 * Builds the view holders for the elite landing list and binds each position's item to its holder.
 * onCreateViewHolder turns the integer view type back into a RecyclerViewType and inflates the
 * layout that matches it. onBindViewHolder then passes the item at that position and the adapter's
 * shared itemActionListener to the holder. Item lookup and the listener come from
 * FSRecyclerViewAdapter; this class only creates and binds holders. Each shown holder checks the
 * item's class in bind and returns early on a mismatch, so a wrong pairing leaves a row unbound
 * rather than throwing.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.adapters.viewholders.SecondaryCardListViewHolder
import com.obvavan.mobile.adapters.viewholders.SecondaryCardViewHolder
import com.obvavan.mobile.databinding.CardSecondaryImageBinding
import com.obvavan.mobile.databinding.ItemSecondaryCardListBinding
import com.obvavan.mobileapp.R

class EliteLandingAdapter : FSRecyclerViewAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // fromOrdinal maps the integer viewType back to a RecyclerViewType value that the branches
        // compare against. The whole when expression is then cast to CoreViewHolderWithListener,
        // the declared return type.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.EliteWelcomeType -> {
                // Each DataBindingUtil.inflate passes attachToParent false: the RecyclerView
                // attaches the view itself, while the parent still supplies the layout params.
                EliteWelcomeViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_elite_welcome,
                        parent,
                        false
                    )
                )
            }

            RecyclerViewType.EliteViewBenefitsType -> {
                EliteViewBenefitsViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_elite_view_benefits,
                        parent,
                        false
                    )
                )
            }

            RecyclerViewType.EliteBenefitType -> {
                EliteBenefitViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_elite_benefit,
                        parent,
                        false
                    )
                )
            }

            RecyclerViewType.EliteBenefitDescType -> {
                UiEliteBenefitDescViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_elite_benefit_desc,
                        parent,
                        false
                    )
                )
            }

            RecyclerViewType.EliteContactType -> {
                EliteContactViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_elite_contact,
                        parent,
                        false,
                    )
                )
            }

            RecyclerViewType.EliteCardType -> {
                EliteCardViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_elite_card,
                        parent,
                        false
                    )
                )
            }

            RecyclerViewType.EliteDisclaimerType -> {
                EliteDisclaimerViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_elite_disclaimer,
                        parent,
                        false
                    )
                )
            }

            RecyclerViewType.EliteButtonType -> {
                EliteButtonViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.elite_button,
                        parent,
                        false
                    )
                )
            }

            RecyclerViewType.SecondaryCard -> {
                // This branch inflates through the binding class's own inflate with the parent,
                // rather than through DataBindingUtil like the branches above.
                SecondaryCardViewHolder(CardSecondaryImageBinding.inflate(LayoutInflater.from(parent.context), parent))
            }

            RecyclerViewType.SecondaryCardList -> {
                // Here the layout is inflated first and then wrapped with the binding's bind,
                // instead of being inflated by the binding.
                SecondaryCardListViewHolder(
                    ItemSecondaryCardListBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_secondary_card_list, parent, false)
                    )
                )
            }

            else -> {
                // Any type with no branch above still gets a holder from FSEmptyViewHolder.create,
                // because onCreateViewHolder must return one for every view type.
                FSEmptyViewHolder.create(parent)
            }
        } as CoreViewHolderWithListener
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // Every holder gets the same adapter-wide listener; the position is resolved to its item
        // here, before bind runs.
        holder.bind(getItem(position), itemActionListener)
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }
}
