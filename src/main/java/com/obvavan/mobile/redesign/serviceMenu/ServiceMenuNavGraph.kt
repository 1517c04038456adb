/*
 * Builds the service-menu navigation graph with five destinations: a landing screen, a
 * per-category service list, a request form, its confirmation and an amenities screen. Property,
 * language and residence values captured at construction become argument defaults through
 * ArgumentConfigurer and NavArgumentFlagConfigurer, while per-visit values travel as path
 * segments. The form leads to the confirmation route. The form and amenities screens get their
 * view models from Koin, with parameters built from their back-stack entry.
 */
package com.obvavan.mobile.redesign.serviceMenu

import androidx.compose.runtime.remember
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.obvavan.mobile.features.deleteAccount.presentation.navigation.ServiceMenuLandingDestinationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsComposeLambda
import com.obvavan.mobile.redesign.preArrivalForm.edit.EditScreenLambda
import com.obvavan.mobile.redesign.serviceMenu.presentation.ServiceMenuScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.AmenitiesScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceRequestFormScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersDefinition
import java.net.URLEncoder
import unnamed.ComposeScreenLambda

/**
 * The two nullable values, propertyResidenceCode and ownedPropertyId, are always paired with the
 * nullable ArgumentConfigurer kinds 1, 5 or 7, and the other strings with non-nullable kinds.
 */
