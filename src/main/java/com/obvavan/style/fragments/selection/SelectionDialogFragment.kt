/*
 * Shows a titled list of values from which the user may tick at most one, then reports that
 * choice. The dialog and its inner adapter share the caller's item list, and the adapter rewrites
 * the list's selected flags on each tap. The done button reads those flags and passes the chosen
 * value, or null, to onItemChosen before closing.
 */
package com.obvavan.style.fragments.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobileapp.R
import com.obvavan.style.databinding.DialogFragmentCenteredSelectionDialogBinding
import com.obvavan.style.databinding.ItemCenteredSelectionDialogBinding

/**
 * The defaults are only for the framework, which recreates the dialog without its texts, items
 * and callbacks.
 */
class SelectionDialogFragment<T>(
    val title: String = "",
    val okText: String = "",
    val closeText: String = "",
    val items: ArrayList<SelectableItem<T>> = arrayListOf(),
    val getItemTitle: (T) -> String = { "" },
    val onItemChosen: (T?) -> Unit = {}
) : DialogFragment() {

    // Set in onCreateView; being lateinit, any read before that throws.
    lateinit var binding: DialogFragmentCenteredSelectionDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_centered_selection_dialog, container, false)
        binding = DialogFragmentCenteredSelectionDialogBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the framework (rotation, process restore) the dialog has lost its items and
        // callbacks, which are not saved, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        binding.selectionDialogTitle.text = title
        binding.selectionDialogCancelButton.text = closeText
        binding.selectionDialogDoneButton.text = okText
        binding.selectionDialogRecyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter gets the caller's own list, so the flags it sets are the ones the done
        // button reads.
        binding.selectionDialogRecyclerView.adapter = ItemAdapter(items)

        binding.selectionDialogCancelButton.setOnClickListener { dismiss() }
        binding.selectionDialogDoneButton.setOnClickListener {
            // Null when nothing is ticked; taps through selectItem leave at most one flag true.
            val selectedItem = items.singleOrNull { it.selected }

            onItemChosen(selectedItem?.value)

            dismiss()
        }
    }

    // Inner so it can call the dialog's getItemTitle and read its context.
    inner class ItemAdapter(items: ArrayList<SelectableItem<T>>) : RecyclerView.Adapter<ItemViewHolder>() {

        val items: List<SelectableItem<T>> = items

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(ItemCenteredSelectionDialogBinding.inflate(LayoutInflater.from(context)))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            with(holder) {
                val item = items[position]

                checkBox.isChecked = item.selected
                textView.text = getItemTitle(item.value)

                // Tapping the box or the row goes through the same toggle.
                checkBox.setOnClickListener {
                    selectItem(item)
                }
                itemView.setOnClickListener {
                    selectItem(item)
                }
            }
        }

        /**
         * Tapping a ticked item clears it; otherwise the tapped item becomes the only ticked one.
         * With A ticked, tapping C leaves C alone ticked; tapping C again leaves none.
         */
        fun selectItem(item: SelectableItem<T>) {
            if (item.selected) {
                item.selected = false
            } else {
                // SelectableItem does not override equals, so this compares identity, and two
                // wrappers of equal values stay distinct.
                items.forEach { it.selected = it == item }
            }

            // The whole list is rebound because up to two rows changed state.
            notifyDataSetChanged()
        }
    }

    class ItemViewHolder(binding: ItemCenteredSelectionDialogBinding) : RecyclerView.ViewHolder(binding.root) {
        val textView = binding.itemSelectionDialogTextView
        val checkBox = binding.itemSelectionDialogToggle
    }

    // Wraps a value with a tick flag that starts false.
    class SelectableItem<T>(val value: T) {

        var selected: Boolean = false
    }
}
