/*
 * Hosts the finance payment screen as a Compose view inside a fragment, handing it the fragment's
 * navigation controller and its navigation arguments.
 */
package com.obvavan.mobile.features.residence.myFinancePayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

class MyFinancePaymentFragment : Fragment() {
    private val navArgs: MyFinancePaymentFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than to the fragment,
            // so it is disposed when the view is destroyed, for example when the fragment goes
            // onto the back stack while the fragment itself survives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MyFinancePaymentPageContent(
                    navController = findNavController(),
                    myFinanceArgs = navArgs
                )
            }
        }
    }
}
