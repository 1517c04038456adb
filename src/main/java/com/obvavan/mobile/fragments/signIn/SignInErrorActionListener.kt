/*
 * Responds to clicks in the sign-in error dialog according to the action code given at
 * construction. Depending on that code it closes the dialog, asks the dialog's signInTypeCallback
 * to switch the sign-in method, opens the phone dialer, or moves the sign-in screen reached
 * through fragmentHolder to a browser page. Both fragment fields are read through safe calls, so
 * those steps are skipped while the dialog has them unset.
 */
package com.obvavan.mobile.fragments.signIn

import android.content.Intent
import android.net.Uri
import android.view.View
import com.obvavan.core.presentation.startActivitySafely
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.data.db.enums.SignInType
import com.obvavan.mobileapp.R

// action: 0 opens the toll-free numbers page, 1 switches to email sign-in, 2 switches to phone sign-in,
// 3 dials the phone number, anything else closes the dialog
class SignInErrorActionListener(val fragment: SignInErrorDialogFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                fragment.dismiss()
                fragment.signInTypeCallback?.updateCheckedState(SignInType.SIGN_IN_BY_EMAIL)
            }

            2 -> {
                fragment.dismiss()
                fragment.signInTypeCallback?.updateCheckedState(SignInType.SIGN_IN_BY_PHONE)
            }

            // Action 3 does not dismiss, so the dialog stays open behind the dialer, and nothing
            // happens when the fragment has no attached activity.
            3 -> {
                val activity = fragment.activity
                if (activity != null) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + activity.getString(R.string.fs_phone))
                    activity.startActivitySafely(intent)
                }
            }

            // The dialog is dismissed first. The browser is opened only when the string resource
            // resolves to non-empty text and a holder is set.
            0 -> {
                fragment.dismiss()
                val tollFree: String? = fragment.activity?.getString(R.string.fs_toll_free_numbers)
                if (!tollFree.isNullOrEmpty()) {
                    fragment.fragmentHolder?.let { holder ->
                        val signInFragment = holder.fragment
                        (signInFragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                            signInFragment,
                            ArchComponentsNavigationDirections(SignInFragmentDirections.ActionSignInFragmentToBrowserFragment(tollFree)),
                            false
                        )
                    }
                }
            }

            else -> fragment.dismiss()
        }
    }
}
