package com.obvavan.mobile.features.bookingFlow.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.BfTermsAndConditionsBottomSheetDialogBinding
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows a title and a list of items in a bottom sheet. Its close button dismisses it through the
 * fallback branch of CheckoutClickListener. The defaults are only for the framework, which
 * recreates the sheet without its title and items.
 */
class BFTermsAndCondRecyclerBottomSheet(
    val title: String = "",
    val content: List<RecyclerItem> = emptyList()
) : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogBinding = BfTermsAndConditionsBottomSheetDialogBinding.inflate(inflater)
        // Recreated by the framework (rotation, process restore) the sheet has lost its title and
        // items, which are not saved, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return dialogBinding.root
        }
        dialogBinding.apply {
            // Qualified with the class name because, inside apply, title and content resolve to
            // the binding's views instead of the constructor values.
            descLabel.text = this@BFTermsAndCondRecyclerBottomSheet.title
            val recyclerAdapter = BFRecyclerAdapter().apply {
                actionListener = object : OnItemActionListener {
                    override fun onItemAction(item: ClickedRecyclerItem) {
                        // Item clicks are ignored.
                    }
                }
            }
            bbInfoRecyclerView.adapter = recyclerAdapter
            recyclerAdapter.submitItems(this@BFTermsAndCondRecyclerBottomSheet.content)
            // Action 6 matches no explicit branch, so it reaches the else branch, which casts the
            // fragment to this sheet and dismisses it.
            topBarCloseButton.setOnClickListener(
                CheckoutClickListener(this@BFTermsAndCondRecyclerBottomSheet, 6)
            )
        }
        return dialogBinding.root
    }
}
