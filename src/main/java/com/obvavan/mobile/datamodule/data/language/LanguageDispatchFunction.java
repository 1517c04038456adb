/*
 * Acts as an RxJava Predicate, Function and Consumer at once. Each call goes to a static callback
 * of the language, LWC, messenger, offers or property repository, with the stored Function1 passed
 * along. The caseId set at construction picks the callback in apply and test, while accept always
 * goes to onPropertyResult. Each branch casts the stored function to the class its callback takes,
 * so every caseId must be paired with a function of the matching class when the instance is built.
 */
package com.obvavan.mobile.datamodule.data.language;

import coil.compose.g;

import coil.disk.a_2;

import com.obvavan.mobile.core.data.DataModuleLambda;
import com.obvavan.mobile.datamodule.data.lwc.LwcDispatchFunction;
import com.obvavan.mobile.datamodule.data.lwc.LwcRepoImpl;
import com.obvavan.mobile.datamodule.data.messenger.MessengerServiceImpl;
import com.obvavan.mobile.datamodule.data.offers.OffersRepositoryInvoker;
import com.obvavan.mobile.datamodule.data.offers.OffersRepositoryImpl;
import com.obvavan.mobile.datamodule.data.offers.OffersRepositoryRouter;
import com.obvavan.mobile.datamodule.data.propertyRepository.PropertyKeyHandler;
import com.obvavan.mobile.datamodule.data.propertyRepository.PropertyRepositoryImpl;
import com.obvavan.mobile.datamodule.data.propertyRepository.PropertyResultHandler;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class LanguageDispatchFunction implements Predicate, Function, Consumer {
    /**
     * The numbering is shared by apply and test. Test handles 0, 9 and 14 and sends any other
     * value to handleEpochAndOffset. Apply handles 1 to 8, 10 to 13, 15 to 19 and 21 to 27, and
     * sends any other value to handlePropertyKey.
     */
    public final int caseId;
    public final Function1 function;

    public LanguageDispatchFunction(int i, Function1 function1) {
        this.caseId = i;
        this.function = function1;
    }

    // Dispatches to the repository callback selected by caseId.
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.caseId;
        Function1 function1 = this.function;
        switch (i) {
            case 1:
                // The cast happens inside each branch, so a function of the wrong class throws
                // ClassCastException only when that case runs, not when the instance is built.
                return LanguageRepositoryImpl.fetchLanguagesWithDelay((DataModuleLambda) function1, obj);
            case 2:
                return LanguageRepositoryImpl.mapLanguageList((LanguageListFunction) function1, obj);
            case 3:
                return LanguageRepositoryImpl.flatMapLanguageList((LanguageListFunction) function1, obj);
            case 4:
                return LanguageRepositoryImpl.concatMapLanguageList((LanguageListFunction) function1, obj);
            case 5:
                return LwcRepoImpl.mapLwcResponse((LwcDispatchFunction) function1, obj);
            case 6:
                return LwcRepoImpl.flatMapLwcResponse((LwcDispatchFunction) function1, obj);
            case 7:
                return LwcRepoImpl.flattenLwcResponse((LwcDispatchFunction) function1, obj);
            case 8:
                // Cases 8 and 27 cast to the same function class, as do cases 15 and 25, while the
                // other cases take their own named types.
                return MessengerServiceImpl.mapMessengerResponse((a_2) function1, obj);
            case 10:
                return OffersRepositoryImpl.mapOffers((OffersRepositoryInvoker) function1, obj);
            case 11:
                return OffersRepositoryImpl.loadOffers((OffersRepositoryRouter) function1, obj);
            case 12:
                return OffersRepositoryImpl.loadOfferDetails((OffersRepositoryRouter) function1, obj);
            case 13:
                return OffersRepositoryImpl.mapOfferDetails((OffersRepositoryInvoker) function1, obj);
            case 15:
                return OffersRepositoryImpl.mapOfferResponse((g) function1, obj);
            case 16:
                return OffersRepositoryImpl.mapOfferCategories((OffersRepositoryInvoker) function1, obj);
            case 17:
                return OffersRepositoryImpl.loadOfferCategories((OffersRepositoryRouter) function1, obj);
            case 18:
                return OffersRepositoryImpl.loadOfferProperties((OffersRepositoryRouter) function1, obj);
            case 19:
                return OffersRepositoryImpl.mapOfferProperties((OffersRepositoryInvoker) function1, obj);
            case 21:
                return PropertyRepositoryImpl.mapProperties((DataModuleLambda) function1, obj);
            case 22:
                return PropertyRepositoryImpl.mapPropertyList((DataModuleLambda) function1, obj);
            case 23:
                return PropertyRepositoryImpl.mapPropertyDetails((DataModuleLambda) function1, obj);
            case 24:
                return PropertyRepositoryImpl.handlePropertyResult((PropertyResultHandler) function1, obj);
            case 25:
                return PropertyRepositoryImpl.mapPropertyResponse((g) function1, obj);
            case 26:
                return PropertyRepositoryImpl.mapPropertyKey((PropertyKeyHandler) function1, obj);
            case 27:
                return PropertyRepositoryImpl.mapPropertyData((a_2) function1, obj);
            default:
                // Any caseId not listed above, for example 0, 9 or 14, reaches this branch and
                // needs a PropertyKeyHandler.
                return PropertyRepositoryImpl.handlePropertyKey((PropertyKeyHandler) function1, obj);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Ignores caseId, so the stored function must be a PropertyResultHandler whenever this
        // instance is used as a Consumer.
        PropertyRepositoryImpl.onPropertyResult((PropertyResultHandler) this.function, obj);
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        int i = this.caseId;
        // This cast runs before the switch, so every predicate case, the default included, needs a
        // DataModuleLambda. A test call on an instance built with another function class throws
        // ClassCastException.
        DataModuleLambda function1 = (DataModuleLambda) this.function;
        switch (i) {
            case 0:
                return LanguageRepositoryImpl.filterLanguages(function1, obj);
            case 9:
                return OffersRepositoryImpl.filterOffers(function1, obj);
            case 14:
                return OffersRepositoryImpl.filterOfferDetails(function1, obj);
            default:
                return PropertyRepositoryImpl.handleEpochAndOffset(function1, obj);
        }
    }
}
