/*
 * Sends the survey through the dialog's survey manager, adds the current star rating to the
 * embedded data, and then closes the sheet.
 */
package com.obvavan.mobile.features.survey.presentation

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obvavan.mobile.databinding.BottomSheetSurveyBinding
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.features.survey.domain.SurveyManagerImpl
import kotlinx.coroutines.launch

class SubmitClickListener(
    private val dialog: SurveyBottomSheetDialog,
    private val surveyType: SurveyType,
    private val embeddedData: Map<String, String>,
    private val binding: BottomSheetSurveyBinding
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The coroutine runs in the dialog's lifecycle scope, so it is cancelled if the dialog is
        // destroyed.
        dialog.lifecycleScope.launch {
            (dialog.surveyManager as SurveyManagerImpl).submitSurvey(
                dialog.requireContext(),
                surveyType,
                embeddedData + ("StarRating" to binding.ratingBar.rating.toString())
            )
            // This runs only after submitSurvey returns without throwing.
            dialog.dismiss()
        }
    }
}
