/*
 * Shows a bottom-sheet survey for one survey type. The factory packs the type and the embedded
 * data into the arguments, and onCreateView reads them back, fills the texts from the text
 * repository and wires the buttons and the rating bar. A rating change goes through a mode-1
 * SurveyCallback into the view model's ui model. A mode-0 SurveyCallback observes that model and
 * swaps the dismiss and submit buttons and the rating description. SubmitClickListener handles
 * submitting and reads the rating from the same binding.
 */
package com.obvavan.mobile.features.survey.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.obvavan.mobile.databinding.BottomSheetSurveyBinding
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyEmbeddedDataKeys
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.survey.domain.SurveyManager
import com.obvavan.mobileapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveyBottomSheetDialog : BottomSheetDialogFragment() {
    val textRepository: TextRepository by inject()
    val surveyManager: SurveyManager by inject()
    val viewModel: SurveyBottomSheetViewModel by viewModel()
    /**
     * This is assigned in onCreateView before any callback is wired, because SurveyCallback and
     * SubmitClickListener both read it; reading it earlier throws.
     */
    lateinit var binding: BottomSheetSurveyBinding

    override fun getTheme(): Int {
        return R.style.Theme_BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSurveyBinding.bind(inflater.inflate(R.layout.bottom_sheet_survey, null, false))
        val root = binding.root
        val surveyType = arguments?.getSerializable("surveyType", SurveyType::class.java)
        @Suppress("UNCHECKED_CAST")
        val embeddedData = arguments?.getSerializable("embeddedData", Serializable::class.java) as Map<String, String>? ?: mapOf()
        // Without a survey type nothing is wired, so the sheet dismisses itself and returns the
        // bare view.
        if (surveyType == null) {
            dismiss()
            return root
        }
        viewModel.uiModel.observe(viewLifecycleOwner, SurveyCallback(this, 0)::invoke)
        binding.title.text = textRepository.getPlain("survey", "rateExperience")
        binding.dismissButton.text = textRepository.getPlain("survey", "dismiss")
        binding.submitButton.text = textRepository.getPlain("survey", "submit")
        binding.description.text = textRepository.getPlain("survey", surveyType.descriptionNodeId)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.dismissButton.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener(SubmitClickListener(this, surveyType, embeddedData, binding))
        binding.ratingBar.setOnRatingChangeCallback(SurveyCallback(this, 1))
        // The stars chosen before the sheet opened ("4" or "4.0") rate it at once.
        embeddedData[SurveyEmbeddedDataKeys.STAR_RATING]?.toFloatOrNull()?.let { binding.ratingBar.rating = it.toInt() }
        viewModel.analyticsManager.trackScreen("survey_modal")
        return root
    }


    companion object {
        /**
         * The argument keys here must match the ones onCreateView reads back.
         */
        fun newInstance(surveyType: SurveyType, embeddedData: Map<String, String>): SurveyBottomSheetDialog {
            val dialog = SurveyBottomSheetDialog()
            dialog.arguments = bundleOf(
                "surveyType" to surveyType,
                "embeddedData" to embeddedData
            )
            return dialog
        }
    }
}
