package com.obvavan.mobile.redesign.serviceMenu

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NamedNavArgumentKt
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavGraphBuilderKt
import com.obvavan.mobile.features.deleteAccount.presentation.navigation.NavDestinationContent
import com.obvavan.mobile.features.deleteAccount.presentation.navigation.NavDestinationContent2
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsComposeLambda
import com.obvavan.mobile.redesign.preArrivalForm.edit.EditScreenLambda
import kotlin.collections.CollectionsKt
import unnamed.ComposeScreenLambda

/**
 * The constructor values become argument defaults, fixed for every destination registered by one
 * invoke.
 */
class ServiceMenuNavGraph(
    val propertyCode: String,
    val propertyShortCode: String,
    val propertyResidenceCode: String?,
    val languageCode: String,
    val ownedPropertyId: String?,
    val isResidenceProperty: Boolean,
    val navController: NavHostController,
    val onLanding: () -> Unit,
    val onConfirmationDone: () -> Unit
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // 252 marks the omitted optional destination parameters as defaulted
        NavGraphBuilderKt.a(
            graphBuilder,
            "landing",
            CollectionsKt.Q(
                NamedNavArgumentKt.a(
                    "propertyCode",
                    ArgumentConfigurer(propertyCode, 4)
                ),
                NamedNavArgumentKt.a(
                    "propertyShortCode",
                    coil.compose.g(propertyShortCode, 21)
                ),
                NamedNavArgumentKt.a(
                    "propertyResidenceCode",
                    coil.compose.g(propertyResidenceCode, 26)
                ),
                NamedNavArgumentKt.a(
                    "languageCode",
                    ArgumentConfigurer(languageCode, 0)
                ),
                NamedNavArgumentKt.a(
                    "ownedPropertyId",
                    ArgumentConfigurer(ownedPropertyId, 1)
                ),
                NamedNavArgumentKt.a(
                    "isResidenceProperty",
                    NavArgumentFlagConfigurer(isResidenceProperty, 3)
                )
            ),
            ComposableLambdaImpl(717614946, NavDestinationContent(navController, onLanding), true),
            252
        )
        // Only {category} comes from the path, and the other arguments use the defaults.
        // propertyResidenceCode (kind 5) and ownedPropertyId (kind 7) are nullable to match their
        // String? fields. The content lambda gets the property and language codes straight from
        // the graph fields.
        NavGraphBuilderKt.a(
            graphBuilder,
            "request_services/{category}",
            CollectionsKt.Q(
                NamedNavArgumentKt.a(
                    "category",
                    ServiceMenuLambda(0)
                ),
                NamedNavArgumentKt.a(
                    "propertyCode",
                    ArgumentConfigurer(propertyCode, 2)
                ),
                NamedNavArgumentKt.a(
                    "propertyShortCode",
                    ArgumentConfigurer(propertyShortCode, 3)
                ),
                NamedNavArgumentKt.a(
                    "propertyResidenceCode",
                    ArgumentConfigurer(propertyResidenceCode, 5)
                ),
                NamedNavArgumentKt.a(
                    "languageCode",
                    ArgumentConfigurer(languageCode, 6)
                ),
                NamedNavArgumentKt.a(
                    "ownedPropertyId",
                    ArgumentConfigurer(ownedPropertyId, 7)
                ),
                NamedNavArgumentKt.a(
                    "isResidenceProperty",
                    NavArgumentFlagConfigurer(isResidenceProperty, 0)
                )
            ),
            ComposableLambdaImpl(
                -1669124903,
                ComposeScreenLambda(5, navController, propertyCode, propertyShortCode, languageCode),
                true
            ),
            252
        )
        // The five path segments are set up by EditScreenLambda, and the last three arguments fall
        // back to defaults. Segments must arrive encoded. ServiceMenuActions encodes the category
        // before building this route, and a raw "/" in any segment would break route matching.
        NavGraphBuilderKt.a(
            graphBuilder,
            "request_service_form/{category}/{serviceId}/{propertyCode}/{propertyShortCode}/{languageCode}",
            CollectionsKt.Q(
                NamedNavArgumentKt.a(
                    "category",
                    EditScreenLambda(20)
                ),
                NamedNavArgumentKt.a(
                    "serviceId",
                    EditScreenLambda(21)
                ),
                NamedNavArgumentKt.a(
                    "propertyCode",
                    EditScreenLambda(22)
                ),
                NamedNavArgumentKt.a(
                    "propertyShortCode",
                    EditScreenLambda(23)
                ),
                NamedNavArgumentKt.a(
                    "languageCode",
                    EditScreenLambda(24)
                ),
                NamedNavArgumentKt.a(
                    "propertyResidenceCode",
                    coil.compose.g(propertyResidenceCode, 22)
                ),
                NamedNavArgumentKt.a(
                    "ownedPropertyId",
                    coil.compose.g(ownedPropertyId, 23)
                ),
                NamedNavArgumentKt.a(
                    "isResidenceProperty",
                    NavArgumentFlagConfigurer(isResidenceProperty, 1)
                )
            ),
            ComposableLambdaImpl(146362586, NavDestinationContent2(navController, 4), true),
            252
        )
        // Only the three path arguments are declared. The content reads propertyCode from the
        // graph field, not from the back stack.
        NavGraphBuilderKt.a(
            graphBuilder,
            "request_service_confirmation/{category}/{confirmationId}/{confirmationMessage}",
            CollectionsKt.Q(
                NamedNavArgumentKt.a(
                    "category",
                    EditScreenLambda(26)
                ),
                NamedNavArgumentKt.a(
                    "confirmationId",
                    EditScreenLambda(27)
                ),
                NamedNavArgumentKt.a(
                    "confirmationMessage",
                    EditScreenLambda(28)
                )
            ),
            ComposableLambdaImpl(
                1961850075,
                EmergencyCommunicationsComposeLambda(onConfirmationDone, navController, propertyCode),
                true
            ),
            252
        )
        // Like "landing", this route has no placeholders, so every argument is its default.
        NavGraphBuilderKt.a(
            graphBuilder,
            "amenities",
            CollectionsKt.Q(
                NamedNavArgumentKt.a(
                    "propertyCode",
                    coil.compose.g(propertyCode, 24)
                ),
                NamedNavArgumentKt.a(
                    "propertyShortCode",
                    coil.compose.g(propertyShortCode, 25)
                ),
                NamedNavArgumentKt.a(
                    "propertyResidenceCode",
                    coil.compose.g(propertyResidenceCode, 27)
                ),
                NamedNavArgumentKt.a(
                    "languageCode",
                    coil.compose.g(languageCode, 28)
                ),
                NamedNavArgumentKt.a(
                    "ownedPropertyId",
                    coil.compose.g(ownedPropertyId, 29)
                ),
                NamedNavArgumentKt.a(
                    "isResidenceProperty",
                    NavArgumentFlagConfigurer(isResidenceProperty, 2)
                )
            ),
            ComposableLambdaImpl(-517629732, NavDestinationContent2(navController, 5), true),
            252
        )
    }
}
