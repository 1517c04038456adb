/*
 * Hosts the questionnaire as Compose content inside a fragment. The navigation arguments feed the
 * view model, and the page reads that view model together with a callback object that holds this
 * fragment.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HealthQuestionnaireFragment : Fragment() {

    internal val navArgs: HealthQuestionnaireFragmentArgs by navArgs()

    /**
     * Created lazily with navArgs.data as its parameter, so the fragment's arguments bundle must
     * already hold "data" when the view model is first used.
     */
    val viewModel: HealthQuestionnaireViewModel by viewModel { parametersOf(navArgs.data) }

    val navigation: Navigation by inject()

    /**
     * Built when the fragment is constructed, with a reference to this fragment.
     */
    val callbacks = HealthQuestionnaireActionCallback(this)

    /**
     * Reads the property code from whatever topBarState holds at the moment of the call.
     */
    fun openPreConversation() {
        startActivity(
            PreConversationActivity.buildIntentForProperty(
                requireContext(),
                viewModel.topBarState.value.propertyCode,
                false
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Ties disposal to the view tree's lifecycle, so the composition is released when the
        // fragment's view is destroyed, not only when the fragment is.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            // The page renders inside the theme with dark mode off, as the guest list does.
            ProvideFSThemeWithDarkMode(false) {
                HealthQuestionnairePage(viewModel = viewModel, callback = callbacks)
            }
        }
        return view
    }
}
