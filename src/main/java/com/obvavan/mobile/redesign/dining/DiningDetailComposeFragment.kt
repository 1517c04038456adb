/*
 * Hosts the dining detail screen in Compose inside a Fragment. Navigation arguments supply the
 * property code, restaurant and department type, which Koin passes to the view model when it is
 * first used. onCreateView renders DiningDetailScreen with that view model and a shared click
 * handler. openChat reuses the same arguments to start PreConversationActivity.
 */
package com.obvavan.mobile.redesign.dining

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.amenitiesRequest.details.DetailsActivityActionCallback
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DiningDetailComposeFragment : Fragment() {
    val navArgs by navArgs<DiningDetailComposeFragmentArgs>()
    /**
     * The view model is resolved lazily, so the arguments are read on first access; the parameter
     * order must match what the Koin definition expects.
     */
    val viewModel: DiningDetailViewModel by viewModel {
        parametersOf(navArgs.propertyCode, navArgs.restaurant, navArgs.departmentType)
    }
    val analyticsManager by inject<AnalyticsManager>()
    val navigation by inject<Navigation>()

    /**
     * Created when the fragment is constructed and passed to the screen on every composition, so
     * it is not rebuilt on recomposition.
     */
    val clickHandler = DetailsActivityActionCallback(this, 3)

    fun openChat() {
        // The last flag is true for every reservation type except YACHT.
        val chatIntent = ChatIntent(
            navArgs.restaurant.name,
            navArgs.departmentType,
            navArgs.restaurant.websiteUrl,
            viewModel.reservationType != ReservationType.YACHT,
        )

        startActivity(
            PreConversationActivity.buildIntent(
                requireContext(),
                navArgs.propertyCode,
                chatIntent
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle rather than the fragment's, so
        // a destroyed and recreated view does not keep an old composition alive.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            // Passes false as the dark-mode flag.
            ProvideFSThemeWithDarkMode(false) {
                DiningDetailScreen(viewModel, clickHandler)
            }
        }
    }
}
