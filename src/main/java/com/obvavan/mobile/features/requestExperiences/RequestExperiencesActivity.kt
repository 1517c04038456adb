package com.obvavan.mobile.features.requestExperiences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityRequestExperiencesBinding
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobileapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the request flow of one experience: details, options, preferences and summary. The
 * selected experience, reservation and property arrive as extras set by newIntent or createIntent.
 */
class RequestExperiencesActivity :
    ViewBindingActivity<ActivityRequestExperiencesBinding>(ActivityRequestExperiencesBinding::inflate) {

    private val viewModel by viewModel<RequestExperiencesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val confirmationNumber = intent.getStringExtra(Argument.CONFIRMATION_NUMBER).orEmpty()
        val propertyCode = intent.getStringExtra(Argument.PROPERTY_CODE).orEmpty()

        // The view model outlives a configuration change, so a selection made in the flow is kept.
        if (viewModel.selectedData.selectedProduct == null) {
            viewModel.selectedData = viewModel.selectedData.copy(
                selectedProduct = intent.getParcelableExtra(Argument.EXPERIENCE),
                propertyCode = propertyCode
            )
            viewModel.pendingResNo = confirmationNumber
            viewModel.pendingMessage = intent.getStringExtra(Argument.PREFILLED_MESSAGE).orEmpty()
        }
        // Without a confirmation number only the property is loaded.
        if (confirmationNumber.isEmpty()) {
            viewModel.loadProperty(propertyCode)
        } else {
            viewModel.loadReservationAndProperty(confirmationNumber, propertyCode)
        }

        val navHost = supportFragmentManager.findFragmentById(binding.root.id) as NavHostFragment
        val graph = navHost.navController.navInflater.inflate(R.navigation.nav_requests)
        graph.setStartDestination(R.id.experienceDetailsFragment)
        // The launch extras (departmentType among them) become the details page's arguments.
        navHost.navController.setGraph(graph, intent.extras)
    }

    companion object {

        fun newIntent(
            context: Context,
            experience: SACategoryProduct,
            itineraryId: String?,
            propertyCode: String?,
            reservationType: ReservationType,
            departmentType: String? = null,
            inStayStatus: String? = null,
            prefilledMessage: String? = null
        ): Intent = Intent(context, RequestExperiencesActivity::class.java).apply {
            putExtra(Argument.EXPERIENCE, experience)
            putExtra(Argument.CONFIRMATION_NUMBER, itineraryId)
            putExtra(Argument.PROPERTY_CODE, propertyCode)
            putExtra(Argument.RESERVATION_TYPE, reservationType.name)
            putExtra(Argument.DEPARTMENT_TYPE, departmentType)
            putExtra(Argument.IN_STAY_STATUS, inStayStatus)
            putExtra(Argument.PREFILLED_MESSAGE, prefilledMessage)
        }

        fun createIntent(
            context: Context,
            selectedProduct: SACategoryProduct,
            confirmationNumber: String?,
            propertyCode: String?,
            reservationType: ReservationType,
            selectedCategoryTitle: String? = null,
            bannerCta: String? = null,
            fromBroseCategories: Boolean = false,
            goldenId: String? = null,
            propertyShortcode: String? = null
        ): Intent = newIntent(context, selectedProduct, confirmationNumber, propertyCode, reservationType).apply {
            putExtra(Argument.SELECTED_CATEGORY_TITLE, selectedCategoryTitle)
            putExtra(Argument.BANNER_CTA, bannerCta)
            putExtra(Argument.FROM_BROWSE_CATEGORIES, fromBroseCategories)
            putExtra(Argument.GOLDEN_ID, goldenId)
            putExtra(Argument.PROPERTY_SHORTCODE, propertyShortcode)
        }
    }

    private object Argument {
        const val EXPERIENCE = "experience"
        const val CONFIRMATION_NUMBER = "confirmationNumber"
        const val PROPERTY_CODE = "propertyCode"
        const val RESERVATION_TYPE = "reservationType"
        const val DEPARTMENT_TYPE = "departmentType"
        const val IN_STAY_STATUS = "inStayStatus"
        const val PREFILLED_MESSAGE = "prefilledMessage"
        const val SELECTED_CATEGORY_TITLE = "selectedCategoryTitle"
        const val BANNER_CTA = "bannerCta"
        const val FROM_BROWSE_CATEGORIES = "fromBrowseCategories"
        const val GOLDEN_ID = "goldenId"
        const val PROPERTY_SHORTCODE = "propertyShortcode"
    }
}
