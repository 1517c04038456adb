package com.obvavan.mobile.features.residence.myfinance

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

class MyFinanceFragmentDirections private constructor() {

    /** Opens the payment methods screen of the residence. */
    data class ActionMyFinanceFragmentToMyFinancePaymentFragment(
        val propertyResidenceCode: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_myFinanceFragment_to_myFinancePaymentFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("propertyResidenceCode", propertyResidenceCode) }
    }

    companion object {
        fun actionMyFinanceFragmentToMyFinancePaymentFragment(propertyResidenceCode: String?): NavDirections =
            ActionMyFinanceFragmentToMyFinancePaymentFragment(propertyResidenceCode)
    }
}
