package com.obvavan.mobile.features.seamlessArrival.adapter

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemPhoneFieldModuleBinding
import com.obvavan.mobile.widget.PhoneNumberListener
import com.obvavan.mobileapp.R

class PhoneFieldModuleItemViewHolder(val binding: ItemPhoneFieldModuleBinding) : CoreViewHolderWithListener(binding.root) {

    companion object

    /**
     * The run receiver supplies phone and label. The listener casts item again to read the id.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiPhoneFieldModule)?.run {
            with(binding) {
                phoneView.configure(
                    initValue = phone,
                    style = coreBackgroundClear,
                    collapseView = false,
                    label = label,
                )
                phoneView.setHeight(R.dimen.fs_text_input_height)
                phoneView.setContentPadding(
                    root.resources.getDimensionPixelSize(R.dimen.spacing_default),
                    root.resources.getDimensionPixelSize(R.dimen.spacing_default),
                    root.resources.getDimensionPixelSize(R.dimen.spacing_default),
                )
                // The label starts visible only when a number is already stored. INVISIBLE keeps
                // its space, so the field does not shift when it toggles.
                labelView.visibility = if (phone.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                labelView.text = label
                phoneView.setListener(object : PhoneNumberListener {
                    override fun onPhoneStateChanged(isEmpty: Boolean, isFocused: Boolean) {
                        // The label stays visible while the field is focused or empty. The hint is
                        // cleared when empty and shows the label text otherwise.
                        labelView.visibility = if (isFocused || isEmpty) View.VISIBLE else View.INVISIBLE
                        phoneView.getEditText().hint = if (isEmpty) null else label
                    }

                    override fun onCallClicked() {
                        // A call tap sends the item id with an empty phone number.
                        listener?.onItemAction(ClickedRecyclerItem(PhoneFieldInputChanged((item as UiPhoneFieldModule).id, ""), null))
                    }

                    override fun onNumberSelected(phoneNumber: String) {
                        listener?.onItemAction(ClickedRecyclerItem(PhoneFieldInputChanged((item as UiPhoneFieldModule).id, phoneNumber), null))
                    }
                })
            }
        }
    }
}
