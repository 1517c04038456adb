/*
 * Shows the reservation web page in a browser fragment and reloads it whenever a trigger resolves
 * new post data. onCreate sets the start URL, builds the input params and subscribes to
 * `triggers`. Each trigger goes through MakeReservationFragmentHandler to a String. That String
 * becomes `postData` and the page is loaded through the base `initViews`. The overriding
 * `initViews` only emits `Trigger.NoData`, so the first load waits for that resolution. URLs the
 * base does not handle are kept on a stack that drives back navigation. The hosting
 * MakeReservationActivity holds this fragment from `readArguments` until `onDestroy`.
 */
package com.obvavan.mobile.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.Trigger
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.mobile.databinding.FragmentBrowserBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.makeReservation.MakeReservationActivity
import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import com.obvavan.mobile.fragments.domain.InputParams
import com.obvavan.mobile.fragments.domain.ParamsProvider
import com.obvavan.mobile.utilities.listeners.OnBackOverrideListener
import com.obvavan.style.extensions.show
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.subjects.BehaviorSubject
import java.util.Stack
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

open class MakeReservationFragment : BrowserFragment(), OnBackOverrideListener {

    open val paramsProvider by inject<ParamsProvider>(named("PARAMS_PROVIDER_MAKE_RESERVATION"))
    /**
     * Holds the page URLs for in-page back navigation; the top entry is the page currently shown.
     */
    private val backStack = Stack<String>()
    private var inputParams: InputParams = InputParams.None.EMPTY
    /**
     * As a BehaviorSubject it replays the latest trigger to a new subscriber, so a trigger emitted
     * before the subscription in onCreate is still delivered.
     */
    val triggers : BehaviorSubject<Trigger> = BehaviorSubject.create<Trigger>()
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val alertController by inject<AlertController>()
    private val signOutUseCase: SignOutUseCase by inject()
    val logger: Logger by inject()
    val textRepository = inject<TextRepository>()
    val analyticsManager = inject<AnalyticsManager>()

    /**
     * Does not call super; the base load happens only after a trigger is resolved in the
     * subscription set up in onCreate.
     */
    override fun initViews() {
        titleView.show()
        triggers.onNext(Trigger.NoData)
        closeButton.setOnClickListener { activity?.finish() }
        trackScreenView()
    }

    override fun updateTitle() {
        browserTitle = textRepository.value.getText("start", "makeReservation")
        titleView.setTextProcessed(browserTitle)
    }

    /**
     * Registers this fragment with the host activity; onDestroy clears the reference again.
     */
    override fun readArguments() {
        if(activity is MakeReservationActivity) {
            (activity as MakeReservationActivity).reservationFragment = this
        }
    }

    /**
     * Pushes a URL unless it equals the top entry, so repeated overrides of one page stay single.
     * For example, A, A, B gives the stack [A, B].
     */
    override fun handleUrlOverride(url: String): Boolean {
        var handled = super.handleUrlOverride(url)
        if(!handled) {
            if (backStack.isEmpty() || url != backStack.peek()) backStack.push(url)
        }
        return handled
    }

    /**
     * Errors are only logged and completion does nothing; the disposable joins `disposables`, so
     * onDestroy cancels a sign-out still in flight.
     */
    protected fun signOut() {
        signOutUseCase.buildSignOutCompletable()
            .subscribeWith(
                CallbackCompletableObserver(
                    {
                        logger.logException(this, it)
                    },
                    {

                    }
                )
            ).apply {
                disposables.add(this)
            }
    }

    /** Loads the page again with the resolved post data. */
    fun setUrlAndRefresh(data: String) {
        postData = data
        // Uses the base implementation, because this class's initViews would emit another trigger
        // and resolve the params again.
        super.initViews()
    }

    open fun showAuthError() {
        context?.let { context ->
            alertController.showDialogWithDefaults(
                context,
                null,
                description = textRepository.value.getText("getStarted", "authError"),
                positiveButtonClickListener = {
                    finishWithResult()
                }
            )
        }
        // Runs even when no context is attached and no dialog is shown.
        signOut()
    }

    open fun finishWithResult() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    open fun trackScreenView() {
        analyticsManager.value.trackScreenForProperty(
            screenName = "make_reservation", propertyCode = arguments?.getString(
            "propertyCode") ?: ""
        )
    }

    open fun buildInputParams(): InputParams {
        // A missing argument or missing Bundle gives an empty string, so the params are always
        // built.
        val redirectUrl: String = arguments?.getString("redirectUrlWithParams") ?: ""
        val rbfQuery: String = arguments?.getString("rbfQuery") ?: ""

        return InputParams.MakeReservationInputParams(
            rbfQuery,
            redirectUrl,
        tealiumId = analyticsManager.value.getVisitorId()
        )
    }

    /**
     * With the stack [A, B] this returns true and onBackOverride returns to A. With a single
     * entry, back is left to the caller.
     */
    final override fun consumeBack(): Boolean = backStack.size > 1

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the base onCreate, whose readArguments lets a subclass set its own start URL
        url = "https://reservations.booking.example/auth"
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate, so an override can rely on what that call has set up.
        inputParams = buildInputParams()

        disposables.add(
            triggers
                .flatMapSingle {
                    // Params are resolved for every trigger, and each result reloads the page
                    // through the base initViews; a failed call shows the error view instead.
                    MakeReservationFragmentHandler(this, 1).invoke(it) as Single<String>
                }
                .subscribe {
                    // Load the page with the resolved post data through the base implementation
                    postData = it
                    super.initViews()
                }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the caller adds the returned root.
        val binding = FragmentBrowserBinding.inflate(inflater, container, false)
        // Hand the inflated views over to the base browser fragment
        closeButton = binding.browserExitBtn
        titleView = binding.errorText
        progressBar = binding.browserProgressBar
        loadingIndicator = binding.connectionProgressBar
        webView = binding.webview
        errorView = binding.browserErrorView
        rootLayout = binding.mainContainer
        return binding.root
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Disposes the trigger subscription and any pending sign-out, so no result reaches a
        // destroyed fragment.
        disposables.clear()
        if(activity is MakeReservationActivity) {
            (activity as MakeReservationActivity).reservationFragment = null
        }
    }

    final override fun onBackOverride() {
        // Drops the current page and loads the one below it. The page is not pushed again, because
        // handleUrlOverride is not involved in a direct loadUrl.
        backStack.pop()
        if(backStack.isNotEmpty()) webView.loadUrl(backStack.peek())
    }

    companion object
}
