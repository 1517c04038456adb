/*
 * Holds two positive-button listeners for alert dialogs. The home listener asks the fragment's
 * view model to sign out, passing as side effect a HomeIndexedAction on the fragment with index 1.
 * The sign-in listener starts SignInActivity from the given context with the OpenNBF redirect
 * type.
 */
package com.obvavan.mobile.redesign.home

import android.content.Context
import com.obvavan.core.presentation.SignInRedirectType
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.features.signIn.presentation.SignInActivity

object HomeSignOutClickListener {

    class OnPositiveHomeSignOutButtonClick(private val fragment: HomeScreenFragment) :
        OnPositiveButtonClickListener {
      override fun onPositiveButtonClick() {
        fragment.homeViewModel.signOut(sideEffect = { HomeIndexedAction(fragment, 1).invoke() })
      }
    }

    class OnPositiveSignInButtonClick(private val context: Context) :
        OnPositiveButtonClickListener {
      override fun onPositiveButtonClick() {
        context.startActivity(
          SignInActivity.createIntent(
            context = context,
            signInRedirectType = SignInRedirectType.OpenNBF
          )
        )
      }
    }
  }
