/*
 * Holds two composable lambdas, each built once from GlobalSettingsItemContent with a different
 * argument and exposed as a plain JVM field.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsItemContent

// Shared composable lambdas used by the health questionnaire page.
object `ComposableSingletons$HealthQuestionnairePageKt` {
    @JvmField
    val lambda1 = composableLambdaInstance(938881600, false, GlobalSettingsItemContent(5))

    @JvmField
    val lambda2 = composableLambdaInstance(-1690212001, false, GlobalSettingsItemContent(6))
}
