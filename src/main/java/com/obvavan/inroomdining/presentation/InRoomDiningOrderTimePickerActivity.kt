package com.obvavan.inroomdining.presentation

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
    private val getViewModel: InRoomDiningOrderTimePickerViewModel by viewModel()
    private val textRepository: TextRepository by inject()
    private var propertyCode: String? = null
    private val analyticsManager: AnalyticsManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        propertyCode = intent?.getStringExtra(PROPERTY_CODE)
        // finish() does not return from onCreate, so the setup below still runs with a null or
        // empty code.
        if (propertyCode.isNullOrEmpty()) {
            finish()
        }

        setUpDateTimePicker()
        setUpViewModel()
        setUpSubmitBtn()
        //set default val
        with(binding.dateTimeFieldModule.binding.datetimeFieldSegmentedControl) {
            // Clearing first means segment index 1 ends up as the only selected segment.
            clearSelection()
            selectSegment(1)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first. A missing code is sent as an empty
        // string.
        analyticsManager.trackScreenForProperty(
            screenName = "ird_delivery_time",
            pageParamPropertyCode = propertyCode.orEmpty()
        )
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
        // Only an OrderTimePickerUiModel is dispatched; any other value is dropped.
        getViewModel.uiModelLiveData.observe(this) { data ->
            (data as? OrderTimePickerUiModel)?.let {
                dispatchContent(it)
            }
        }
        // The request is sent after the observer is attached, and an empty code is sent when the
        // extra was missing.
        getViewModel.inputSubject.onNext(LoadingContentForTimePicker(propertyCode.orEmpty()))
    }

    private fun setUpSubmitBtn() {
        val title = textRepository.getText("ird", "mainSubmit")
        binding.submitButton.text = title
        // Submit only closes the screen; no result is set here.
        binding.submitButton.setOnClickListener {
            finish()
        }
    }

    private fun dispatchContent(data: OrderTimePickerUiModel) {

    }

    companion object {
        /**
         * Callers must put the property code into the intent under this exact key.
         */
        private const val PROPERTY_CODE = "PROPERTY_CODE"
    }
}
