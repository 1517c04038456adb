/*
 * Reacts to values emitted for MobileKeyEnableFragment, with caseIndex deciding how the untyped
 * value is read. Case 0 reads it as a nullable UiMobileKey and copies its showRoomNumber flag into
 * the room checkbox. Any other case reads it as an Event of ActivityAction and either restarts the
 * signed-in main screen or undoes the next button's loading state and reports a key failure.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import android.content.Intent
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity
import com.obvavan.mobile.features.mobileKey.domain.UiMobileKey
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

internal class MobileKeyEnableObserver(
    private val fragment: MobileKeyEnableFragment, private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
       when(caseIndex){
           0 -> { run {
                   // A null key unchecks the box, because the check needs a non-null key with
                   // showRoomNumber true.
                   var it = p1 as UiMobileKey?
                   
                fragment.binding!!.roomCheckBox.isChecked = (it != null && it.showRoomNumber)
               }
           }
           else -> { run {
               var event = p1 as Event<ActivityAction>
               var actionData = event.getContentIfNotHandled()
               if (actionData == null) return@run
               // Any other ActivityAction, and an event whose content is already taken, is
               // ignored.
               when (actionData) {
                   is MobileKeyViewModel.ReturnHomeAction -> fragment.activity?.let {
                       val destinationIntent = MainNavigationSignedInActivity.createIntent(it, null, null)
                       // NEW_TASK together with CLEAR_TASK makes the main screen the root of a
                       // fresh task and drops the key screens from the back stack; the current
                       // activity is also finished explicitly.
                       destinationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                       fragment.startActivity(destinationIntent)
                       it.finish()
                   }
                   
                is MobileKeyViewModel.KeyFailureAction -> {
                                          val mBinding = fragment.binding!!
                                          val btn = mBinding.nextButton.binding
                                          // Reverses the spinner swap made by the next button's
                                          // click, so the button can be pressed again.
                                          btn.buttonTextLayout.show()
                                          btn.buttonProgress.makeInvisible()
                                          // The dialog has an empty title, and its body is the
                                          // error's guestMessage.
                                          fragment.alertController.value.showInformationDialog(fragment.requireContext(), "", actionData.error.guestMessage)
                                          // The same error is reported under the screen name
                                          // enable_mobile_key.
                                          fragment.viewModel.sendOutKeyError(actionData.error, "enable_mobile_key")
                                      }
                   else -> {}
               }
           }
           }
       }
    }
}
