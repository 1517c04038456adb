/*
 * Shows one residence unit card. When created, it sets the card's width from the screen size. On
 * bind, it fills the name and number and blanks the title. A click emits the bound item onto a
 * shared subject that Koin resolves lazily by name, not through the listener argument, which is
 * ignored.
 */
package com.obvavan.mobile.features.residenceUnits.presentation.recycleView

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemResidenceUnitCardBinding
import com.obvavan.mobileapp.R
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ResidenceUnitViewHolder(val binding: ItemResidenceUnitCardBinding) : CoreViewHolderWithListener(binding.root){

    val publishSubject: PublishSubject<Any>  by inject<PublishSubject<Any>>(named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED"))

    /**
     * Example: a 1080-pixel screen with small resolving to 8 pixels gives 1080 - 48 = 1032.
     * itemView.layoutParams is non-null here because create inflates against the parent.
     */
    init {
        // Card spans the screen width minus six small margins
        val width = ((binding.root.resources.displayMetrics.widthPixels) - itemView.context.resources.getDimension(R.dimen.small) * 6).toInt()
        val layoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        layoutParams.width = width
        binding.root.layoutParams = layoutParams
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiResidenceUnit) {
            binding.residenceUnitName.text = item.unitName
            // Set on every bind, so a recycled view shows no stale title.
            binding.residenceUnitTitle.text = ""
            binding.residenceUnitNumber.text = item.unitNumber

            binding.root.setOnClickListener { publishSubject.onNext(item) }
        }
    }

    companion object {
        fun create(parent: ViewGroup): ResidenceUnitViewHolder =
            ResidenceUnitViewHolder(
                ItemResidenceUnitCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
