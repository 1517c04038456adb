package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs

/**
 * The constructor used fixes the mode. Only the fields that constructor sets are non-null, which
 * the !! reads below depend on.
 */
internal class MyFinanceNavContent : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    // 0 shows the payment confirmation, 1 shows the PDF viewer
    private val mode: Int
    private val viewModel: MyFinanceViewModel
    private val navHostController: NavHostController
    private var args: MyFinanceFragmentArgs? = null
    private var paymentViewModel: MyFinanceMakePaymentViewModel? = null
    private var fileDownloadAndShareHandler: FileDownloadAndShareHandler? = null
    private var currentPage: MutableIntState? = null

    constructor(
        viewModel: MyFinanceViewModel,
        paymentViewModel: MyFinanceMakePaymentViewModel,
        args: MyFinanceFragmentArgs,
        navHostController: NavHostController
    ) {
        this.mode = 0
        this.viewModel = viewModel
        this.paymentViewModel = paymentViewModel
        this.args = args
        this.navHostController = navHostController
    }

    constructor(
        viewModel: MyFinanceViewModel,
        fileDownloadAndShareHandler: FileDownloadAndShareHandler,
        navHostController: NavHostController,
        currentPage: MutableIntState
    ) {
        this.mode = 1
        this.viewModel = viewModel
        this.fileDownloadAndShareHandler = fileDownloadAndShareHandler
        this.navHostController = navHostController
        this.currentPage = currentPage
    }

    @Composable
    override fun invoke(composable: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        if (mode == 0) {
            // paymentViewModel and args are always set by the mode 0 constructor.
            PaymentConfirmationScreen(
                viewModel,
                paymentViewModel!!,
                args!!.confirmationId,
                null,
                goBackTo = { navHostController.popBackStack() }
            )
        } else {
            // The mode 1 constructor always sets both fields, so these reads cannot be null here.
            val handler = fileDownloadAndShareHandler!!
            val page = currentPage!!
            val lifecycleOwner = LocalLifecycleOwner.current
            // This is null when the context is not a FragmentActivity. The download callback then
            // does nothing.
            val context = LocalContext.current as? FragmentActivity
            val fragmentManager = context?.supportFragmentManager
            // The current page value is passed in, and each onPageSelected call adds one to it.
            MyFinancePdfViewerScreen(
                viewModel,
                handler,
                page.intValue,
                onDownloadAttachment = { attachment: Pair<String, String> ->
                    context?.let { activity ->
                        val (url, fileName) = attachment

                        // Downloading needs a fragment manager. Without one, the attachment is
                        // silently ignored.
                        fragmentManager?.let {
                            handler.downloadAndShareFile(
                                phase = Lifecycle.State.STARTED,
                                lifecycleOwner = lifecycleOwner,
                                url = url,
                                fileName = fileName,
                                fm = it,
                                activity = activity,
                            )
                        }
                    }
                },
                onPageSelected = { page.intValue++ },
                onNavigateBack = { navHostController.popBackStack() }
            )
        }
    }

}
