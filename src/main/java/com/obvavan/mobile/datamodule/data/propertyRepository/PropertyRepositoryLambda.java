/*
 * Adapts RxJava's Consumer, Function, Predicate and BiFunction to static helpers of
 * PropertyRepositoryImpl, ReservationRepositoryImpl and PropertyToDomainPropertyMapper, so a
 * single class can fill every operator slot in the property and reservation pipelines. One kind
 * number space is shared across the four methods: each method matches only its own kinds and sends
 * any other kind to its default branch. The target is stored untyped and cast per kind to
 * whichever handler or lambda the helper expects, often a PropertyResultHandler or
 * PropertyKeyHandler from this package.
 */
package com.obvavan.mobile.datamodule.data.propertyRepository;

import coil.compose.g;

import com.obvavan.core.presentation.PresentationLambda;
import com.obvavan.mobile.core.data.DataModuleLambda;
import com.obvavan.mobile.datamodule.data.propertyRepository.mapper.PropertyToDomainPropertyMapper;
import com.obvavan.mobile.datamodule.data.reservationData.ReservationRepositoryImpl;
import com.obvavan.mobile.datamodule.data.reservationData.ReservationRepositoryInvoker;
import com.obvavan.mobile.datamodule.data.reservationData.ReservationRepositoryPairInvoker;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import unnamed.SwitchLambda;

public final class PropertyRepositoryLambda implements Consumer, Function, Predicate, BiFunction {
  public final int kind;
  public final Object target;

  /**
   * The kind must match both the target's type and the interface method the stream will call,
   * since nothing here checks either; for example kind 9 only makes sense as a Predicate with a
   * PropertyResultHandler target.
   */
  public PropertyRepositoryLambda(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override // io.reactivex.functions.Consumer
  public void accept(Object obj) {
    // Consumers return nothing; each helper is given the raw emitted value uncast.
    switch (this.kind) {
      case 0:
        PropertyRepositoryImpl.runGalleryConsumer((PropertyResultHandler) this.target, obj);
        return;
      case 13:
        PropertyRepositoryImpl.runConsumerOnObject((PropertyResultHandler) this.target, obj);
        return;
      case 22:
        ReservationRepositoryImpl.acceptBffOnlineResult((ReservationRepositoryInvoker) this.target, obj);
        return;
      // Every kind but 0, 13 and 22 falls here, so accept treats it as a reservation online result
      // and casts target to ReservationRepositoryInvoker.
      default:
        ReservationRepositoryImpl.acceptReservationOnlineResult((ReservationRepositoryInvoker) this.target, obj);
        return;
    }
  }

  @Override // io.reactivex.functions.Function
  public Object apply(Object obj) {
    switch (this.kind) {
      case 1:
        return PropertyRepositoryImpl.applyEnglishContentFlatMapper((SwitchLambda) this.target, obj);
      case 2:
        return PropertyRepositoryImpl.applyDomainListFlatMapper((PropertyResultHandler) this.target, obj);
      case 3:
        return PropertyRepositoryImpl.applyAllPropertiesListMapper((PropertyResultHandler) this.target, obj);
      case 4:
        // Kind 4 expects a Throwable and is the only Function case here whose target is the
        // repository itself rather than a handler.
        return PropertyRepositoryImpl.emptyPropertyListOnError((PropertyRepositoryImpl) this.target, (Throwable) obj);
      case 5:
        return PropertyRepositoryImpl.applyShortCodeDomainMapper((PropertyResultHandler) this.target, obj);
      case 6:
        return PropertyRepositoryImpl.applyChatDomainFlatMapper((PropertyResultHandler) this.target, obj);
      case 7:
        return PropertyRepositoryImpl.applyEnglishFallbackFunction((SwitchLambda) this.target, obj);
      case 8:
        return PropertyRepositoryImpl.applyContentMapper((PropertyKeyHandler) this.target, obj);
      case 10:
        return PropertyRepositoryImpl.applyPropertyMapper((PropertyKeyHandler) this.target, obj);
      case 11:
        return PropertyRepositoryImpl.applyPropertyLookupFunction((g) this.target, obj);
      case 12:
        return PropertyRepositoryImpl.applyDomainPropertyFlatMapper((PropertyResultHandler) this.target, obj);
      case 15:
        return PropertyRepositoryImpl.applyChatLookupMapper((PropertyKeyHandler) this.target, obj);
      case 16:
        return PropertyRepositoryImpl.applyShortCodeFlatMapper((PropertyKeyHandler) this.target, obj);
      case 17:
        return PropertyRepositoryImpl.applyChatPropertyMapper((g) this.target, obj);
      case 18:
        return PropertyRepositoryImpl.applyGalleryFlatMapper((PropertyKeyHandler) this.target, obj);
      case 19:
        // Kinds 19 and 20 route to the domain mapper rather than a repository, with a
        // PresentationLambda target.
        return PropertyToDomainPropertyMapper.invokeListMapper((PresentationLambda) this.target, obj);
      case 20:
        return PropertyToDomainPropertyMapper.invokePropertyMapper((PresentationLambda) this.target, obj);
      case 21:
        return ReservationRepositoryImpl.invokeReservationListFunction((DataModuleLambda) this.target, obj);
      case 23:
        return ReservationRepositoryImpl.invokeBffOnlineSingleFunction((DataModuleLambda) this.target, obj);
      case 25:
        return ReservationRepositoryImpl.invokeDomainReservationsFunction((g) this.target, obj);
      case 26:
        return ReservationRepositoryImpl.invokeFetchOnlineSingle((SwitchLambda) this.target, obj);
      // Any kind not listed above, such as 9 or 22, ends here if apply is called, casting target
      // to ReservationRepositoryInvoker.
      default:
        return ReservationRepositoryImpl.invokeOnlineReservationFlatMap((ReservationRepositoryInvoker) this.target, obj);
    }
  }

  @Override // io.reactivex.functions.BiFunction
  public Object apply(Object obj, Object obj2) {
    switch (this.kind) {
      case 24:
        return ReservationRepositoryImpl.invokeCombineFetchedReservations((ReservationRepositoryPairInvoker) this.target, obj, obj2);
      // Only kind 24 is matched; every other kind used as a BiFunction combines the two values
      // through the zip combiner.
      default:
        return ReservationRepositoryImpl.invokeZipCombiner((ReservationRepositoryPairInvoker) this.target, obj, obj2);
    }
  }

  @Override // io.reactivex.functions.Predicate
  public boolean test(Object obj) {
    switch (this.kind) {
      case 9:
        return PropertyRepositoryImpl.applyPropertyBooleanPredicate((PropertyResultHandler) this.target, obj);
      // Kind 9 checks the property side; every other kind used as a Predicate runs the chat check.
      default:
        return PropertyRepositoryImpl.applyChatBooleanPredicate((PropertyResultHandler) this.target, obj);
    }
  }
}
