/*
 * Fills the cart totals block: the subtotal row is always set, then delivery, tax, service and
 * admin rows and a disclaimer are each shown only when their value is above zero or non-empty.
 * Every label is read from TextRepository under the "ird" group, and every amount is formatted by
 * formatPrice with the item's currency code.
 */
package com.obvavan.inroomdining.presentation.adapter

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.databinding.ItemCartTotalsBinding
import com.obvavan.inroomdining.extensions.formatPrice
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CartTotalsViewHolder(
    private val binding: ItemCartTotalsBinding
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    private val textRepository by inject<TextRepository>()

    override fun bind(
        item: RecyclerItem,
        listener: OnItemActionListener?
    ) {
        if (item !is UiCartTotals) return

        binding.apply {
            // The subtotal has no guard, so it is shown even when it is zero.
            tvCartSubTotalTitle.setTextProcessed(textRepository.getText("ird", "cartSubtotal"))
            tvCartSubTotalPrice.setTextProcessed(formatPrice(item.currencyCode, item.subTotal))

            // Only a fee above zero shows the row; zero or a negative value hides the whole
            // container. Each charge sets visibility in both branches, so a recycled holder does
            // not keep a row from an earlier totals item.
            if (item.deliveryFee > 0) {
                deliveryTotalContainer.show()
                tvCartDeliveryFeeTitle.setTextProcessed(textRepository.getText("ird", "cartDelivery"))
                // The label and amount are only set when the row is shown, so a hidden row keeps
                // its old text until it is shown again.
                tvCartDeliveryFeePrice.setTextProcessed(formatPrice(item.currencyCode,  item.deliveryFee))
            } else deliveryTotalContainer.hide()

            if (item.taxCharge > 0) {
                tvCartTaxChargeTitle.setTextProcessed(textRepository.getText("ird", "cartTax"))
                tvCartTaxChargePrice.setTextProcessed(formatPrice(item.currencyCode, item.taxCharge))
                taxContainer.show()
            } else taxContainer.hide()

            if (item.serviceCharge > 0) {
                tvCartServiceChargeTitle.setTextProcessed(textRepository.getText("ird", "cartServiceCharge"))
                tvCartServiceChargePrice.setTextProcessed(formatPrice(item.currencyCode, item.serviceCharge))
                serviceChargeContainer.show()
            } else serviceChargeContainer.hide()

            if (item.adminCharge > 0) {
                tvCartAdminFeeTitle.setTextProcessed(textRepository.getText("ird", "cartAdminFee"))
                tvCartAdminFeePrice.setTextProcessed(formatPrice(item.currencyCode, item.adminCharge))
                adminFeeContainer.show()
            } else adminFeeContainer.hide()

            // An empty disclaimer sets the block to GONE rather than hiding its text, so the block
            // takes no space in the layout.
            if (item.disclaimer.isNotEmpty()) {
                llDisclaimer.visibility = View.VISIBLE

                tvDisclaimerTitle.setTextProcessed(textRepository.getText("ird", "disclaimerTitle"))
                tvDisclaimerText.setTextProcessed(item.disclaimer)
            } else llDisclaimer.visibility = View.GONE
        }
    }

    companion object
}
