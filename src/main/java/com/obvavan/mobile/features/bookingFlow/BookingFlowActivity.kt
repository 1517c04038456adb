/*
 * Hosts the booking flow. It picks the navigation graph's start screen from the launch extras,
 * seeds the shared view model, and connects that view model's offline and event streams to
 * BookingFlowActionHandler. A push launch carries a JSON unfinished query, which is restored and
 * loaded before the flow starts on the retrieve screen. Otherwise a property code starts the flow
 * on date selection, and without one it starts on destination search. In finish and
 * onSaveInstanceState, non-push launches schedule a one-time reminder through
 * BookingFlowNotificationWorker when a single room is selected and the checkout view model is
 * uninitialized.
 */
package com.obvavan.mobile.features.bookingFlow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.extensions.applyAccessibilityDelegate
import com.obvavan.mobile.databinding.ActivityBookingFlowBinding
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutSharedViewModel
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowQuery
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobile.features.bookingFlow.localNotification.BookingFlowUnfinishedQuery
import com.obvavan.mobile.features.bookingFlow.localNotification.RetrieveUnfinishedBookingFragment
import com.obvavan.mobile.features.bookingFlow.localNotification.toBookingFlowUnfinishedQuery
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity
import com.obvavan.mobileapp.R
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.Observer
import com.obvavan.mobile.features.bookingFlow.localNotification.BookingFlowNotificationWorker

class BookingFlowActivity : AppCompatActivity() {

    /**
     * Public so that BookingFlowActionHandler can set a new property from inside the sold-out
     * callback.
     */
    val sharedViewModel: BookingFlowSharedViewModel by viewModel()
    /**
     * Only its initialized flag is read here, to decide whether a reminder is scheduled.
     */
    private val checkoutViewModel: BFCheckoutSharedViewModel by viewModel()

    lateinit var binding: ActivityBookingFlowBinding

    /**
     * When set, BookingFlowActionHandler sends home navigation and flow closing through this
     * listener instead of the nav controller.
     */
    var navigateToHomeListener: OnNavigateToHomeListener? = null
    /**
     * When non-null, error and sold-out actions navigate this fragment to the search screen using
     * fade options.
     */
    var unfinishedBookingFragment: RetrieveUnfinishedBookingFragment? = null

    /** The loading dialog last shown; its add may still be pending when the dialog is dismissed. */
    var loadingDialog: DialogFragment? = null

    /** Cleared by the screens that show no flow navigation (the filter screen). */
    var showFlowNavigationListener: Any? = null

    /**
     * In BookingFlowActionHandler, onBookingFlowClosed is called from the sold-out change-dates
     * path when no unfinished-booking fragment is set.
     */
    interface OnNavigateToHomeListener {
        fun onNavigateToHome()
        fun onBookingFlowClosed()
    }

