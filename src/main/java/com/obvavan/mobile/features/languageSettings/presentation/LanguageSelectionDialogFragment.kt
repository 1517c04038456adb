/*
 * Shows a dialog where the user picks an app language from the list that SettingsViewModel
 * provides, then applies the choice and restarts the main navigation screen. onViewCreated first
 * reads the current language into mSelectedLanguage and fills in the static texts. It then asks
 * the view model to load data, and when the languages list is observed it wires the confirm and
 * cancel buttons and builds one checkbox row per language. The rows behave as a single-choice
 * group through setSelection, which keeps mSelectedLanguage up to date. Confirming a different
 * language locks the dialog until changeLanguage reports success or error.
 */
package com.obvavan.mobile.features.languageSettings.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.crashes.CrashReports
import com.obvavan.core.presentation.base.BaseBindingDialogFragment
import com.obvavan.mobile.R
import com.obvavan.mobile.databinding.DialogFragmentLanguageSelectionBinding
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.utilities.listeners.OnLanguageSelectionConfirmedListener
import com.obvavan.style.widgets.LegalTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageSelectionDialogFragment : BaseBindingDialogFragment<DialogFragmentLanguageSelectionBinding>(
    DialogFragmentLanguageSelectionBinding::inflate
) {

    private val textRepository: TextRepository by inject()

    private val analyticsManager: AnalyticsManager by inject()

    private val crashReports: CrashReports by inject()

    private var mOnLanguageSelectionConfirmedListener: OnLanguageSelectionConfirmedListener? = null

    private val viewModel: SettingsViewModel by viewModel()

    /**
     * Set by loadFragment before anything reads it, then replaced whenever a row's checkbox
     * becomes checked.
     */
    private lateinit var mSelectedLanguage: Language
    /**
     * Holds one CheckBox per language in list order, so a toggle's index matches the language's
     * index in the list passed to setupOptions.
     */
    private var mOptionToggles: MutableList<CheckBox>? = null

    /**
     * Must run before setupOptions and before any confirm click, because both read the lateinit
     * mSelectedLanguage.
     */
    fun loadFragment(){
        mSelectedLanguage = viewModel.getCurrentLanguage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadFragment()
        setupViews()
        viewModel.loadData(null)
        val languages = viewModel.languages
        languages.observe(viewLifecycleOwner) { languages ->
            binding.dfraglanguageselectionConfirm.setOnClickListener {
                binding.dfraglanguageselectionError.visibility = View.GONE

                // Only the id is compared. If it matches the current language, the dialog just
                // closes and no change request is sent.
                val (currentId, currentCode, currentLocaleCode) = viewModel.getCurrentLanguage()
                if (mSelectedLanguage.id == currentId) {
                    dismiss()
                } else {
                    // Blocks back or outside dismissal and disables cancel and the options, so the
                    // selection cannot change while the request is running.
                    isCancelable = false
                    binding.dfraglanguageselectionConfirm.showProgress()
                    binding.dfraglanguageselectionCancel.isEnabled = false
                    binding.dfraglanguageselectionOptions.isEnabled = false

                    viewModel.changeLanguage(mSelectedLanguage, object : OnDataLoadedListener {
                        override fun onDataLoaded() {
                            // The callback can arrive after the dialog has been removed; in that
                            // case it does nothing.
                            if (!isAdded) return

                            // Destructuring by position: the second component is logged as the
                            // crash-report code, and the third as the analytics locale code.
                            val (_, selectedCode, selectedLocaleCode) = mSelectedLanguage
                            analyticsManager.saveSiteData("page_language", selectedLocaleCode)
                            crashReports.setCustomKey("Language", selectedCode)

                            if (mOnLanguageSelectionConfirmedListener != null) {
                                mOnLanguageSelectionConfirmedListener!!.languageSelectionConfirmed(mSelectedLanguage)
                            }

                            // Subscriptions are cleared before dismissing and relaunching, so they
                            // are not left running.
                            viewModel.clearSubscriptions()
                            dismiss()
                            startMainActivity()
                        }

                        override fun error() {
                            // Cancelable is restored before the isAdded check, so it is reset even
                            // if the view is gone.
                            isCancelable = true
                            if (!isAdded) return

                            binding.dfraglanguageselectionConfirm.hideProgress()
                            binding.dfraglanguageselectionCancel.isEnabled = true
                            binding.dfraglanguageselectionOptions.isEnabled = true
                            binding.dfraglanguageselectionError.visibility = View.VISIBLE
                        }
                    })

                }
            }

            binding.dfraglanguageselectionCancel.setOnClickListener { dismiss() }

            setupOptions(languages)
        }
    }

    private fun startMainActivity() {
        val context = context ?: return

        val intent = if (viewModel.isSignedIn) {
            MainNavigationSignedInActivity.createIntent(context, null, null)
        } else {
            MainNavigationActivity.createIntent(context, null)
        }
        // Clearing the task removes the existing back stack, so screens are recreated with the new
        // language. The hosting activity is then finished as well.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        activity?.finish()
    }

    private fun setupViews() {
        binding.dfraglanguageselectionTitle.setTextProcessed(textRepository.getText("languageSelectionDialog", "title"))
        binding.dfraglanguageselectionConfirm.setText(textRepository.getText("languageSelectionDialog", "confirm"))
        binding.dfraglanguageselectionCancel.text = textRepository.getText("languageSelectionDialog", "cancel")
        binding.dfraglanguageselectionError.setTextProcessed(textRepository.getText("settings", "error"))
    }

    private fun setupOptions(languages: List<Language>) {
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())

        for ((index, language) in languages.withIndex()) {
            val itemLayout = inflater.inflate(R.layout.item_dialog_selection, null)
            val text: LegalTextView = itemLayout.findViewById<LegalTextView>(R.id.itemdialogselection_text)!!
            text.setTextProcessed(language.name)

            val toggle: CheckBox = itemLayout.findViewById<CheckBox>(R.id.itemdialogselection_toggle)!!
            // Only a change to checked acts here. Unchecks made by setSelection also fire this
            // listener and are ignored.
            toggle.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    setSelection(index)
                    mSelectedLanguage = language
                }
            }

            // Swallow touches while the options are disabled or the option is already checked
            toggle.setOnTouchListener { _, _ ->
                !binding.dfraglanguageselectionOptions.isEnabled || toggle.isChecked
            }

            val toggleLayout: LinearLayout = itemLayout.findViewById<LinearLayout>(R.id.itemdialogselection_container)!!
            // Tapping anywhere on the row checks its box, unless the options are disabled or the
            // box is already checked.
            toggleLayout.setOnClickListener {
                if (binding.dfraglanguageselectionOptions.isEnabled && !toggle.isChecked) toggle.isChecked = true
            }

            if (mOptionToggles == null) mOptionToggles = ArrayList()
            mOptionToggles!!.add(toggle)

            binding.dfraglanguageselectionOptions.addView(itemLayout)
        }

        // indexOf relies on Language equality. For example, if the current language is the second
        // of three, the toggles become unchecked, checked, unchecked. If no equal entry exists,
        // the result is -1 and every toggle is left unchecked.
        setSelection(languages.indexOf(mSelectedLanguage))
    }

    /**
     * Checking the chosen toggle fires its listener, which calls back into this method with the
     * same index. The recursion stops because CheckBox only notifies on an actual state change.
     */
    private fun setSelection(selection: Int) {
        mOptionToggles?.let { toggles ->
            for (index in toggles.indices) {
                toggles[index].isChecked = (index == selection)
            }
        }
    }

    /**
     * Must be set before the user confirms to be notified; it is called only after a successful
     * change.
     */
    fun setOnLanguageSelectionConfirmedListener(onLanguageSelectionConfirmedListener: OnLanguageSelectionConfirmedListener) {
        mOnLanguageSelectionConfirmedListener = onLanguageSelectionConfirmedListener
    }

    companion object {
        const val TAG = "LanguageSelectionDialogFragment"
    }

}
