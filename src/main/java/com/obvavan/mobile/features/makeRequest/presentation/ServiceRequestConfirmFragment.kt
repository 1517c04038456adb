/*
 * Shows the closing confirmation after a service or housekeeping request, with the title passed in
 * the navigation arguments and a localized close label. The close button, the top bar back button
 * and the activity's back override all finish the host activity rather than stepping back through
 * the flow. While alive, the fragment registers itself as the back override listener of its host
 * activity and clears that registration in onDestroy. It also sets the chat button margins on the
 * FAB stack and removes its page entry when its view is destroyed.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.activities.makeRequest.HousekeepingRequestActivity
import com.obvavan.mobile.activities.makeRequest.ServiceRequestActivity
import com.obvavan.mobile.databinding.FragmentServiceRequestConfirmBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.utilities.listeners.OnBackOverrideListener
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject

class ServiceRequestConfirmFragment : ViewBindingFragment<FragmentServiceRequestConfirmBinding>(
    FragmentServiceRequestConfirmBinding::inflate
),
    OnBackOverrideListener {

    private val navArgs : ServiceRequestConfirmFragmentArgs by navArgs()
    private val textRepository: TextRepository by inject()
    private val fabStackController: FabStackController by inject()

    override fun initViews() {
        setActivityFragment(this)
        val defaultMarginPx = resources.getDimension(R.dimen.spacing_default).toInt()

        fabStackController.setChatButtonMargins(
            defaultMarginPx,
            defaultMarginPx
        )
        with(binding){
            serviceRequestConfirmCloseButton.text = textRepository.getText("global", "close")
            // A missing title shows as an empty message rather than failing.
            serviceRequestConfirmMessage.setTextProcessed(navArgs.title ?: "")
            serviceRequestConfirmCloseButton.setOnClickListener {
                activity?.finish()
            }
            serviceRequestConfirmTopNavBar.setBackClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * Only the two request activities are handled; any other host is left untouched, and passing
     * null detaches the override.
     */
    private fun setActivityFragment(fragment: ServiceRequestConfirmFragment?) {
        when (activity)
        {
            is ServiceRequestActivity -> {
                (activity as ServiceRequestActivity).backOverrideListener = fragment
            }
            is HousekeepingRequestActivity -> {
                (activity as HousekeepingRequestActivity).backOverrideListener = fragment
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setActivityFragment(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fabStackController.removePage(null,"ServiceRequestConfirmFragment")
    }

    /**
     * Returns true unconditionally, paired with onBackOverride finishing the activity.
     */
    override fun consumeBack(): Boolean {
        return true
    }

    override fun onBackOverride() {
        activity?.finish()
    }

    companion object
}
