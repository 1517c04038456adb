/*
 * Binds one cart line: its name and formatted price, a swipe-to-reveal row with a delete button,
 * and a nested list of the line's modifiers shown through an injected DiningAdapter. Opening or
 * closing the row, by swipe or by tap, switches between a dark revealed style and a light default
 * style. Tapping delete pushes the bound item into a PublishSubject that Koin resolves by the name
 * PUBLISH_SUBJECT_DELETE_CART_ITEM, so the removal is handled by whatever subscribes to that
 * subject.
 */
package com.obvavan.inroomdining.presentation.adapter

import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.databinding.ItemCartItemInfoBinding
import com.obvavan.inroomdining.extensions.formatPrice
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.listeners.OnSwipeRevealLayoutListener
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class CartItemInfoViewHolder(
    @JvmField internal val binding: ItemCartItemInfoBinding
) : CoreViewHolderWithListener(binding.root), KoinComponent {
    /**
     * Resolved lazily by Koin; the init block reads it first, so it is resolved while the holder
     * is being built.
     */
    private val diningAdapter by inject<DiningAdapter>()

    /**
     * Public so code outside the holder can subscribe; each emission is the UiCartItem whose
     * delete button was tapped, typed as Any.
     */
    val deleteSubject by inject<PublishSubject<Any>>(named("PUBLISH_SUBJECT_DELETE_CART_ITEM"))
    private val textRepository by inject<TextRepository>()

    /**
     * Attaching the adapter once here lets each bind only submit new modifiers instead of
     * rebuilding the nested list.
     */
    init {
        binding.rvCartItemModifiers.adapter = diningAdapter
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Other item types return without touching the views, which keep whatever was bound last.
        if (item !is UiCartItem) return
        with(binding) {

            tvCartItemName.setTextProcessed(item.name)
            tvCartItemPrice.setTextProcessed(formatPrice(item.currencyCode, item.price))

            // Set again on every bind, so the newest listener replaces the one from the holder's
            // earlier item.
            swipeRevealCartItem.setOnSwipeRevealLayoutListener(object :

                OnSwipeRevealLayoutListener {
                override fun onOpened() {
                    applyRevealedStyle()
                }

                override fun onClosed() {
                    applyDefaultStyle()
                }
            })
            // A holder that showed an opened line shows the line it is bound to closed
            swipeRevealCartItem.close(false)

            swipeButton.text = textRepository.getText("fstMakeRequest", "deleteCTA")
            // Tapping the content opens the row as a swipe would, revealing the delete button.
            cartItemContent.setOnClickListener { applyRevealedStyle() }
            swipeButton.setOnClickListener { applyDefaultStyle() }
            // This listener replaces the one set just above
            swipeButton.setOnClickListener { deleteSubject.onNext(item) }

            // A null modifiers list submits an empty one, so the nested list drops whatever an
            // earlier item bound to this holder submitted.
            diningAdapter.submitItems(item.modifiers.orEmpty())
        }
    }

    /**
     * Opens the row with animation and inverts the colours to a black background and a white name;
     * applyDefaultStyle reverses both.
     */
    fun applyRevealedStyle() = with(binding) {
        swipeRevealCartItem.open(true)
        clCartItemRoot.setBackgroundColor(
            ContextCompat.getColor(
                root.context,
                R.color.black
            )
        )
        tvCartItemName.setTextColor(
            ContextCompat.getColor(
                root.context,
                R.color.white
            )
        )
    }

    /**
     * Closes the row with animation and restores the white background and black name.
     */
    fun applyDefaultStyle() = with(binding) {
        swipeRevealCartItem.close(true)
        val white = ContextCompat.getColor(
            root.context,
            R.color.white
        )
        val black = ContextCompat.getColor(
            root.context,
            R.color.black
        )
        clCartItemRoot.setBackgroundColor(white)
        tvCartItemName.setTextColor(black)

    }

    companion object
}
