/*
 * Drives one housekeeping request row that expands to reveal an order container and collapses to
 * hide it. The typed bind stores the row data, sets the title and the add-button text, and chooses
 * the expanded or collapsed state by comparing the adapter position with the given expanded
 * position. expand and collapse keep several things in step, with or without animation: the
 * expanded flag, the data's confirmed flag, the container, a background strip ranging from 0 to
 * the row's width, and the plus button's rotation and tint.
 */
package com.obvavan.mobile.adapters.makeRequest

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.presentation.ActionClickListener
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.utilities.listeners.OnHouseKeepingOrderAddListener
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.paintcode.buttons.PlusButton
import com.obvavan.style.widgets.LegalTextView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class HouseKeepingItemViewHolder(
    val binding: ViewBinding,
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    /**
     * Holds the last bound data; buildOrder reads it, and expand and collapse write its confirmed
     * flag.
     */
    @JvmField
    var requestData: MakeRequestTypedData? = null
    var expanded = false
    /**
     * Each !! makes construction throw if the layout given to this holder lacks that id, so every
     * layout used here must contain all of these views.
     */
    private val titleView =
        binding.root.findViewById<LegalTextView>(R.id.houseKeepingItemTitle)!!
    @JvmField
    val plusButton =
        binding.root.findViewById<PlusButton>(R.id.houseKeepingItemPlus)!!
    val addButton =
        binding.root.findViewById<Button>(R.id.houseKeepingItemAdd)!!
    val backgroundView =
        binding.root.findViewById<FrameLayout>(R.id.houseKeepingItemBackgroundView)!!
    private val orderContainer =
        binding.root.findViewById<RelativeLayout>(R.id.houseKeepingItemActionContainer)!!
    val basketView = binding.root.findViewById<FrameLayout>(R.id.houseKeepingItemBasket)!!
    private val textRepositoryLazy = inject<TextRepository>()
    val animationDuration = ANIMATION_DURATION

    companion object {
        private const val ANIMATION_DURATION = 300L
    }

    final override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Not used; see the typed bind overload.
    }

    open fun bind(
        data: MakeRequestTypedData,
        expandedPosition: Int?,
        backListener: View.OnClickListener?,
        listener: OnHouseKeepingOrderAddListener?,
    ) {
        this.requestData = data

        titleView.setTextProcessed(data.housekeepingItem?.label.orEmpty())

        // Only the row whose position equals expandedPosition opens, and a null expandedPosition
        // collapses every row; both run without animation because this is a bind.
        val position = adapterPosition

        if (expandedPosition != null && expandedPosition == position) {
            expand(false)
        } else {
            collapse(false)
        }

        // Every bind starts with the basket hidden, and BasketFadeListener shows it only while its
        // scale runs.
        basketView.hide()

        addButton.text = textRepositoryLazy.value.getText("fstMakeRequest", "orderCTA")
        addButton.setOnClickListener(ActionClickListener(this, 3, backListener, listener))
        plusButton.setOnClickListener(HouseKeepingToggleClickListener(this, backListener, 0))
        itemView.setOnClickListener(HouseKeepingToggleClickListener(this, backListener, 1))
    }

    /**
     * Builds a decelerating int animator between 0 and the row's current width, for example 0 to
     * 720 when growing on a 720 px row. Before layout the width is 0, so the animator produces
     * nothing visible.
     */
    private fun createWidthAnimator(grow: Boolean): ValueAnimator {
        val maxWidth = itemView.width

        val animation = if (grow) ValueAnimator.ofInt(0, maxWidth)
        else ValueAnimator.ofInt(maxWidth, 0)

        animation.apply {
            duration = animationDuration
            interpolator = DecelerateInterpolator()
        }

        return animation
    }

    open fun buildOrder(): HouseKeepingOrder = HouseKeepingOrder(requestData?.housekeepingItem)

    fun collapse(animate: Boolean) {
        expanded = false

        // The data's confirmed flag follows the expanded state: it is cleared here and set in
        // expand.
        requestData?.apply { confirmed = false }
        hideOrderContainer(animate)

        if (animate) {
            val animation = createWidthAnimator(false)
            animation.addUpdateListener(SwitchableAnimatorListener(this, 0))
            animation.start()
            plusButton.animate()?.rotation(0f)
            hideOrderContainer(animate)
        } else {
            setBackgroundWidth(0)
            plusButton.rotation = 0f
        }

        tintPlusButton(R.color.white)
    }

    /**
     * Click handling is switched off first, so the add button inside the fading container ignores
     * taps.
     */
    open fun hideOrderContainer(animate: Boolean) {
        addButton.isClickable = false

        orderContainer.apply {
            if (animate) {
                val animation = AnimationUtils.loadAnimation(this.context, R.anim.fade_out)
                this.startAnimation(animation)
            }

            hide()
        }
    }

    open fun showOrderContainer(animate: Boolean) {
        addButton.isClickable = true

        orderContainer.apply {
            if (animate) {
                val animation = AnimationUtils.loadAnimation(this.context, R.anim.fade_in)
                this.startAnimation(animation)
            }

            show()
        }
    }

    fun expand(animate: Boolean) {
        // The row's width, read here, is the full size the background strip reaches. When
        // animating, ItemColorAnimationListener receives that width; otherwise the strip jumps
        // straight to it and the plus button turns black.
        val width = itemView.width

        expanded = true

        requestData?.apply { confirmed = true}
        showOrderContainer(animate)

        if (animate) {
            val animation = createWidthAnimator(true)
            animation.addUpdateListener(ItemColorAnimationListener(this, width))
            animation.start()
        } else {
            setBackgroundWidth(width)
            tintPlusButton(R.color.black)
        }

        // The rotation to 45 degrees animates in both branches, unlike collapse, which sets 0
        // directly when not animating.
        plusButton.animate()?.rotation(45f)
    }

    fun setBackgroundWidth(width: Int) {
        backgroundView.apply {
            // When layoutParams is null, as it may be before the view is attached, only
            // requestLayout runs.
            this.layoutParams?.run { this.width = width }
            this.requestLayout()
        }
    }

    fun tintPlusButton(color: Int) {
        val resources = binding.root.resources
        val theme = binding.root.context.theme

        plusButton.fillColor = ResourcesCompat.getColor(
                resources,
                color, theme
            )
        plusButton.invalidate()
    }
}
