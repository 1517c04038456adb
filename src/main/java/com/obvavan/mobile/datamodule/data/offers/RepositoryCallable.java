/*
 * Defers one of several repository or remote-config actions until call() runs, with kind choosing
 * the action and fixing how target and argument are cast. Kinds 0 to 2 hand a string to an offers,
 * property or reservation repository helper; kind 3 builds a messenger sign-in Completable; kinds
 * 4 and up pass their argument to static FirebaseRemoteConfig or ConfigCacheClient helpers.
 * Nothing runs at construction, so each call() repeats the work.
 */
package com.obvavan.mobile.datamodule.data.offers;

import com.obvavan.mobile.datamodule.data.propertyRepository.PropertyRepositoryImpl;
import com.obvavan.mobile.datamodule.data.reservationData.ReservationRepositoryImpl;
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser;
import com.obvavan.mobile.features.searchhome.presentation.SwitchingRxAdapter;
import com.obvavan.mobile.features.signIn.domain.SignInUseCase;
import com.obvavan.mobile.features.signIn.domain.SignInUseCaseLambda;
import com.google.firebase.remoteconfig.CustomSignals;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete;
import io.reactivex.internal.operators.completable.CompletablePeek;

import java.util.concurrent.Callable;

public final class RepositoryCallable implements Callable {
  public final int kind;
  /**
   * Untyped so one class can serve every kind; the constructor does not check that target and
   * argument match the kind, so a mismatch only surfaces at the cast in call().
   */
  public final Object target;
  public final Object argument;

  public RepositoryCallable(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.argument = obj2;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        return OffersRepositoryImpl.loadOffersByKey((OffersRepositoryImpl) this.target, (String) this.argument);
      case 1:
        return PropertyRepositoryImpl.fetchGalleryPipeline((PropertyRepositoryImpl) this.target, (String) this.argument);
      case 2:
        return ReservationRepositoryImpl.findDomainStaysForProperty((ReservationRepositoryImpl) this.target, (String) this.argument);
      case 3: {
        SignInUseCase useCase = (SignInUseCase) this.target;
        DomainUser user = (DomainUser) this.argument;
        Completable completable = useCase.messengerRepository.signInToMessenger(user);
        SignInUseCaseLambda callback = new SignInUseCaseLambda(useCase, 0);
        // The peek stage sits upstream of the error swallowing, so it observes the sign-in result
        // before any error is converted to completion.
        CompletablePeek peek = completable.d(new SwitchingRxAdapter(callback, 2));
        // messenger sign-in failures are swallowed
        return new CompletableOnErrorComplete(peek);
      }
      case 4:
        return FirebaseRemoteConfig.c((FirebaseRemoteConfig) this.target, (CustomSignals) this.argument);
      case 5:
        return FirebaseRemoteConfig.a((FirebaseRemoteConfig) this.target, (FirebaseRemoteConfigSettings) this.argument);
      // Any kind above 5 lands here.
      default:
        return ConfigCacheClient.b((ConfigCacheClient) this.target, (ConfigContainer) this.argument);
    }
  }
}