class ServiceMenuNavGraph(
    val propertyCode: String,
    val propertyShortCode: String,
    val propertyResidenceCode: String?,
    val languageCode: String,
    val ownedPropertyId: String?,
    val isResidenceProperty: Boolean,
    val navController: NavHostController,
    val onOuterBack: () -> Unit,
    val onConfirmationDone: () -> Unit
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // "landing" has no placeholders, so every argument here reaches the destination only as
        // its default value.
        graphBuilder.composable(
            "landing",
            listOf(
                arg("propertyCode", ArgumentConfigurer(propertyCode, 4)),
                arg("propertyShortCode", ArgumentConfigurer(propertyShortCode, 0)),
                arg("propertyResidenceCode", ArgumentConfigurer(propertyResidenceCode, 1)),
                arg("languageCode", ArgumentConfigurer(languageCode, 0)),
                arg("ownedPropertyId", ArgumentConfigurer(ownedPropertyId, 1)),
                arg("isResidenceProperty", NavArgumentFlagConfigurer(isResidenceProperty, 3))
            )
        ) { entry -> ServiceMenuLandingDestinationContent(navController, onOuterBack, entry) }
        // Only category comes from the path, and the other arguments fall back to their defaults.
        // The screen body is delegated to a ComposeScreenLambda built from the controller and
        // property values, which is then called with this scope and the entry.
        graphBuilder.composable(
            "request_services/{category}",
            listOf(
                arg("category", ServiceMenuLambda(0)),
                arg("propertyCode", ArgumentConfigurer(propertyCode, 2)),
                arg("propertyShortCode", ArgumentConfigurer(propertyShortCode, 3)),
                arg("propertyResidenceCode", ArgumentConfigurer(propertyResidenceCode, 5)),
                arg("languageCode", ArgumentConfigurer(languageCode, 6)),
                arg("ownedPropertyId", ArgumentConfigurer(ownedPropertyId, 7)),
                arg("isResidenceProperty", NavArgumentFlagConfigurer(isResidenceProperty, 0))
            )
        ) { entry -> ComposeScreenLambda(5, navController, propertyCode, propertyShortCode, languageCode)(this, entry) }
        // Five values come from path segments. propertyResidenceCode, ownedPropertyId and
        // isResidenceProperty are not in the route, so they keep their constructor defaults.
        graphBuilder.composable(
            "request_service_form/{category}/{serviceId}/{propertyCode}/{propertyShortCode}/{languageCode}",
            listOf(
                arg("category", EditScreenLambda(20)),
                arg("serviceId", EditScreenLambda(21)),
                arg("propertyCode", EditScreenLambda(22)),
                arg("propertyShortCode", EditScreenLambda(23)),
                arg("languageCode", EditScreenLambda(24)),
                arg("propertyResidenceCode", ArgumentConfigurer(propertyResidenceCode, 1)),
                arg("ownedPropertyId", ArgumentConfigurer(ownedPropertyId, 1)),
                arg("isResidenceProperty", NavArgumentFlagConfigurer(isResidenceProperty, 1))
            )
        ) { entry ->
            val parameters = remember(entry) { ServiceMenuKoinParams(entry, 1) }
            // Because of remember(entry), one parameters object lives per back-stack entry across
            // recompositions. The unchecked cast hands it to Koin as the parameter definition for
            // ServiceRequestFormViewModel.
            @Suppress("UNCHECKED_CAST")
            val viewModel = koinViewModel<ServiceRequestFormViewModel>(parameters = parameters as ParametersDefinition)
            // A sent request opens its confirmation; the category is encoded again for the route.
            val category = entry.arguments?.getString("category").orEmpty()
            // Back pops only this form. On submit, confirmationId and the message are form-encoded
            // one by one, so a message like "Done / ok" becomes "Done+%2F+ok" and cannot split
            // into extra segments.
            ServiceRequestFormScreen(
                viewModel,
                onBack = { navController.popBackStack() },
                onSubmit = { confirmationId, message ->
                    navController.navigate(
                        "request_service_confirmation/${URLEncoder.encode(category, "UTF-8")}/${URLEncoder.encode(confirmationId, "UTF-8")}/${URLEncoder.encode(message, "UTF-8")}"
                    )
                },
            )
        }
        // The content is delegated to an EmergencyCommunicationsComposeLambda that receives
        // onConfirmationDone, the controller and propertyCode, and it is called with this scope
        // and the entry.
        graphBuilder.composable(
            "request_service_confirmation/{category}/{confirmationId}/{confirmationMessage}",
            listOf(
                arg("category", EditScreenLambda(26)),
                arg("confirmationId", EditScreenLambda(27)),
                arg("confirmationMessage", EditScreenLambda(28))
            )
        ) { entry -> EmergencyCommunicationsComposeLambda(onConfirmationDone, navController, propertyCode)(this, entry) }
        // Here propertyCode uses kind 0 where landing uses kind 4. Both give a non-nullable String
        // with the same default.
        graphBuilder.composable(
            "amenities",
            listOf(
                arg("propertyCode", ArgumentConfigurer(propertyCode, 0)),
                arg("propertyShortCode", ArgumentConfigurer(propertyShortCode, 0)),
                arg("propertyResidenceCode", ArgumentConfigurer(propertyResidenceCode, 1)),
                arg("languageCode", ArgumentConfigurer(languageCode, 0)),
                arg("ownedPropertyId", ArgumentConfigurer(ownedPropertyId, 1)),
                arg("isResidenceProperty", NavArgumentFlagConfigurer(isResidenceProperty, 2))
            )
        ) { entry ->
            val parameters = remember(entry) { ServiceMenuKoinParams(entry, 3) }
            // The view model follows the same remembered-parameter pattern as the form route. The
            // form is then opened with category "Amenities", which encoding leaves unchanged, and
            // the fixed service id "AMENITY_FORM".
            @Suppress("UNCHECKED_CAST")
            val viewModel = koinViewModel<AmenitiesViewModel>(parameters = parameters as ParametersDefinition)
            // The cart's "continue" opens the amenity request form.
            AmenitiesScreen(
                viewModel,
                onBack = { navController.popBackStack() },
                onNavigateToForm = {
                    navController.navigate(
                        ServiceMenuScreen.RequestServiceForm.buildRoute(
                            URLEncoder.encode("Amenities", "UTF-8"), "AMENITY_FORM", propertyCode, propertyShortCode, languageCode
                        )
                    )
                },
            )
        }
    }

    /**
     * Lets configurers typed as functions of NavArgumentBuilder serve as navArgument's builder
     * block. Their return value is dropped, so ArgumentConfigurer's Unit result fits.
     */
    private fun arg(name: String, configure: (NavArgumentBuilder) -> Any?) = navArgument(name) { configure(this) }
}
