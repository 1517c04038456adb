/*
 * Shows the settings screen, with translated labels, the current language and a dialog to change
 * it. On start the labels are filled from textRepository, and then the view model loads its data.
 * The current language and the click handler are set only after that load succeeds. After the user
 * confirms a new language, the label and the shown language are filled in again. Page tracking
 * fires when loading starts, and subscriptions are cleared in onDestroy.
 */
package com.obvavan.mobile.features.languageSettings.presentation

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentSettingsBinding
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.utilities.FSLogger
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.utilities.listeners.OnLanguageSelectionConfirmedListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

class SettingsFragment : ViewBindingFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {

    private val textRepository: TextRepository by inject()
    private val viewModel: SettingsViewModel by viewModel()

    override fun initViews() {
        // Labels are set before loading, so they show even if the load fails.
        setIceDescriptions()
        loadFragment()
    }

    fun loadFragment() {

        viewModel.loadData(object : OnDataLoadedListener {
            // This callback does all the work that needs loaded data, so the language container
            // does nothing until it runs.
            override fun onDataLoaded() {
                val currentLanguage = viewModel.getCurrentLanguage()
                binding.fragsettingsLanguage.setTextProcessed(currentLanguage.name)

                binding.fragsettingsLanguageContainer.setOnClickListener {
                    viewModel.displayLanguageSelectionDialog(requireActivity(),
                        object : OnLanguageSelectionConfirmedListener {
                            override fun languageSelectionConfirmed(language: Language) {
                                binding.fragsettingsLanguage.setTextProcessed(language.name)
                                // The labels are read again after a selection, so they are fetched
                                // anew from textRepository.
                                setIceDescriptions()
                            }
                        })
                }
            }

            // On failure the error is only logged, and the screen keeps its labels with no
            // language shown and no click handler.
            override fun error() {
                FSLogger.d(TAG, "Fail to get languages")
            }
        })

        // trackPage runs right after the load request and does not wait for the result.
        viewModel.trackPage()
    }

    fun setIceDescriptions() {
        // Each label is looked up by the section key "settings" and its own key.
        binding.fragsettingsTitle.setTextProcessed(textRepository.getText("settings", "title"))
        binding.fragsettingsLanguageText.setTextProcessed(
            textRepository.getText(
                "settings",
                "language"
            )
        )
        binding.fragsettingsTranslateMessage.setTextProcessed(
            textRepository.getText(
                "settings",
                "translationMessage"
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy, so view model subscriptions end with the fragment.
        viewModel.clearSubscriptions()
    }

    companion object {
        const val TAG: String = "SettingsFragment"
    }
}
