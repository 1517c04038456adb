/*
 * Singleton ActivityAction with no data, which a model can queue for its activity.
 */
package com.obvavan.core.presentation

object FinishActivity : ActivityAction
