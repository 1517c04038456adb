package com.obvavan.mobile.features.residence.myfinance

import androidx.navigation.fragment.findNavController

// kind 0 opens the payment screen, any other kind navigates back.
class MyFinanceNavigationCallback(
    @JvmField val fragment: MyFinanceFragment,
    @JvmField val kind: Int
) : () -> Unit {

    /**
     * Only the fragment is stored, so the args and the activity are read when invoke runs, not
     * when the callback is built.
     */
    override fun invoke() {
        val myFinanceFragment = fragment
        when (kind) {
            0 -> {
                // The payment screen receives the same paymentArgument the finance fragment was
                // opened with.
                val paymentArgument = myFinanceFragment.args.value.paymentArgument
                myFinanceFragment.findNavController().navigate(
                    MyFinanceFragmentDirections.ActionMyFinanceFragmentToMyFinancePaymentFragment(paymentArgument)
                )
            }
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the callback fires.
            else -> myFinanceFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
