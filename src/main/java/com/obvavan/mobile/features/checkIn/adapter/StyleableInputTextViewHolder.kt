/*
 * Shows one styled text field in a list and reports what the user types. One text watcher is set
 * up when the holder is created. Each bind swaps in the current item and listener, which that
 * watcher reads, so a recycled holder reports against the row it now shows. bind also applies the
 * hint, padding, top margin, colours and error text from the item.
 */
package com.obvavan.mobile.features.checkIn.adapter

import android.content.res.ColorStateList
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obvavan.afterTextChanged
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemStyleableInputTextBinding
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.widgets.LegalTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class StyleableInputTextViewHolder(val binding: ItemStyleableInputTextBinding) :
    CoreViewHolderWithListener(binding.root) {

    /**
     * Null until the first bind, and the watcher in init ignores text changes while it is null.
     */
    private var boundItem: UiStyleableInputText? = null
    private var boundListener: OnItemActionListener? = null

    init {
        // Each text change sends the field's full current text, tagged with the bound item's
        // id.
        binding.inputText.afterTextChanged {
            val current = boundItem ?: return@afterTextChanged
            // With no listener bound, the event is dropped. The item wrapped in
            // ClickedRecyclerItem is the one bound at the moment of the change.
            boundListener?.onItemAction(ClickedRecyclerItem(StyleableTextInputChanged(itemId = current.id, text = binding.inputText.text.toString()), current))
        }
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored, which leaves the views as they were last bound.
        if (item is UiStyleableInputText) {
            with(binding) {
                val textInputLayout: TextInputLayout = textInputLayout
                val errorText: LegalTextView = errorText
                val inputText: TextInputEditText = inputText

                val context = itemView.context
                inputText.setBackgroundColor(ContextCompat.getColor(context, item.backgroundColor))
                inputText.hint = item.hint
                inputText.textAlignment = item.textAlignment
                boundItem = item
                boundListener = listener
                // required is nullable, and only true adds the asterisk: a hint of Name becomes
                // Name*, while null or false keeps the plain hint.
                if (item.required == true) {
                    inputText.hint = item.hint + "*"
                }

                // set paddings
                val pxStart = toPixelSize(itemView.resources, item.paddingStart)
                val pxTop = toPixelSize(itemView.resources, item.paddingTop)
                val pxEnd = toPixelSize(itemView.resources, item.paddingEnd)
                val pxBottom = toPixelSize(itemView.resources, item.paddingBottom)
                val pxAllPadding = if (item.padding < 0) 0 else toPixelSize(itemView.resources, item.padding)
                // A negative padding means the four per-side values are used. Zero or more applies
                // one size to every side: padding 8 pads all four sides by toPixelSize(8) and
                // ignores the per-side fields.
                if (item.padding < 0)
                    inputText.setPadding(pxStart, pxTop, pxEnd, pxBottom)
                else
                    inputText.setPadding(pxAllPadding, pxAllPadding, pxAllPadding, pxAllPadding)

                // set margins
                val pxTopMargin = toPixelSize(itemView.resources, item.marginTop)
                val layoutParams = textInputLayout.layoutParams as ViewGroup.MarginLayoutParams
                // Only the top margin comes from the item; the other three keep whatever the
                // layout params already hold.
                layoutParams.setMargins(layoutParams.leftMargin, pxTopMargin, layoutParams.rightMargin, layoutParams.bottomMargin)

                // set styles for text and input
                var (textColor, backgroundStyle) = when (item.style) {
                    FsModuleStyle.Dark -> Pair(R.color.selector_white_text, R.drawable.fs3_edit_text_selector)
                    FsModuleStyle.Light -> Pair(R.color.selector_black_text, R.drawable.fs4_edit_text_selector)
                }
                inputText.setBackgroundResource(backgroundStyle)
                val colorStateList: ColorStateList? = ContextCompat.getColorStateList(context, textColor)
                inputText.setTextColor(colorStateList)
                textInputLayout.setDefaultHintTextColor(colorStateList)
                inputText.setTextAppearance(R.style.fs4_edit_text)
                errorText.setTextAppearance(R.style.fs4_edit_text)
                errorText.setTextColor(ContextCompat.getColorStateList(context, R.color.red))
                // An empty error string hides the error view, and any other text shows it.
                errorText.visibility = (item.error.isNotEmpty()).toVisibility()
                errorText.text = item.error
            }
        }
    }

    companion object

}
