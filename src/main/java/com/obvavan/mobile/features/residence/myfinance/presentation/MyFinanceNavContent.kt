/*
 * Supplies the body of a navigation destination that shows either a payment confirmation screen or
 * a PDF viewer, fixed by which constructor built the instance. Each constructor sets only the
 * fields its screen uses and leaves the others null, and invoke unwraps just those. Both screens
 * go back by popping the shared NavHostController, and the viewer's retry bumps a page counter the
 * caller holds.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.Modifier
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import com.obvavan.mobile.features.residence.myfinance.MyFinanceFragmentArgs

/**
 * Serves as the (AnimatedContentScope, NavBackStackEntry) content lambda of a destination. Neither
 * argument is read, so everything the screens need comes from the constructor.
 */
internal class MyFinanceNavContent : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    // 0 shows the payment confirmation, 1 shows the PDF viewer
    private val mode: Int
    private val viewModel: MyFinanceViewModel
    private val navHostController: NavHostController
    /**
     * These stay null unless the confirmation constructor ran, and mode 0 force-unwraps both args
     * and paymentViewModel.
     */
    private var args: MyFinanceFragmentArgs? = null
    private var paymentViewModel: MyFinanceMakePaymentViewModel? = null
    /**
     * These stay null unless the viewer constructor ran, which mode 1 relies on when it unwraps
     * them.
     */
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
        // Mode never changes after construction, so one instance always draws the same screen.
        if (mode == 0) {
            PaymentConfirmationScreen(
                viewModel,
                paymentViewModel!!,
                args!!.code,
                Modifier,
                onBack = { navHostController.popBackStack() }
            )
        } else {
            val handler = fileDownloadAndShareHandler!!
            val page = currentPage!!
            // CompositionLocals are read here during composition, since the download callback runs
            // outside it and could not read them.
            val lifecycleOwner = LocalLifecycleOwner.current
            // The cast yields null when the context is not a FragmentActivity, and the fragment
            // manager is then null too.
            val context = LocalContext.current as? FragmentActivity
            val fragmentManager = context?.supportFragmentManager
            // The current page value is passed in as the viewer's key, and each retry adds one to it.
            MyFinancePdfViewerScreen(
                viewModel,
                handler,
                page.intValue,
                onDownload = { attachment: Attachment? ->
                    // Downloading needs an activity, a fragment manager and a document. Without
                    // them, the download is silently ignored.
                    attachment?.let(AttachmentDownloadAction(context, fragmentManager, handler, lifecycleOwner))
                },
                onRetry = { page.intValue++ },
                onBack = { navHostController.popBackStack() }
            )
        }
    }

}
