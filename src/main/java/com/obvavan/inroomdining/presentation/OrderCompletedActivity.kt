/*
 * Shows the order confirmation screen. On creation it builds the info text from the "ird"
 * thank-you message plus the time passed in the launching intent, labels the main button, and
 * makes both buttons close the screen. Each time the screen resumes, it reports a screen view for
 * the intent's property code.
 */
package com.obvavan.inroomdining.presentation

import android.os.Bundle
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.inroomdining.databinding.ActivityOrderCompletedBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.android.ext.android.inject

class OrderCompletedActivity : ViewBindingActivity<ActivityOrderCompletedBinding>(
    ActivityOrderCompletedBinding::inflate
) {
    /**
     * Both dependencies are resolved from Koin on first access to value, not when the activity is
     * built.
     */
    private val textRepositoryLazy: Lazy<TextRepository> = inject()
    private val analyticsManagerLazy: Lazy<AnalyticsManager> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The caller must supply this extra for the sentence to end in a time.
        val time = intent.getStringExtra("display_time")

        binding.orderCompletedInfo.setTextProcessed(
            textRepositoryLazy.value.getText(
                "ird", "thankYouMessage"
            ) + " " + time + "."
        )

        with(binding.orderCompletedButton) {
            setText(
                textRepositoryLazy.value.getText(
                    "ird", "close"
                )
            )
            setOnClickListener {
                finish()
            }
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to this screen logs another view. A missing
        // property code is sent as an empty string.
        analyticsManagerLazy.value.trackScreenForProperty(
            "ird_order_confirm", intent?.getStringExtra("PROPERTY_CODE") ?: ""
        )
    }

    companion object
}
