/*
 * Runs an alert's positive button by casting the held fragment to the screen that [kind] expects
 * and acting on that screen's binding. Kinds 0 and 1 take the same path: they navigate from a
 * create-profile screen to sign in. Any other kind reloads a browser screen's WebView with that
 * fragment's url. The caller must pair each kind with the matching fragment type, because a
 * mismatch fails at the cast.
 */
package com.obvavan.mobile.fragments

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.core.presentation.navigation.SignUpToSignIn
import com.obvavan.mobile.databinding.FragmentBrowser2Binding
import com.obvavan.mobile.databinding.FragmentCreateProfileBinding

// Positive button action; [kind] selects the fragment and what is done on it.
class FragmentPositiveAction(
    val fragment: ViewBindingFragment<*>,
    val kind: Int
) : OnPositiveButtonClickListener {
    override fun onPositiveButtonClick() {
        when(kind) {
            0 -> {
                // The create button's view from the binding becomes the view to navigate from,
                // passed with the SignUpToSignIn action and true.
                val navigation = (fragment as CreateProfileFragment).navigation
                val actionSignInById = (fragment.binding as FragmentCreateProfileBinding).fragcreateprofileCreate
                (navigation as ArchitectureComponentsNavigation).navigateToAction(actionSignInById, SignUpToSignIn, true)
            }
            1 -> {
                val navigation = (fragment as CreateProfileFragment).navigation
                val actionSignInById = (fragment.binding as FragmentCreateProfileBinding).fragcreateprofileCreate
                (navigation as ArchitectureComponentsNavigation).navigateToAction(actionSignInById, SignUpToSignIn, true)
            }
            else -> {
                val fragmentBrowser2 = (fragment as Browser2Fragment)
                val webView = (fragmentBrowser2.binding as FragmentBrowser2Binding).browserWebView
                webView.loadUrl(fragmentBrowser2.url)
            }
        }
    }
}
