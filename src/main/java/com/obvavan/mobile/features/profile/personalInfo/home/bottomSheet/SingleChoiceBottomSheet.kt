/*
 * Shows a bottom sheet for picking one option from a list rendered by an injected
 * `ProfileAdapter`. The caller calls `showOptions` to set the title and options, and sets
 * `listener`. The `options` LiveData holds the current selection. Each item tap replaces it with a
 * copy where only the tapped row is selected, and an observer resubmits it to the adapter. The
 * update button sends the selected option to `listener` and dismisses the sheet, while cancel only
 * dismisses. `listener` is cleared on every dismissal.
 */
package com.obvavan.mobile.features.profile.personalInfo.home.bottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.databinding.BottomSheetSingleChoiceBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.recyclerview.BottomSheetItemClicked
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import com.obvavan.mobile.features.profile.recyclerview.UiBottomSheetOption
import com.obvavan.mobileapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class SingleChoiceBottomSheet : BottomSheetDialogFragment() {

    private val adapterProvider: Lazy<ProfileAdapter> = inject()
    private val textRepositoryProvider: Lazy<TextRepository> = inject()
    /**
     * Source of truth for the selection, replaced as a whole on every item tap.
     */
    val options = MutableLiveData<List<UiBottomSheetOption>>()
    /**
     * Only read in `onCreateView`, so `showOptions` must run before the view is created for the
     * title to appear.
     */
    private var title: String = ""
    lateinit var binding: BottomSheetSingleChoiceBinding
    var listener: Listener? = null

    fun showOptions(title: String, options: List<UiBottomSheetOption>) {
        this.title = title
        this.options.value = options
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetSingleChoiceBinding.inflate(inflater).let {
            binding = it
            binding.updateButton.text = textRepositoryProvider.value.getText("profile", "update")
            binding.updateButton.setTextColor(this@SingleChoiceBottomSheet.resources.getColor(R.color.black))
            binding.updateButton.setOnClickListener {
                // If no option is selected, the click returns early, so the listener is not called
                // and the sheet stays open.
                listener?.onOptionSelected(options.value?.find { single -> single.isSelected } ?: return@setOnClickListener)
                dismiss()
            }
            binding.closeButton.text = textRepositoryProvider.value.getText("global", "cancel")
            binding.closeButton.setTextColor(this@SingleChoiceBottomSheet.resources.getColor(R.color.black))
            binding.closeButton.setOnClickListener {
                dismiss()
            }

            binding.recyclerView.adapter = adapterProvider.value
            // Ignores clicks whose action is not `BottomSheetItemClicked`. For example, tapping
            // position 2 of four options yields selections false, false, true, false.
            adapterProvider.value.itemActionListener = OnItemActionListener {
                (it?.clickAction as? BottomSheetItemClicked)?.let { click ->
                    options.value?.let { current ->
                        options.value = current.mapIndexed { index, uiBottomSheetOption ->
                            uiBottomSheetOption.copy(isSelected = index == click.position)
                        }
                    }
                }
            }
            // Observing with `viewLifecycleOwner` stops adapter updates once the view is
            // destroyed.
            options.observe(viewLifecycleOwner) { adapterProvider.value.submitItems(it) }

            binding.title.text = title

            binding.root
        }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared here so a later callback cannot reach a caller after the sheet is gone.
        listener = null
        super.onDismiss(dialog)
    }

    companion object

    interface Listener {
        fun onOptionSelected(option: UiBottomSheetOption)
    }
}
