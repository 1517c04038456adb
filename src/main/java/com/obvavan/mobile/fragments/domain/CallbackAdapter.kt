/*
 * Routes calls from RxJava operators and an activity result callback to a wrapped delegate, with
 * caseId choosing the delegate's type. Each interface method casts the delegate to that type,
 * invokes it and casts the result to what the operator expects. One class can then serve as a
 * Function, Consumer, Predicate or result callback. A caseId paired with a delegate of another
 * type throws ClassCastException at call time, not at construction.
 */
package com.obvavan.mobile.fragments.domain

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.chatNewConversations.domain.ChatConversationsFunction
import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler
import com.obvavan.mobile.redesign.newItinerary.ItineraryFragment
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuLambda
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.DispatchingFunction1
import com.obvavan.mobile.search.domain.PropertyLoadingStep
import com.obvavan.mobile.search.domain.SearchModelFilter
import com.obvavan.mobile.search.domain.model.LoadedProperties
import com.obvavan.mobile.search.presentation.PropertySearchCallback
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty
import com.obvavan.mobile.search.presentation.recyclerview.UiPropertyRegion
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Adapts the wrapped function to the Rx Function, Consumer and Predicate interfaces
 * and to an activity result callback; caseId selects which delegate type is called.
 */
class CallbackAdapter(@JvmField val `delegate`: Any, @JvmField val caseId: Int): Function<Any, Any?>,
    Consumer<Any>,
    ActivityResultCallback<ActivityResult>,
    Predicate<Any> {
    /**
     * Any result of the delegate is discarded. Every caseId other than 9 and 7 goes to
     * PropertySearchCallback.
     */
    override fun accept(arg: Any) {
        when(caseId)
              {
            9 -> (`delegate` as UiStateActionHandler).`invoke`(arg)
            7 -> (`delegate` as TransferTokenCreator).`invoke`(arg)
            else -> (`delegate` as PropertySearchCallback).`invoke`(arg)
        }
    }

    /**
     * The cast after each invoke checks the result against the type the operator needs, so a wrong
     * pairing fails here. For example, TransferTokenCreator builds CallbackAdapter(lambda, 2), and
     * that lambda returns the Pair case 2 expects.
     */
    override fun apply(arg: Any): Any {
        when(caseId
        )
{
      17->return (`delegate` as DispatchingFunction1).`invoke`(arg) as SingleSource<*>
      4->return (`delegate` as (Any) -> Any?).`invoke`(arg) as String
      5->return (`delegate` as TransferTokenCreator).`invoke`(arg) as SingleSource<*>
      // Cases 14, 15 and 18 also cast the incoming item to a list before passing it on.
      14->return (`delegate` as PropertyLoadingStep).`invoke`(arg as List<*>) as SingleSource<*>
      10->return (`delegate` as (Any) -> Any?).`invoke`(arg) as Pair<*, *>
      18->return (`delegate` as PropertyLoadingStep).`invoke`(arg as List<*>) as SingleSource<*>
      3->return (`delegate` as TransferTokenCreator).`invoke`(arg) as SingleSource<*>
      16->return (`delegate` as ServiceMenuLambda).`invoke`(arg) as SingleSource<*>
      12->return (`delegate` as ServiceMenuLambda).`invoke`(arg) as List<*>
      15->return (`delegate` as PropertyLoadingStep).`invoke`(arg as List<*>) as SingleSource<*>
      2->return (`delegate` as (Any) -> Any?).`invoke`(arg) as Pair<*, *>
      19->return (`delegate` as DispatchingFunction1).`invoke`(arg) as List<*>
      0->return (`delegate` as (Any) -> Any?).`invoke`(arg) as String
      6->return (`delegate` as (Any) -> Any?).`invoke`(arg) as String
      // This is the only case whose result is returned without a cast.
      13->return (`delegate` as ChatConversationsFunction).getAvailableResidencesFunction(arg as DomainUser)
      1->return (`delegate` as (Any) -> Any?).`invoke`(arg) as Pair<*, *>
      22->return (`delegate` as ServiceMenuLambda).`invoke`(arg) as UiPropertyRegion
      20->return (`delegate` as ServiceMenuLambda).`invoke`(arg) as String
            23-> return (`delegate` as UiStateActionHandler).`invoke`(arg) as UiProperty
    }
    // Any caseId not listed above, negative ones included, is treated as a SearchModelFilter that
    // must return a list.
    return (`delegate` as SearchModelFilter).`invoke`(arg) as List<*>
}
/**
 * Ignores both the result and caseId. The delegate must be an ItineraryFragment.
 */
override fun onActivityResult(result: ActivityResult) {
    (delegate as ItineraryFragment).viewModel.onActivityResultReceived()
}
/**
 * Unlisted caseId values fall back to ServiceMenuLambda, and a non-Boolean result throws.
 */
override fun test(arg: Any): Boolean {
    when(caseId
    ){
        21->return (`delegate` as ServiceMenuLambda).`invoke`(arg) as Boolean
        26->return (`delegate` as DispatchingFunction1).`invoke`(arg) as Boolean
        28->return (`delegate` as ServiceMenuLambda).`invoke`(arg) as Boolean
        25->return (`delegate` as SearchModelFilter).`invoke`(arg) as Boolean
}
return (`delegate` as ServiceMenuLambda).`invoke`(arg) as Boolean
}
}
