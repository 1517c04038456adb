/*
 * Inflates a warning view that asks whether to continue the order or leave the basket. Its title
 * and two buttons take texts from the injected text repository under the "ird" group. Click
 * handlers are attached only in bindTexts, so the buttons do nothing until it runs. Each handler
 * reads continueListener or exitListener when clicked, so those can be set before or after
 * binding.
 */
package com.obvavan.inroomdining.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.inroomdining.databinding.ViewIrdBasketAbandonWarningBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IrdBasketAbandonWarning @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), KoinComponent {

    var continueListener: OnPositiveButtonClickListener? = null
    var exitListener: OnPositiveButtonClickListener? = null

    /**
     * Inflated with this view as parent and attached, so the child views exist as soon as
     * construction ends.
     */
    @JvmField internal val binding: ViewIrdBasketAbandonWarningBinding =
        ViewIrdBasketAbandonWarningBinding.inflate(LayoutInflater.from(context), this, true)

    private val textProvider: TextRepository by inject()

    fun bindTexts() {
        with(binding) {
            basketAbandonTitle.text = textProvider.getText("ird", "discardOrder")
            continueButton.apply {
                text =  textProvider.getText("ird", "continueOrder")
                setOnClickListener { continueListener?.onPositiveButtonClick() }
            }
            leaveButton.apply {
                text = textProvider.getText("ird", "leaveBasket")
                setOnClickListener { exitListener?.onPositiveButtonClick() }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
