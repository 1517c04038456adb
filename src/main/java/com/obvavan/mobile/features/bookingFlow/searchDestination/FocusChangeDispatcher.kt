/*
 * Dispatches focus changes from one listener class to six kinds of input, choosing the behaviour
 * by the integer passed in. Search-style kinds read the current query and pass it with the new
 * focus state to the owning screen's view model, which rebuilds the visible list. Field-style
 * kinds restyle hint and background, so a focused or filled field shows an uppercased hint and an
 * empty, unfocused field returns to its plain hint.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination

import android.view.View
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.view.OtpInputLayout
import com.obvavan.mobile.features.residence.documents.categories.ResidenceDocumentCategoriesFragment
import com.obvavan.mobile.features.residence.localVendors.ResidenceLocalVendorsFragment
import com.obvavan.mobile.widget.PhoneView
import com.obvavan.mobileapp.R
import com.obvavan.style.widgets.fs4style.FS4DropdownTextInput
import com.obvavan.style.widgets.fs4style.FS4EditTextInputLayout

/** Focus listener shared by several screens; [kind] selects how [target] reacts. */
class FocusChangeDispatcher(val target: Any, val kind: Int) : View.OnFocusChangeListener {
    /**
     * Each branch casts target to the type its kind expects, so a target of any other type makes
     * the cast throw ClassCastException; every kind outside 0 to 5 falls to the last branch.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as SearchBookingDestinationFragment
                val query: String = fragment.binding.bookingSearchView.query.toString()
                // The query goes to the view model untrimmed; there, focus with an empty query
                // shows regions, and losing focus with an empty query shows the featured list.
                fragment.viewModel.onQueryChanged(query, hasFocus)
                return
            }
            1 -> {
                val layout = target as OtpInputLayout
                if (hasFocus) {
                    layout.showDigits(layout.binding.inputEditText.text.toString())
                } else {
                    OtpInputLayout.DEFAULT_INDEX
                }
                return
            }
            2 -> {
                val fragment = target as ResidenceDocumentCategoriesFragment
                val query: String = fragment.binding.searchView.query.toString()
                // While focused, no repository hint is shown; each time focus leaves, the hint is
                // looked up again from the text repository.
                fragment.binding.searchView.queryHint = if (hasFocus) "" else fragment.textRepository.getPlain("resiDocumentCategories", "queryHint")
                // On every focus change, the filter gets the query, the focus state and both name
                // collections from the download handler.
                fragment.viewModel.filterDocuments(
                    query,
                    hasFocus,
                    fragment.fileDownloadHandler.fileNames.values,
                    fragment.fileDownloadHandler.failedFileNames.values
                )
                return
            }
            3 -> {
                val fragment = target as ResidenceLocalVendorsFragment
                fragment.binding.searchView.query.toString()
                return
            }
            4 -> {
                val phoneView = target as PhoneView
                val listener = phoneView.phoneNumberListener
                if (listener != null) {
                    val digits = phoneView.binding.phoneFieldContent.text
                    // Nothing is reported when no listener is set; otherwise the listener gets the
                    // focus state and whether the phone field holds text, with null text counted
                    // as empty.
                    listener.onPhoneStateChanged(hasFocus, !digits.isNullOrEmpty())
                }
                return
            }
            5 -> {
                val input = target as FS4DropdownTextInput
                if (hasFocus) {
                    // When focused, the hint is uppercased whatever the text (for example "City"
                    // becomes "CITY") and the neutral selector background is used.
                    input.binding.textInputLayout.hint = input.hint?.uppercase()
                    input.binding.dropDownInputText.setBackgroundResource(R.drawable.fs4_edit_text_selector)
                } else {
                    val binding = input.binding
                    val editText = binding.dropDownInputText
                    val inputLayout = binding.textInputLayout
                    // When unfocused, an empty field gets back the original hint and the selector,
                    // and a filled field keeps the uppercased hint and switches to the selected
                    // background.
                    if (editText.text.isNullOrEmpty()) {
                        inputLayout.hint = input.hint
                        editText.setBackgroundResource(R.drawable.fs4_edit_text_selector)
                    } else {
                        inputLayout.hint = input.hint?.uppercase()
                        editText.setBackgroundResource(R.drawable.fs4_edit_text_selected_background)
                    }
                }
                return
            }
            else -> {
                val layout = target as FS4EditTextInputLayout
                val binding = layout.binding
                if (hasFocus) {
                    val inputLayout = binding.textInputLayout
                    val hint = layout.hint
                    inputLayout.hint = hint?.uppercase()
                    binding.inputText.setBackgroundResource(R.drawable.fs4_edit_text_selector)
                } else {
                    val editText = binding.inputText
                    val inputLayout = binding.textInputLayout
                    if (editText.text.isNullOrEmpty()) {
                        inputLayout.hint = layout.hint
                        editText.setBackgroundResource(R.drawable.fs4_edit_text_selector)
                    } else {
                        val hint = layout.hint
                        inputLayout.hint = hint?.uppercase()
                        editText.setBackgroundResource(R.drawable.fs4_edit_text_selected_background)
                    }
                }
                // The error text is hidden on every focus change, whether focus is gained or lost,
                // after the hint and background are set.
                binding.errorText.visibility = View.GONE
                val editText = binding.inputText
                if (!hasFocus && !editText.text.isNullOrEmpty()) editText.setBackgroundResource(R.drawable.fs4_edit_text_selected_background)
                return
            }
        }
    }
}
