/*
 * Handles clicks on OpenDoorFragment, with caseIndex choosing the action: opening the mobile-key
 * settings screen, retrying the unlock, closing the activity or starting a property chat.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobileapp.R

internal class OpenDoorClickListener(
    private val owner: OpenDoorFragment, private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(p1: View?) {
       when(caseIndex){
           0, 4 -> { run {
                   val _this_ = owner
                   // Cases 0 and 4 share this block and are split again here: 0 navigates to
                   // settings and 4 finishes the activity.
                   if(caseIndex == 0){
                       // The clicked view must be non-null, or !! throws; the else case does the
                       // same navigation.
                       _this_.navigation.navigateToDirections(p1!!, ArchComponentsNavigationDirections(ActionOnlyNavDirections(R.id.action_openDoorFragment_to_mobileKeySettingFragment)))
                   } else {
                       _this_.activity?.finish()
                   }
               }
           }
           
        // Cases 1 and 3 both retry, and cases 2 and 4 both finish the activity, doing nothing when
        // detached.
        1, 3 -> { val _this_ = owner
                                 _this_.retryUnlock()
                             }
           2 -> { val _this_ = owner
               _this_.activity?.finish()
           }
           5 -> { run {
                   // getCurrentKeyId is called before the attachment check, so it runs even when
                   // the fragment is detached.
                   val propId = owner.viewModel.getCurrentKeyId()
                   // Starts chat only while attached, passing the current key id as propId with the
                   // starter page "mobile_key".
                   owner.activity?.let { owner.startActivity(PreConversationActivity.buildIntent(owner.requireContext(), propId, starterPageName = "mobile_key")) }
               }
           }
           else -> { val _this_ = owner
               // Any index not listed, including a negative one, opens settings just as case 0
               // does.
               _this_.navigation.navigateToDirections(p1!!, ArchComponentsNavigationDirections(ActionOnlyNavDirections(R.id.action_openDoorFragment_to_mobileKeySettingFragment)))
           }
       }
    }
}
