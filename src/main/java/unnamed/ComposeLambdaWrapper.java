/*
 * Packages the arguments of one of many composable calls into a two-argument function that Compose
 * can invoke later with a composer and a changed-flags value. Each constructor stores its values
 * into four untyped slots plus an int and records a variant number; invoke switches on that
 * variant, casts the slots back to the types the chosen composable expects and calls it. Variants
 * 0 to 15 each name one call, and any other number runs FSVerticalRadioGroup. Slot positions
 * differ between constructors, so a constructor and its case in invoke must agree, or the casts
 * throw ClassCastException.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent;
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceHowToPayScreenKt;
import com.obvavan.mobile.features.residence.myfinance.presentation.components.PaymentConfirmationContentKt;
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetailsUiModel;
import com.obvavan.mobile.fragments.global.icon.IconsScreenKt;
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsActivity$onCreate$1$1$1;
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsDeferredAction;
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse;
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesBottomScreenKt;
import com.obvavan.mobile.redesign.bottomSheet.UiCompleteProfilePreferences;
import com.obvavan.mobile.redesign.dining.slr.ReserveTablePageKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessPageKt;
import com.obvavan.mobile.redesign.dining.slr.UiReserveTableSuccessContent;
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.EtaUpdateScreenContentKt;
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.PreArrivalTimeFragment$onCreateView$1$1$1$2;
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.PreArrivalTimeViewModel;
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels;
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetFeaturedTripsPageKt;
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.FSImageFieldViewKt;
import com.obvavan.mobile.redesign.stay.ExploreCarouselComposableKt;
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel;
import com.obvavan.mobile.widget.compose.ComposableSingletons$FSTimePickerDialogKt;
import com.obvavan.mobile.widget.compose.ErrorScreenData;
import com.obvavan.mobile.widget.compose.FSCountryBottomSheetKt;
import com.obvavan.mobile.widget.compose.FSErrorScreenKt;
import com.obvavan.mobile.widget.compose.FSTextFieldKt;
import com.obvavan.mobile.widget.compose.FSTextFieldUiModel;
import com.obvavan.mobile.widget.compose.FSVerticalRadioGroupKt;
import com.obvavan.mobile.widget.compose.FSVerticalRadioGroupUiModel;
import com.google.common.collect.ImmutableList;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.joda.time.DateTime;

public final class ComposeLambdaWrapper implements Function2 {
   /**
    * Picks the switch branch in invoke; fixed by most constructors, passed in by the two generic
    * ones.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   /**
    * Usually the caller's changed bits, but some branches read it differently: case 12 passes it
    * as the selected index, case 5 as an ordinary int argument, cases 11 and default as a trailing
    * int after the changed value, and case 15 as a key of the remembered action.
    */
   public final int flags;
   public final Object third;
   public final Object fourth;

   /**
    * Variant 12: selectedIndex is kept in flags, and invoke supplies a fixed changed value of its
    * own for this branch.
    */
   public ComposeLambdaWrapper(Modifier modifier, ImmutableList countries, int selectedIndex, Function1 onCountrySelected, Function0 onDismiss, int changedFlags) {
      this.variant = 12;
      this.first = modifier;
      this.second = countries;
      this.flags = selectedIndex;
      this.third = onCountrySelected;
      this.fourth = onDismiss;
   }

   /**
    * Variant 13: navigationIcon goes to third and onNavigationClick to fourth, crossing over the
    * parameter order; case 13 reads them back in that crossed order.
    */
   public ComposeLambdaWrapper(ErrorScreenData errorScreenData, Function0 onRetryClick, Function0 onNavigationClick, String navigationIcon, int changedFlags1) {
      this.variant = 13;
      this.first = errorScreenData;
      this.second = onRetryClick;
      this.fourth = onNavigationClick;
      this.third = navigationIcon;
      this.flags = changedFlags1;
   }

   /**
    * Generic form for variants passed as X; the four objects go to the slots in order and the
    * fifth argument becomes flags.
    */
   public ComposeLambdaWrapper(Object e, Object navigateBackAction, Object chatAction, Object recoveryAction, int navigateBackActionIndex, int X) {
      this.variant = X;
      this.first = e;
      this.second = navigateBackAction;
      this.third = chatAction;
      this.fourth = recoveryAction;
      this.flags = navigateBackActionIndex;
   }

   /**
    * Generic form whose variant comes last; flags takes contentSize, and content fills the fourth
    * slot.
    */
   public ComposeLambdaWrapper(Object topPadding, Object cardOrder, Object bestBudgetEligibleCarousels, Function content, int changedFlags, int contentSize, int variant) {
      this.variant = variant;
      this.first = topPadding;
      this.second = cardOrder;
      this.third = bestBudgetEligibleCarousels;
      this.fourth = content;
      this.flags = contentSize;
   }

   /**
    * Variant 5: the int goes to flags and reaches GuestCounter as its second argument, between
    * toolbarTitle from third and the two Function0 values from first and second.
    */
   public ComposeLambdaWrapper(String toolbarTitle, int onTransactionClick, Function0 firstAction, Function0 secondAction, Modifier bottomPadding, int size) {
      this.variant = 5;
      this.third = toolbarTitle;
      this.flags = onTransactionClick;
      this.first = firstAction;
      this.second = secondAction;
      this.fourth = bottomPadding;
   }

   /**
    * Variant 1: the String goes to third and the Modifier to first, which case 1 passes back in
    * String, Modifier order.
    */
   public ComposeLambdaWrapper(String modifier, Modifier p1, UiMyFinanceInformationContent imageModel, Function0 transactions, int changedInstance) {
      this.variant = 1;
      this.third = modifier;
      this.first = p1;
      this.second = imageModel;
      this.fourth = transactions;
      this.flags = changedInstance;
   }

   /**
    * Variant 6: the List goes to first, the Function1 to second and selection to fourth, matching
    * the casts in case 6.
    */
   public ComposeLambdaWrapper(String toolbarTitle, List onNavigateBack, String selection, Function1 onTransactionClick, int changedFlags) {
      this.variant = 6;
      this.third = toolbarTitle;
      this.first = onNavigateBack;
      this.fourth = selection;
      this.second = onTransactionClick;
      this.flags = changedFlags;
   }

   /**
    * Variant 3: label goes to third and onSelect to second, so case 3 passes first, third, second,
    * fourth.
    */
   public ComposeLambdaWrapper(List transactionType, String label, Function1 onSelect, GlobalSettingsActivity$onCreate$1$1$1 amount, int initialPage) {
      this.variant = 3;
      this.first = transactionType;
      this.third = label;
      this.second = onSelect;
      this.fourth = amount;
      this.flags = initialPage;
   }

   /**
    * Variant 15: the int becomes flags, one of the four keys deciding when the remembered action
    * is rebuilt.
    */
   public ComposeLambdaWrapper(DateTime cardInfo, int initialDateToMillis, TimePickerState scope, Function1 mutableState, State onPerformAction) {
      this.variant = 15;
      this.first = cardInfo;
      this.flags = initialDateToMillis;
      this.second = scope;
      this.third = mutableState;
      this.fourth = onPerformAction;
   }

   /**
    * Only case 15 reads changedArg; the other branches build their changed value from flags. Every
    * path returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int currentVariant = this.variant;
      Composer composer = (Composer)composerArg;
      switch(currentVariant) {
      case 15: {
         DateTime dateTime = (DateTime)this.first;
         TimePickerState timePickerState = (TimePickerState)this.second;
         Function1 onTimeSelected = (Function1)this.third;
         State enabledState = (State)this.fourth;
         // When the low two bits of changedArg equal 2 and the composer reports it may skip, the
         // body is skipped to the group end and nothing below runs.
         if ((((Integer)changedArg).intValue() & 3) == 2 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
            return Unit.INSTANCE;
         }

         ComposerImpl composerImpl = (ComposerImpl)composer;
         int currentFlags = this.flags;
         // Uses | rather than || so every change check runs on each pass; short-circuiting would
         // skip later checks and shift the composer's remembered slots.
         boolean changed = composerImpl.h(dateTime) | composerImpl.changed(currentFlags) | composerImpl.h(timePickerState) | composerImpl.f(onTimeSelected);
         Object value = composerImpl.rememberedValue();
         // Rebuilds when any key changed or the slot is still empty on first composition; for
         // example, same dateTime and state but a new flags value yields a fresh
         // GlobalSettingsDeferredAction, otherwise the stored one is reused.
         if (changed || value == Composer.Companion.getEmpty()) {
            value = new GlobalSettingsDeferredAction(dateTime, currentFlags, timePickerState, onTimeSelected);
            composerImpl.updateRememberedValue(value);
         }

         // Reading enabledState during composition ties this branch to that State, so a new
         // enabled value recomposes it.
         ButtonKt.c((Function0)value, null, (Boolean)enabledState.getValue(), null, null, null, null, null, null, ComposableSingletons$FSTimePickerDialogKt.buttonContent, composerImpl, 0x30000000, 0x1fa);
         return Unit.INSTANCE;
      }
      case 14:
         // Sets bit 0 of flags before converting: flags 6 becomes 7 and then goes through
         // updateChangedFlags.
         FSTextFieldKt.FSTextField((FSTextFieldUiModel)this.first, (Function1)this.second, (Modifier)this.third, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
         break;
      case 13:
         FSErrorScreenKt.FSErrorScreen((ErrorScreenData)this.first, (Function0)this.second, (Function0)this.fourth, (String)this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
         break;
      case 12:
         // Uses a fixed changed value because flags here holds the selected index.
         FSCountryBottomSheetKt.CountryBottomSheet((Modifier)this.first, (ImmutableList)this.second, this.flags, (Function1)this.third, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(196657));
         break;
      case 11:
         // Changed value is just 1, and flags follows the composer arguments as the last
         // parameter.
         ExploreCarouselComposableKt.ExperienceCarousel((Modifier)this.first, (ThingsToDoExperienceUiModel.Experience)this.second, (Shape)this.third, (Function2)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(0x1), this.flags);
         break;
      case 10:
         FSImageFieldViewKt.FSImageFieldView((ServiceRequestFormField.FSImageFieldUiModel)this.first, (byte[])this.second, (Modifier)this.third, (Function2)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
         break;
      case 9:
         PrivateJetFeaturedTripsPageKt.FeaturedTripsContent((PrivateJetSummaryResponse)this.first, (AvailabilityLabels)this.second, (Function1)this.third, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
         break;
      case 8:
         EtaUpdateScreenContentKt.PreArrivalTimeScreen((PreArrivalTimeViewModel)this.first, (Function0)this.second, (Function0)this.third, (PreArrivalTimeFragment$onCreateView$1$1$1$2)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
         break;
      case 7:
         ReserveTableSuccessPageKt.successContent((UiReserveTableSuccessContent)this.first, (Function0)this.second, (Function0)this.third, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
         break;
      case 6:
         ReserveTablePageKt.ListSelectionCard((String)this.third, (List)this.first, (String)this.fourth, (Function1)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
         break;
      case 5:
         // flags is the second positional argument, and the changed value is just 1.
         ReserveTablePageKt.GuestCounter((String)this.third, this.flags, (Function0)this.first, (Function0)this.second, (Modifier)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(0x1));
         break;
      case 4:
         CompleteProfilePreferencesBottomScreenKt.CompleteProfilePreferencesContent((UiCompleteProfilePreferences)this.first, (Function0)this.second, (Function0)this.third, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
         break;
      case 3:
         IconsScreenKt.IconsContent((List)this.first, (String)this.third, (Function1)this.second, (GlobalSettingsActivity$onCreate$1$1$1)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
         break;
      case 2:
         PaymentConfirmationContentKt.PaymentConfirmationContent((TransactionDetailsUiModel)this.first, (UiMyFinanceInformationContent)this.second, (Modifier)this.third, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
         break;
      case 1:
         MyFinanceHowToPayScreenKt.HowToPayContent((String)this.third, (Modifier)this.first, (UiMyFinanceInformationContent)this.second, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
         break;
      case 0:
         EliteOffersScreenKt.EliteOffersSection((List)this.first, (ActivityActionCallback)this.second, (String)this.third, (String)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
         break;
      default:
         // Reached by every variant outside 0 to 15, including negatives; like case 11 it passes
         // flags after the changed value.
         FSVerticalRadioGroupKt.FSVerticalRadioGroup((FSVerticalRadioGroupUiModel)this.first, (Modifier)this.second, (Function1)this.third, (Function1)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(0x1), this.flags);
      }

      return Unit.INSTANCE;
   }
}
