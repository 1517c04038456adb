/*
 * Shows the EULA texts from the text repository and wires the three controls to EulaClickListener
 * with codes 0, 1 and 2. Accept and decline go to the host listener. The host must implement
 * OnEULAActionListener, or the cast in onAttach throws.
 */
package com.obvavan.mobile.features.eula

import android.app.Activity
import android.content.Context
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentEulaBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.utilities.listeners.OnEULAActionListener
import org.koin.android.ext.android.inject

class EulaFragment : ViewBindingFragment<FragmentEulaBinding>(FragmentEulaBinding::inflate) {

    private val textRepository: TextRepository by inject()
    val navigation: Navigation by inject()
    /**
     * Read by EulaClickListener and null until the fragment is attached.
     */
    var listener: OnEULAActionListener? = null
    private val analyticsManager: AnalyticsManager by inject()

    /**
     * AndroidX Fragment calls the deprecated Activity overload from here when there is a host
     * activity, so the listener may be assigned twice to the same host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.listener = context as OnEULAActionListener
    }


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        this.listener = activity as OnEULAActionListener
    }

    override fun initViews() {
        // Tracked each time the views are set up.
        analyticsManager.trackScreen("eula")

        // Every text comes from the "eula" section by key.
        binding.eulaTitle.setTextProcessed(textRepository.getText("eula", "title"))
        binding.eulaMessage.setTextProcessed(textRepository.getText("eula", "message"))
        binding.eulaDecline.text = textRepository.getText("eula", "decline")
        binding.eulaAccept.text = textRepository.getText("eula", "accept")
        binding.eulaReadTerms.setTextProcessed(textRepository.getText("eula", "readTerms"))

        // These codes must match the cases in EulaClickListener.onClick: 0 opens the terms, 1
        // declines and 2 accepts.
        binding.eulaReadTermsLayout.setOnClickListener(EulaClickListener(this, 0))
        binding.eulaDecline.setOnClickListener(EulaClickListener(this, 1))
        binding.eulaAccept.setOnClickListener(EulaClickListener(this, 2))
    }
}
