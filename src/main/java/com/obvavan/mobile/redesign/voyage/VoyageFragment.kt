/*
 * Shows the voyage screen for one reservation in Compose. The property code and confirmation
 * number from the nav args are passed to the Koin view model and reused by most navigation
 * actions. onCreate sets the view model to Loading and starts the load before any view exists, and
 * onCreateView hosts VoyagePage in a ComposeView. The open methods either build directions to the
 * arrival checklist, things-to-do, view-all or browser destinations, or start the chat activity,
 * and each passes the view model's department type. Both things-to-do paths cache the view model's
 * lists before they navigate.
 */
package com.obvavan.mobile.redesign.voyage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.AutoScrollArgument
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoArgumentsModel
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllArgumentsModel
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VoyageFragment : Fragment() {

    private val navArgs by navArgs<VoyageFragmentArgs>()

    /**
     * Reads through the navArgs delegate, which parses the fragment's arguments bundle on first
     * access and throws if the fragment has no arguments.
     */
    val args: VoyageFragmentArgs
        get() = navArgs

    /**
     * The view model is resolved on first use in onCreate, with the property code and confirmation
     * number of these nav args as its Koin parameters (the definition reads two Strings).
     */
    val viewModel: VoyageViewModel by viewModel { parametersOf(args.propertyCode, args.confirmationNumber) }
    /**
     * Koin resolves this lazily, on the first call to an open method that navigates.
     */
    val navigation by inject<Navigation>()

    /**
     * The Compose screen receives only this callback, and each action forwards to a navigation
     * method below.
     */
    val viewCallback = VoyageActionCallback(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation when the view model survives, so the
        // page shows Loading again and the data is reloaded rather than reused.
        viewModel.uiState.value = UiState.Loading

        viewModel.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not on
            // detach, so a fragment kept on the back stack rebuilds it in the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideFSThemeWithDarkMode(false) {
                    VoyagePage(
                        viewModel = viewModel,
                        callback = viewCallback
                    )
                }
            }
        }
    }

    /**
     * Passes the same property code and confirmation number that keyed the view model to the
     * arrival checklist.
     */
    fun openArrivalChecklist() {
        navigation.navigateFragmentToDirections(
            this,
            ArchComponentsNavigationDirections(
                VoyageFragmentDirections.actionVoyageFragmentToArrivalChecklistFragment(
                    propertyCode = args.propertyCode,
                    confirmationNumber = args.confirmationNumber
                )
            )
        )
    }

    /**
     * The chat starts with no prefilled message or origin and isNew false; only the category comes
     * from the view model.
     */
    fun openChat() {
        startActivity(
            PreConversationActivity.buildIntent(
                context = requireContext(),
                propertyCode = args.propertyCode,
                chatIntent = ChatIntent(
                    messageText = null,
                    category = viewModel.departmentType,
                    origin = null,
                    isNew = false
                )
            )
        )

    }

    /**
     * Unlike the other actions, property code and confirmation number come from the caller, not
     * the nav args, and the reservation type is always YACHT; source.value becomes the auto-scroll
     * target.
     */
    fun openThingsToDo(propertyCode: String, confirmationNumber: String, source: AutoScrollArgument) {
        val autoScroll = source.value;
        // Hand the loaded voyage lists over to the things-to-do screens
        viewModel.cacheVoyageThingsToDo()
        // Navigation follows the cache call, so the lists are stored before the destination is
        // created.
        navigation.navigateFragmentToDirections(
            this,
            ArchComponentsNavigationDirections(
                VoyageFragmentDirections.actionVoyageFragmentToThingsToDoFragment(
                    ThingsToDoArgumentsModel(
                        propertyCode = propertyCode,
                        confirmationNumber = confirmationNumber,
                        reservationType = ReservationType.YACHT,
                        thingsToDoAutoScroll = autoScroll,
                        departmentType = viewModel.departmentType
                    ),
                )
            )
        )
    }

    /**
     * Opens the view-all list filtered to one experience: filters are hidden and experiences holds
     * only type.type, e.g. a single-element list.
     */
    fun openThingsToDoViewAll(type: PrimaryExperienceType) {
        viewModel.cacheVoyageThingsToDo()
        // Navigates from requireView(), so calling this while the fragment has no view throws
        // IllegalStateException.
        navigation.navigateToDirections(
            requireView(),
            ArchComponentsNavigationDirections(
                VoyageFragmentDirections.actionVoyageFragmentToThingsToDoViewAllFragment(
                    thingsToDoViewAllArgumentsModel = ThingsToDoViewAllArgumentsModel(
                        propertyCode = args.propertyCode,
                        confirmationNumber = args.confirmationNumber,
                        reservationType = ReservationType.YACHT,
                        showFilters = false,
                        experiences = listOf(type.type),
                        departmentType = viewModel.departmentType,
                    ),
                )
            )
        )
    }

    /**
     * A null title is passed through as is, and the browser gets the same ChatIntent that openChat
     * builds, with the nav args' property code.
     */
    fun openWebPage(url: String, title: String?) {
        navigation.navigateFragmentToDirections(
            this,
            ArchComponentsNavigationDirections(
                NavHomeDirections.browserAction(
                    url = url,
                    title = title,
                    screenName = null,
                    propertyCode = args.propertyCode,
                    chatIntent = ChatIntent(
                        messageText = null,
                        category = viewModel.departmentType,
                        origin = null,
                        isNew = false
                    )
                )
            )
        )
    }
}
