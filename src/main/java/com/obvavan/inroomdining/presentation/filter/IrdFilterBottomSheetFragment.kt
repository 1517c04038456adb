/*
 * Shows the filter list in a bottom sheet backed by an IrdFilterViewModel, which the caller must
 * assign to viewModel before the view is created. The view model's items list is the only state.
 * Checking a row rewrites one entry, Clear rewrites every entry and pushes the list back through
 * itemsCallback, and Apply hands a copy to applyCallback, logs analytics and closes the sheet.
 * onDestroyView drops itemsCallback so the view model stops pointing at an adapter whose view is
 * gone.
 */
package com.obvavan.inroomdining.presentation.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.inroomdining.databinding.LayoutIrdFilterBottomSheetBinding
import com.obvavan.mobileapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class IrdFilterBottomSheetFragment : BottomSheetDialogFragment() {
    override fun getTheme() = R.style.RoundedCornersBottomSheetDialog
    private lateinit var binding: LayoutIrdFilterBottomSheetBinding
    lateinit var viewModel: IrdFilterViewModel
    private lateinit var adapter: IrdFilterAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_ird_filter_bottom_sheet, container, false)
        binding = LayoutIrdFilterBottomSheetBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.filterItems.adapter = null
        viewModel.itemsCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Writes to viewModel.items and resubmits a copy, so the adapter's list matches the new
        // state.
        val onCheckedChange: (UiIrdFilterItem, Boolean) -> Unit = { itemToChange, newValue ->
            val idx = viewModel.items.indexOfFirst { it.id == itemToChange.id }
            if (idx != -1) {
                viewModel.items[idx] = itemToChange.copy(selected = newValue)
                adapter.submitList(viewModel.items.toList())
            }
        }
        adapter = IrdFilterAdapter(onCheckedChange)
        binding.filterItems.adapter = adapter
        binding.filterItems.layoutManager = LinearLayoutManager(binding.filterItems.context)
        binding.close.setOnClickListener { dismiss() }
        binding.clear.setOnClickListener {
            // Entries are replaced with copies because UiIrdFilterItem is immutable, and the
            // adapter only redraws once itemsCallback submits the new list.
            viewModel.items.forEachIndexed { index, _ ->
                viewModel.items[index] = viewModel.items[index].copy(selected = false)
            }
            viewModel.itemsCallback?.invoke(viewModel.items.toList())
        }
        binding.apply.setOnClickListener {
            // A copy is passed so that later changes to items do not alter the list the receiver
            // holds.
            viewModel.applyCallback?.invoke(viewModel.items.toList())
            viewModel.trackFilterApply()
            dismiss()
        }
        binding.title.text = viewModel.menuFilterTitle.uppercase()
        binding.clear.text = viewModel.clearText.uppercase()
        binding.apply.text = viewModel.applyText.uppercase()
        // This is registered after the adapter exists, so the list pushed by Clear lands in the
        // current adapter.
        viewModel.itemsCallback = { items ->
            adapter.submitList(items)
        }
        // A fresh copy is submitted each time because ListAdapter ignores a list that is the same
        // instance it already holds.
        adapter.submitList(viewModel.items.toList())
    }

    companion object
}
