/*
 * Provides helpers that append an asterisk to a string and turn card brand names into drawable
 * resource ids.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.google.common.collect.ImmutableList

class CreditCardPageMapper(
    internal val textRepository: TextRepository,
) {

    companion object {

        /**
         * Appends one asterisk, e.g. "4242" becomes "4242*".
         */
        fun String.withMaskSuffix() = "$this*"

        /**
         * Matching ignores case through the locale-invariant uppercase; unknown names are dropped
         * while order and duplicates are kept, e.g. ["visa", "Amex", "foo"] gives [ic_visa,
         * ic_amex].
         */
        fun List<String>.mapToCardIcons(): ImmutableList<Int> {
            return ImmutableList.copyOf(this.mapNotNull {
                when (it.uppercase()) {
                    "VISA" -> R.drawable.ic_visa
                    "MASTERCARD", "MASTER" -> R.drawable.ic_master
                    "AMERICAN_EXPRESS", "AMEX" -> R.drawable.ic_amex
                    "JCB" -> R.drawable.ic_jcb
                    "DISCOVER" -> R.drawable.ic_discover
                    "UNIONPAY", "UNION_PAY" -> R.drawable.ic_union_pay
                    "DINERS" -> R.drawable.ic_diners
                    else -> null
                }
            })
        }
    }
}
