/*
 * Draws a row of per-room progress indicators under the guest and room labels. setup fills the
 * labels and then rebuilds the row from the progress items. For each item it inflates a subview,
 * binds the item to it, sets the background of its two line views from the item's line states, and
 * gives it an equal-weight slot.
 */
package com.obvavan.mobile.features.bookingFlow.home.headers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.obvavan.mobile.ViewNBFMultiRoomProgressBinding
import com.obvavan.mobile.ViewNBFMultiRoomProgressSubviewBinding
import com.obvavan.mobileapp.R

class MultiRoomsProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: ViewNBFMultiRoomProgressBinding =
        ViewNBFMultiRoomProgressBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setup(progress: UiMultiRoomsProgress) {
        with(binding) {
            guestsText.text = progress.guests
            roomText.text = progress.room
            // Clearing first lets setup run again without indicators piling up. An empty item list
            // leaves the row empty.
            multiRoomsLayout.removeAllViews()
            progress.items.forEach {
                // Inside the loop this local binding shadows the view's own binding, so the calls
                // below act on the subview.
                val binding = ViewNBFMultiRoomProgressSubviewBinding.inflate(
                    LayoutInflater.from(context),
                )

                binding.setItem(it)

                val root = binding.root

                binding.secondView.background = if (it.startLineState == MultiRoomBookLineState.Active) {
                    ContextCompat.getDrawable(context, R.color.white)
                } else {
                    ContextCompat.getDrawable(context, R.color.fs2_grey)
                }

                binding.firstView.background = if (it.endLineState == MultiRoomBookLineState.Active) {
                    ContextCompat.getDrawable(context, R.color.fs2_grey)
                } else {
                    ContextCompat.getDrawable(context, R.color.white)
                }

                // Every room indicator takes an equal share of the row width
                root.layoutParams = LayoutParams(0, context.resources.getDimensionPixelSize(R.dimen.spacing_default)).also { layoutParams ->
                    layoutParams.weight = 1f
                }

                multiRoomsLayout.addView(root)
            }
        }
    }
}
