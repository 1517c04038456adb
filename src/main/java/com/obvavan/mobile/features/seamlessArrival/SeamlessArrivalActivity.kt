/*
 * Runs the arrival and departure transport request flow. The extras written by createIntent are
 * read back in onCreate and passed to the view model. The activity then shows each state from
 * requestStateData in the request view. It reacts to one-shot action events by opening chat,
 * dialing, or rebuilding the navigation graph at a chosen step. showStep copies all of the
 * activity's extras into the arguments of the graph's start destination and adds an isForArrival
 * flag.
 */
package com.obvavan.mobile.features.seamlessArrival

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.model.SelectTransportTypeActivityAction
import com.obvavan.mobile.databinding.ActivitySeamlessArrivalBinding
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.seamlessArrival.bookTransport.BookTransportAction
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeamlessArrivalActivity :
    ViewBindingActivity<ActivitySeamlessArrivalBinding>(
        ActivitySeamlessArrivalBinding::inflate
    ) {

    /**
     * Koin's viewModel delegate ties this instance to the activity, so it outlives configuration
     * changes.
     */
    val viewModel: SeamlessArrivalViewModel by viewModel()

    /**
     * Read only in showStep to decide whether the requested step or the first step starts the
     * graph.
     */
    private val prefManager: EncryptedSharedPrefManager by inject()

    companion object {

        // The extra keys here must match the ones onCreate reads. The category goes in as its
        // value string and is rebuilt with SeamlessArrivalCategoryId.from.
        fun createIntent(
            context: Context,
            resNo: String,
            propertyCode: String,
            transportationType: SeamlessArrivalCategoryId
        ): Intent {
            return Intent(
                context,
                SeamlessArrivalActivity::class.java
            ).also {
                val bundle = Bundle()
                bundle.putString(
                    "confirmationNumber",
                    resNo
                )
                bundle.putString(
                    "propertyCode",
                    propertyCode
                )
                bundle.putString(
                    "seamlessTransportationType",
                    transportationType.value
                )
                it.putExtras(bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setHideOverlayWindows exists only from API 31, so older devices keep showing non-system
        // overlay windows over this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.setHideOverlayWindows(true)
        }

        // The non-null assertion throws if null is ever posted. chatAvailable is read when each
        // state is delivered, not when it was posted.
        viewModel.requestStateData.observe(this) { state ->
            binding.requestView.showState(state!!, viewModel.chatAvailable)
        }

        // Missing extras become empty strings, so loadData never receives null. The type string
        // also defaults to empty before from resolves it.
        val resNo = this.intent.extras?.getString("confirmationNumber") ?: ""
        val propertyCode = this.intent.extras?.getString("propertyCode") ?: ""
        val transportationType =
            SeamlessArrivalCategoryId.from(this.intent.extras?.getString("seamlessTransportationType") ?: "")

        viewModel.loadData(resNo, propertyCode, transportationType)

        // The safe cast drops any event content that is not an ActivityAction.
        viewModel._activityEvents.observe(this) { event ->
            (event.getContentIfNotHandled() as? ActivityAction)?.let { action ->
                handleAction(action)
            }
        }

        binding.requestView.setChatWithUseButtonClickListener {
            viewModel.onChatWithUsClicked()
        }

        binding.requestView.setCloseButtonClickListener {
            finish()
        }

        // Up goes through the back dispatcher, so any registered back callbacks handle it the same
        // way as the system back button.
        binding.requestView.setUpNavClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Chat and call launch their target and then close this activity. The two step actions keep
     * the activity open and replace its navigation graph. SelectTransportTypeActivityAction passes
     * Unknown, which makes isForArrival true. BookTransportAction passes the chosen transport
     * type.
     */
    fun handleAction(action: ActivityAction) {
        when (action) {
            is ChatActivityAction -> {
                startActivity(
                    PreConversationActivity.buildIntentForProperty(
                        this,
                        action.propertyCode,
                        false
                    )
                )
                finish()
            }
            is CallActivityAction -> {
                dialPhone(action.phoneNumber)
                finish()
            }
            is SelectTransportTypeActivityAction -> {
                showStep(
                    R.id.seamlessBookTransportFragment,
                    SeamlessArrivalCategoryId.Unknown
                )
            }
            is BookTransportAction -> {
                showStep(
                    R.id.seamlessArrivalFirstStepFragment,
                    action.transportType
                )
            }
        }
    }

    /**
     * When the DEPARTURE_TRANSPORTATION flag is false (it defaults to true), destination is
     * ignored and the graph starts at the first step. For example, with the flag false, a
     * SelectTransportTypeActivityAction opens the first step instead of book transport.
     * isForArrival is false only for DepartureTransportation.
     */
    fun showStep(destination: Int, type: SeamlessArrivalCategoryId) {
        val isDepartureTransportation = prefManager.getBoolean(
            "DEPARTURE_TRANSPORTATION",
            true
        )

        // The hard cast throws if the layout has no NavHostFragment with this id.
        val host = (supportFragmentManager.findFragmentById(R.id.seamlessArrivalHostFragment) as NavHostFragment)
        val navController = host.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_seamless_arrival).also {
            it.setStartDestination(
                if (isDepartureTransportation) {
                    destination
                } else {
                    R.id.seamlessArrivalFirstStepFragment
                }
            )
        }
        val bundle = Bundle().also {
            // Copies confirmationNumber, propertyCode and seamlessTransportationType into the
            // start destination's arguments.
            it.putAll(this.intent.extras)
            it.putSerializable(
                "isForArrival",
                type != SeamlessArrivalCategoryId.DepartureTransportation
            )
        }
        // Setting a new graph replaces the current one and its back stack. The bundle becomes the
        // start destination's arguments.
        navController.setGraph(
            graph,
            bundle
        )
    }
}
