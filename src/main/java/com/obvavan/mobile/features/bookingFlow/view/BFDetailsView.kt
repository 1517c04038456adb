/*
 * Shows a titled block of guest details with an optional link button and a list of text rows.
 * setup writes the title, shows the button only when its text is non-empty, attaches the single
 * owned adapter to the recycler view and submits the rows. setLinkButtonClickListener wires the
 * button separately from setup.
 */
package com.obvavan.mobile.features.bookingFlow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.obvavan.mobile.databinding.ItemBfGuestDetailsBinding
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

class BFDetailsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding = ItemBfGuestDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = BFRecyclerAdapter()

    fun setLinkButtonClickListener(onClick: () -> Unit) {
        binding.linkButton.setOnClickListener { onClick() }
    }

    fun setup(data: UiBFDetails) {
        binding.title.text = data.title

        val buttonText = data.buttonText
        if (buttonText?.isNotEmpty() == true) {
            binding.linkButton.apply {
                text = buttonText
                show()
            }
        } else {
            binding.linkButton.makeInvisible()
        }

        binding.recyclerView.apply {
            // Reassigned on each setup call, but always the same adapter instance, so later calls
            // only pass new items to it.
            adapter = this@BFDetailsView.adapter
        }

        adapter.submitItems(data.textItems)
    }
}
