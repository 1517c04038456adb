/*
 * Back callback that looks up the listener's fragment only when invoked and navigates up from its
 * view.
 */
package com.obvavan.mobile.features.profile.residenceInformation

internal class NavigateUpReference(private val listener: ProfileResidenceInformationListener) : () -> Unit {
    override fun invoke() {
        val fragment = listener.fragment
        (fragment.navigation).navigateUp(fragment.requireView())
    }
}
