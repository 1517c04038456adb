/*
 * Supplies the fragment's deferred actions by kind. Kind 0 wraps the navigation arguments' data as
 * Koin parameters for creating the view model, and any other kind leaves the screen by navigating
 * up from the fragment's view.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import org.koin.core.parameter.parametersOf

// kind 0: view model parameters from the navigation arguments, otherwise: navigate up
class HealthQuestionnaireParamsLambda(
    val fragment: HealthQuestionnaireFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> parametersOf(fragment.navArgs.data)
        else -> {
            val view = fragment.requireView()
            (fragment.navigation as ArchitectureComponentsNavigation).navigateUp(view)
            Unit
        }
    }
}
