/*
 * Shows the order time picker for one property. onCreate reads the property code, fills the texts,
 * starts the view model load and wires the submit button. The loaded content comes back through
 * uiModelLiveData and sets the picker's time zone, stay dates, check-in and cut-off times and lead
 * time. The segmented control opens on its first item when the cached chosen order time is 0L and
 * on the second otherwise. Submit passes the picker's now flag and chosen date and time to
 * saveOrderTime and then closes the screen.
 */
package com.obvavan.inroomdining.presentation

import android.content.Context
import android.content.Intent
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.utilities.DateUtil
import android.os.Bundle
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.inroomdining.databinding.ActivityOrderTimePickerBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InRoomDiningOrderTimePickerActivity : ViewBindingActivity<ActivityOrderTimePickerBinding>(
    ActivityOrderTimePickerBinding::inflate
) {
    val getViewModel: InRoomDiningOrderTimePickerViewModel by viewModel()
    private val cacheRepository: CacheRepository by inject()
    private val textRepository: TextRepository by inject()
    private var propertyCode: String? = null
    private val analyticsManager: AnalyticsManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This extra is set through newIntent, which writes the same key.
        propertyCode = intent?.getStringExtra(PROPERTY_CODE)
        // finish() does not end onCreate, so setup still runs with a missing or empty code, which
        // is why later reads use orEmpty().
        if (propertyCode.isNullOrEmpty()) {
            finish()
        }

        setUpDateTimePicker()
        setUpViewModel()
        setUpSubmitBtn()
        //set default val
        // A time chosen earlier opens on "schedule", otherwise on "as soon as possible".
        binding.dateTimeFieldModule.binding.datetimeFieldSegmentedControl
            .selectItem(if (cacheRepository.irdChosenOrderTime == 0L) 0 else 1)
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, not only on first display.
        analyticsManager.trackScreenForProperty("ird_delivery_time", propertyCode.orEmpty())
    }

    private fun setUpDateTimePicker() {
        val title = textRepository.getText("ird", "orderTime")

        binding.header.setTextProcessed(title)

        val dateTimeFieldModule = binding.dateTimeFieldModule

        //setup content param
        val componentTitle = textRepository.getText("ird", "orderTimeBody")
        val dateTimeHint = textRepository.getText("ird", "orderTimeSchedule")
        val asapButtonTitle = textRepository.getText("ird", "orderTimeAsap")
        val scheduleForLaterTitle = textRepository.getText("ird", "orderTimeSchedule")
        dateTimeFieldModule.setupView(
            componentTitle,
            dateTimeHint,
            asapButtonTitle,
            scheduleForLaterTitle
        )
    }

    private fun setUpViewModel() {
        // The observer is registered before the load request is sent, and it receives updates only
        // while this activity is started.
        getViewModel.uiModelLiveData.observe(this) { data -> dispatchContent(data) }
        getViewModel.inputSubject.onNext(LoadingContentForTimePicker(propertyCode.orEmpty()))
    }

    private fun setUpSubmitBtn() {
        val title = textRepository.getText("ird", "mainSubmit")
        binding.submitButton.text = title
        // Submit keeps the choice for the menu and the order, then closes the screen.
        binding.submitButton.setOnClickListener {
            val module = binding.dateTimeFieldModule
            // The module's state is read at click time, and finish() follows right away in the
            // same click.
            getViewModel.saveOrderTime(module.requestNow, module.selectedDateTime)
            finish()
        }
    }

    private fun dispatchContent(data: TimePickerUiModel) {
        // The picker's limits: the property's zone, the stay dates and the outlet's lead time.
        val content = data.uiIrdTimePicker ?: return
        with(binding.dateTimeFieldModule) {
            propertyTimeZone = DateUtil.parseZone(content.propertyTimeZone)
            arrivalDateTime = content.arrivalDate
            departureDateTime = content.departureDate
            propertyCheckinTime = content.checkInTimeWithTimeZone
            propertyCheckOutTime = content.cutOffTimeWithTimeZone
            leadTimeMinutes = content.leadingTime
        }
    }

    companion object {
        /**
         * This extra key is shared by newIntent and onCreate.
         */
        private const val PROPERTY_CODE = "PROPERTY_CODE"

        fun newIntent(context: Context, propertyCode: String): Intent =
            Intent(context, InRoomDiningOrderTimePickerActivity::class.java).putExtra(PROPERTY_CODE, propertyCode)
    }
}
