/*
 * Shows one spa treatment passed in through navigation arguments: its name, description and priced
 * variants, then a property chat module, with a top bar for chat and back. initViews copies the
 * arguments into fields first, because the chat intent, the chat listener and the analytics in
 * onResume all read them afterwards. The variant rows and the chat module share one container, and
 * the module is added last so it sits below the rows.
 */
package com.obvavan.mobile.fragments.spa

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentSpaTreatmentBinding
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.domain.DepartmentType
import com.obvavan.mobile.viewmodels.spa.SpaViewModel
import com.obvavan.mobileapp.R
import com.obvavan.style.widgets.LegalTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpaTreatmentFragment :
    ViewBindingFragment<FragmentSpaTreatmentBinding>(FragmentSpaTreatmentBinding::inflate) {
    private val viewModel: SpaViewModel by viewModel()

    private val navArgs by navArgs<SpaTreatmentFragmentArgs>()

    private val textRepository: TextRepository by inject()

    private val analyticsManager: AnalyticsManager by inject()

    private var treatment: SpaTreatment? = null
    private var url: String? = null
    /**
     * Public because ChatButtonClickListener reads it at click time. It stays empty until
     * initViews runs, or when the argument is missing.
     */
    var propertyCode: String = ""

    override fun initViews() {
        treatment = navArgs.spaTreatment
        url = navArgs.url
        propertyCode = navArgs.propertyCode ?: ""

        binding.spaTreatmentOptions.setTextProcessed(
            textRepository.getText(
                node = "fstSpa",
                textId = "options"
            )
        )

        // Falls back to the spa department when the treatment or its department type is null. The
        // same intent feeds both the top-bar chat button and the module at the bottom.
        val chatIntent = ChatIntent(
            treatment?.name,
            treatment?.departmentType ?: DepartmentType.Spa.value,
            url,
            true
        )

        binding.spaTreatmentTopNavBar.setChatClickListener(
            ChatButtonClickListener(
                this,
                chatIntent
            )
        )

        binding.spaTreatmentTopNavBar.setBackClickListener {
            // Back pops one destination, and finishes the hosting activity only when none is left.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }

        binding.spaTreatmentName.setTextProcessed(treatment?.name?.trim())
        binding.spaTreatmentDescription.setTextProcessed(treatment?.description?.trim())

        // Clearing first means a repeated initViews on the same binding does not stack duplicate
        // rows and modules.
        binding.spaTreatmentContainer.removeAllViews()

        // A null treatment also hides the heading, while the variants below are listed whatever
        // this flag says.
        if (treatment?.hasVariants == true) {
            binding.spaTreatmentOptions.visibility = VISIBLE
        } else {
            binding.spaTreatmentOptions.visibility = GONE
        }

        treatment?.variants?.forEach {
            // Rows are inflated with no parent, so addView gives them the container's default
            // layout params.
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.item_spa_treatment_variant, null)
            view.findViewById<LegalTextView>(R.id.spaVariantTitle)?.setTextProcessed(it.text)
            view.findViewById<LegalTextView>(R.id.spaVariantPrice)
                ?.setTextProcessed(it.priceWithCurrency)
            binding.spaTreatmentContainer.addView(view)
        }

        activity?.let { it ->
            val module = viewModel.buildPropertyChatModule(
                activity = it,
                propertyCode = propertyCode,
                chatIntent = chatIntent
            )
            binding.spaTreatmentContainer.addView(module)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not just the first display. A missing treatment sends an empty
        // item id.
        analyticsManager.trackScreenItem(
            screenName = AAS_SPA_TREATMENT,
            propertyCode = propertyCode,
            itemId = treatment?.identifier.orEmpty()
        )
    }

    companion object {
        private const val AAS_SPA_TREATMENT = "spa_treatment"
    }
}
