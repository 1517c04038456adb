/*
 * Turns a stored integer index into a zero-argument function that, when invoked, sends one fixed
 * singleton action to a stored ActivityActionCallback. The index is chosen once at construction
 * and mapped by a switch in invoke, so one instance always emits the same action and can be
 * invoked any number of times. Each call makes exactly one onAction call and returns Unit.
 */
package unnamed;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction;
import com.obvavan.mobile.fragments.globalSettings.NavigateBackAction;
import com.obvavan.mobile.redesign.home.model.BookActivityAction;
import com.obvavan.mobile.redesign.home.model.ChatActivityAction;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;
import com.obvavan.mobile.redesign.preArrivalForm.GoToPreviousScreenAction;
import com.obvavan.mobile.redesign.preArrivalForm.UpdatePreArrivalAction;
import com.obvavan.mobile.redesign.preArrivalForm.guests.AddChildGuestAction;
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment.Companion.ApplyFilterActivityAction;
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment.Companion.ClearFilterActivityAction;
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment.Companion.DismissFilterBottomSheetActivityAction;
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment.Companion.ExpandFilterBottomSheetActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallbackDispatcher implements Function0 {
   /**
    * Selects the action in invoke: 0 to 19 map to specific actions, and any other value, negative
    * ones included, falls to the default.
    */
   public final int actionIndex;
   /**
    * Receives every action; invoke calls it on each invocation with no null check, so it must be
    * non-null.
    */
   public final ActivityActionCallback callback;

   /**
    * Argument order is callback then index, the reverse of the field declaration order.
    */
   public ActionCallbackDispatcher(ActivityActionCallback cb, int idx) {
      this.actionIndex = idx;
      this.callback = cb;
   }

   /**
    * Example: an instance built with index 14 calls onAction(AddChildGuestAction.INSTANCE) and
    * returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke() {
      int index = this.actionIndex;
      ActivityActionCallback actionCallback = this.callback;
      // Several indices share an action: 2, 5, 7, 8 and 10 all send ChatActivityAction, and 1, 4,
      // 6 and 9 all send NavigateBackActivityAction, so changing one case does not change its
      // twins.
      switch(index) {
      case 19:
         actionCallback.onAction(ApplyFilterActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 18:
         actionCallback.onAction(ClearFilterActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 17:
         actionCallback.onAction(DismissFilterBottomSheetActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 16:
         actionCallback.onAction(UpdatePreArrivalAction.INSTANCE);
         return Unit.INSTANCE;
      case 15:
         actionCallback.onAction(GoToPreviousScreenAction.INSTANCE);
         return Unit.INSTANCE;
      case 14:
         actionCallback.onAction(AddChildGuestAction.INSTANCE);
         return Unit.INSTANCE;
      case 13:
         actionCallback.onAction(ExpandFilterBottomSheetActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 12:
         actionCallback.onAction(EndlessItineraryActivityAction.BookNowActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 11:
         actionCallback.onAction(EndlessItineraryActivityAction.AddExistingReservationActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 10:
         actionCallback.onAction(ChatActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 9:
         actionCallback.onAction(NavigateBackActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 8:
         actionCallback.onAction(ChatActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 7:
         actionCallback.onAction(ChatActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 6:
         actionCallback.onAction(NavigateBackActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 5:
         actionCallback.onAction(ChatActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 4:
         actionCallback.onAction(NavigateBackActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 3:
         // Indices 0 and 3 send NavigateBackAction from the global settings package, a different
         // class from the NavigateBackActivityAction sent by 1, 4, 6 and 9.
         actionCallback.onAction(NavigateBackAction.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         actionCallback.onAction(ChatActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         actionCallback.onAction(NavigateBackActivityAction.INSTANCE);
         return Unit.INSTANCE;
      case 0:
         actionCallback.onAction(NavigateBackAction.INSTANCE);
         return Unit.INSTANCE;
      // Any index outside 0 to 19, for example 20 or -1, sends BookActivityAction.
      default:
         actionCallback.onAction(BookActivityAction.INSTANCE);
         return Unit.INSTANCE;
      }
   }
}