    companion object {

        /**
         * Every key is written even when its value is null. onCreate reads each null back as an
         * empty string. These extras also become the start destination's arguments.
         */
        fun createIntent(
            propertyCode: String? = null,
            rbfOfferCode: String? = null,
            previousScreen: String? = null,
            context: Context
        ): Intent {
            val intent = Intent(context, BookingFlowActivity::class.java)
            val bundle = Bundle().apply {
                putString("propertyCode", propertyCode)
                putString("rbfOfferCode", rbfOfferCode)
                putString("previousScreen", previousScreen)
            }
            intent.putExtras(bundle)
            return intent
        }

        /**
         * The query travels as a Gson JSON string under bookingFlowQuery, which onCreate parses
         * with toBookingFlowUnfinishedQuery. The bookingFlowOpenedFromPush flag changes what
         * finish and onSaveInstanceState do.
         */
        fun createPushIntent(context: Context, bookingFlowQuery: BookingFlowUnfinishedQuery): Intent {
            val intent = Intent(context, BookingFlowActivity::class.java)
            val bundle = Bundle().apply {
                putString("bookingFlowQuery", Gson().toJson(bookingFlowQuery))
                putString("previousScreen", "Push Notification")
                putBoolean("bookingFlowOpenedFromPush", true)
            }
            intent.putExtras(bundle)
            return intent
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides non-system overlay windows while this activity's window is shown.
        window.setHideOverlayWindows(true)
        binding = ActivityBookingFlowBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.root.applyAccessibilityDelegate()

        // The cast requires that the layout's bookingFlowHostFragment is a NavHostFragment. The
        // fragment is found only after setContentView has inflated that layout.
        val hostFragment = supportFragmentManager
            .findFragmentById(R.id.bookingFlowHostFragment) as NavHostFragment

        // The graph is inflated by hand so that its start destination can be chosen before
        // setGraph attaches it.
        val navGraph = hostFragment.navController.navInflater.inflate(R.navigation.nav_booking_flow)
        // A missing extra becomes an empty string before parsing. A null query means this is not a
        // restored launch.
        val queryString = intent.extras?.getString("bookingFlowQuery").orEmpty()
        val query = queryString.toBookingFlowUnfinishedQuery()

        if (query != null) {
            // Restore the search of an unfinished booking
            val property = sharedViewModel.propertyRepository.getDomainProperty(query.propertyCode).blockingGet()
            // The restored query replaces the view model's query as a whole. A null rooms list is
            // stored as an empty list.
            sharedViewModel.queryLiveData.value = BookingFlowQuery(
                propertyCode = query.propertyCode,
                property = property!!,
                checkInDate = query.checkInDate,
                checkOutDate = query.checkOutDate,
                discountCode = query.discountCode,
                sortBy = query.sortBy,
                currencyCode = query.currencyCode,
                allInPrice = query.allInPrice,
                accessibleRoomsOnly = query.accessibleRoomsOnly,
                roomOfferCode = query.roomOfferCode,
                rooms = query.rooms ?: emptyList()
            )
            // Loading starts here, before the graph with the retrieve screen as start destination
            // is attached.
            sharedViewModel.loadContent(false)
            navGraph.setStartDestination(R.id.retrieveUnfinishedBookingFragment)
        } else {
            // Both an absent extra and an explicit null from createIntent become an empty string.
            val propertyCode = intent.extras?.getString("propertyCode") ?: ""
            val rbfOfferCode = intent.extras?.getString("rbfOfferCode") ?: ""

            if (propertyCode.isNotEmpty()) {
                sharedViewModel.apply {
                    setProperty(propertyRepository.getDomainProperty(propertyCode).blockingGet()!!)
                }
            }
            // The offer code is copied into the existing query only. When queryLiveData holds
            // null, the code is dropped.
            if (rbfOfferCode.isNotEmpty()) {
                sharedViewModel.queryLiveData.value?.let {
                    sharedViewModel.queryLiveData.value = it.copy(roomOfferCode = rbfOfferCode)
                }
            }

            // For example, createIntent with a null propertyCode starts on destination search,
            // while a non-empty code starts on date selection for that property.
            if (propertyCode.isEmpty()) {
                navGraph.setStartDestination(R.id.bookingSearchFragment)
            } else {
                navGraph.setStartDestination(R.id.selectBookingDatesFragment)
            }
        }

        // All launch extras are passed as the start destination's arguments.
        hostFragment.findNavController().setGraph(navGraph, intent.extras)

        // The offline observer is attached before checkSystemAvailability is called, so the result
        // of that check goes to the type 0 handler.
        sharedViewModel.systemOfflineLiveData.observe(this, Observer(BookingFlowActionHandler(this, 0)))
        sharedViewModel.checkSystemAvailability()

        // The type 1 handler treats each value as an Event that carries an ActivityAction.
        sharedViewModel.eventLiveData.observe(this, Observer(BookingFlowActionHandler(this, 1)))
    }

    /**
     * super.finish runs first. The push branch then reopens the signed-in main screen with
     * CLEAR_TOP and returns, so in finish push launches skip the reminder.
     */
    override fun finish() {
        super.finish()
        intent.extras?.let {
            if (it.getBoolean("bookingFlowOpenedFromPush", false)) {
                val notificationIntent = MainNavigationSignedInActivity.createIntent(this, null, null)
                notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(notificationIntent)
                return
            }
        }
        // A reminder is scheduled only when the checkout view model is uninitialized, a single
        // room is selected and buildUnfinishedQuery returns a query.
        if (!checkoutViewModel.initialized && sharedViewModel.isSingleRoomSelected()) {
            sharedViewModel.buildUnfinishedQuery()?.let { BookingFlowNotificationWorker.createOneTimeWorkRequest(this, it) }
        }
    }

    fun dismissLoadingDialog() {
        // This tag matches the one used when showing the loading dialog. If no such dialog exists,
        // nothing happens.
        // The dialog that was shown is dismissed even while its add is still pending, before any
        // fragment holds the tag.
        val dialogFragment = loadingDialog ?: supportFragmentManager.findFragmentByTag("BFLoadingDialogFragment") as? DialogFragment
        // The field is cleared first, so a later call falls back to the tag lookup.
        loadingDialog = null
        dialogFragment?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cached booking results are cleared on every destroy, including configuration changes,
        // while the view models survive those changes.
        sharedViewModel.getBookingResult.repository.clearCached()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        intent.extras?.let {
            // Because let is inline, this return leaves onSaveInstanceState itself, so push
            // launches schedule nothing here.
            if (it.getBoolean("bookingFlowOpenedFromPush", false)) return
        }

        // Applies the same conditions as finish, on every state save.
        if (!checkoutViewModel.initialized && sharedViewModel.isSingleRoomSelected()) {
            sharedViewModel.buildUnfinishedQuery()?.let { BookingFlowNotificationWorker.createOneTimeWorkRequest(this, it) }
        }
    }
}
