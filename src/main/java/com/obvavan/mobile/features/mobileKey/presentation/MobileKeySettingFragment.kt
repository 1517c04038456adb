/*
 * Mobile key settings screen. When its view is created, it fills labels from TextRepository. For
 * two of the texts it falls back to bundled string resources when the repository returns an empty
 * string. It wires the switch and two buttons to listeners that receive this fragment, and
 * forwards each currentKey update to a MobileKeyStateHandler. The view model is scoped to the
 * hosting activity, so the activity and its fragments share one instance.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.FragmentMobileKeySettingBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MobileKeySettingFragment : BaseBindingFragment<FragmentMobileKeySettingBinding,MobileKeyViewModel>(FragmentMobileKeySettingBinding::inflate) {

    private val textRepository by inject<TextRepository>()
    /**
     * Without a "by" delegate, this holds the Lazy itself, so callers must read navigation.value
     * to resolve it.
     */
    val navigation = inject<Navigation>()

    // Shared with the hosting activity
    override val viewModel: MobileKeyViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val setting = textRepository.getText("mobileKey","settings")
        binding!!.apply {
            secondLegalText.text =  setting

            val desc = textRepository.getPlain("mobileKey","settingsDescription")
            titleText.text  = desc

            var roomNumberOption =textRepository.getText("mobileKey","roomNumberOption")
            // An empty result falls back to the packaged string. For example, "" becomes the text
            // of R.string.mobile_key_roomNumberOption.
            if (roomNumberOption.isEmpty()) {
                roomNumberOption = getString(R.string.mobile_key_roomNumberOption)
            }
            firstLegalText.text = roomNumberOption

            var roomNumberReminder = textRepository.getText("mobileKey","roomNumberReminder")
            if (roomNumberReminder.isEmpty()) {
                roomNumberReminder = getString(R.string.mobile_key_roomNumberReminder)
            }
            messageText.text = roomNumberReminder

            // Each listener receives this fragment plus an integer. The nav-up and action buttons
            // use the same listener class and differ only by 0 and 1.
            enableSwitch.setOnCheckedChangeListener(MobileKeyToggleListener(this@MobileKeySettingFragment, 1))
            navUpButton.setOnClickListener(MobileKeySettingClickListener(this@MobileKeySettingFragment, 0))
            actionButton.setOnClickListener(MobileKeySettingClickListener(this@MobileKeySettingFragment, 1))

            val actionButtonText = textRepository.getText("mobileKey","howToUse")
            actionButton.text = actionButtonText
        }

        // Observes with viewLifecycleOwner rather than the fragment. The observer is removed when
        // the view is destroyed, so a recreated view does not collect duplicate observers.
        val handler = MobileKeyStateHandler(this, 1)
        viewModel.currentKey.observe(viewLifecycleOwner, Observer { key ->
            handler.invoke(key)
        })
    }
}
