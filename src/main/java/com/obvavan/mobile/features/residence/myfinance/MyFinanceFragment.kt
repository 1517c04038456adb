package com.obvavan.mobile.features.residence.myfinance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import org.koin.android.ext.android.inject

/**
 * Compose host of the My Finance screens (dues and billing, statements and payment history, make a
 * payment, transaction details). "Payment methods" opens MyFinancePaymentFragment with the
 * residence code; the outer back leaves the screen.
 */
class MyFinanceFragment : Fragment() {

    val args: Lazy<MyFinanceFragmentArgs> = navArgs()

    val fileDownloadAndShareHandler: Lazy<FileDownloadAndShareHandler> = inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MyFinanceContentLambda(this@MyFinanceFragment, 0)()
        }
    }
}
