/*
 * Handles clicks for two mobile-key fragments, with the caseIndex fixed at construction choosing
 * the action and the fragment type that owner is cast to. Case 0 swaps the next button to its
 * spinner and starts key retrieval through the view model, and the other cases go back through the
 * hosting activity.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import android.view.View
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

internal class MobileKeyClickListener2(
    private val owner: BaseBindingFragment<*, *>, private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(p1: View?) {
       when(caseIndex){
           0 -> { run {
               val _this_ = owner as MobileKeyEnableFragment
               val mBinding = _this_.binding!!
               val btn = mBinding.nextButton.binding
               // The spinner stays visible until something restores the button;
               // MobileKeyEnableObserver does this on KeyFailureAction.
               btn.buttonTextLayout.makeInvisible()
               btn.buttonProgress.show()
               val vm = _this_.viewModel
               val reservationToken = vm.currentKey.value?.domainReservation?.keyToken ?: ""
               val reservationId = vm.currentKey.value?.domainReservation?.keyId ?: ""
               // An empty token selects the fetch path, including when currentKey or its
               // reservation is null.
               if(reservationToken.isNotEmpty()){
                   vm.authenticate(reservationToken)
               }else{ // no token: fetch the key instead
                   vm.getMobileKeyV2(reservationId)
               }
           }
           }
           1 -> { run {
                   val _this_ = owner as MobileKeyEnableFragment
                   // requireActivity throws when the fragment is detached, while the else case
                   // uses activity?. and does nothing then.
                   _this_.requireActivity().onBackPressed()
               }
           }
           else -> { run {
                   val _this_ = owner as HowToUseKeyFragment
                   _this_.activity?.onBackPressed()
               }
           }
       }
    }
}
