/*
 * Routes Rx callbacks to static helpers in the reservation, settings and user data layers and in
 * domain use cases. Each instance holds one untyped target and an integer selector. Which
 * interface method the Rx operator calls decides which selector table applies: apply switches over
 * many selectors and accept over two branches, while run and test ignore the selector and each
 * call one fixed helper. One instance can be passed wherever any of the four interfaces is
 * expected, so the target and selector must suit the method that will actually be called.
 */
package com.obvavan.mobile.datamodule.data.reservationData;

import coil.compose.g;
import coil.disk.a_2;

import com.obvavan.core.presentation.PresentationLambda;
import com.obvavan.mobile.core.data.DataModuleLambda;
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInErrorResponseMapper;
import com.obvavan.mobile.datamodule.data.reservationData.mapper.ReservationPropertyMapperFunction;
import com.obvavan.mobile.datamodule.data.reservationData.mapper.ReservationToDomainReservationMapper;
import com.obvavan.mobile.datamodule.data.settingsrepository.SettingsRepositoryImpl;
import com.obvavan.mobile.datamodule.data.userData.UserRepositoryImpl;
import com.obvavan.mobile.datamodule.data.userData.mapper.SwitchDispatchFunction;
import com.obvavan.mobile.datamodule.data.userData.mapper.UserToDomainUserMapper;
import com.obvavan.mobile.datamodule.domain.usecase.IsUserCheckedInUseCase;
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import unnamed.SwitchLambda;

/**
 * Adapts the RxJava {@link Function}, {@link Consumer}, {@link Action} and {@link Predicate}
 * interfaces to static helpers, choosing the helper by {@code selector} and passing the
 * bound {@code target} along with the emitted value.
 */
public final class ReservationFunctionDispatcher implements Function, Consumer, Action, Predicate {

    /**
     * Handed to the chosen helper as its first argument. Its runtime class must match the cast
     * used by the selector in play, otherwise the call fails with a ClassCastException.
     */
    public final Object target;
    /**
     * The meaning of a value depends on the method called. For example, 1 in accept saves a
     * property, while 1 in apply falls through to the default branch.
     */
    public final int selector;

    public ReservationFunctionDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(Object p0) {
        // Selector 1 saves the emitted value through the repository invoker. Every other value,
        // including 0, updates user state, so the target must then be of the type cast in that
        // branch.
        switch (selector) {
            case 1 -> ReservationRepositoryImpl.saveProperty((ReservationRepositoryInvoker) target, p0);
            default -> IsUserCheckedInUseCase.updateUserState((a_2) target, p0);
        }
    }

    @Override
    public Object apply(Object p0) {
        // Any selector not listed here reaches the default branch and needs a
        // SwitchDispatchFunction target. This includes 1, 22, 25, 26, negatives and anything above
        // 28. The emitted value is passed through uncast, and each helper casts it as it needs.
        return switch (selector) {
            case 6 -> ReservationRepositoryImpl.logFetchSourceUpdate((ReservationRepositoryInvoker) target, p0);
            case 2 -> ReservationRepositoryImpl.fetchPropertiesAfterReservation((ReservationRepositoryInvoker) target, p0);
            case 4 -> ReservationRepositoryImpl.mapIntegerToEmpty((ReservationRepositoryInvoker) target, p0);
            case 3 -> ReservationRepositoryImpl.mapReservationsToDisplay((SwitchLambda) target, p0);
            case 5 -> ReservationRepositoryImpl.returnReservationOnErrorResponse((PresentationLambda) target, p0);
            case 7 -> ReservationRepositoryImpl.mapEmptyToCheckIn((ReservationRepositoryInvoker) target, p0);
            case 8 -> ReservationRepositoryImpl.invokeMapErrorToCheckIn((ReservationRepositoryInvoker) target, p0);
            case 9 -> ReservationRepositoryImpl.convertString((ReservationRepositoryInvoker) target, p0);
            case 10 -> ReservationRepositoryImpl.fetchFloatMapped((DataModuleLambda) target, p0);
            case 11 -> ReservationRepositoryImpl.getIntReservationSingle((DataModuleLambda) target, p0);
            case 0 -> ReservationRepositoryImpl.mapBooleanInput((PresentationLambda) target, p0);
            case 12 -> ReservationRepositoryImpl.fetchListMapped((g) target, p0);
            case 13 -> CheckInErrorResponseMapper.handleThrowable((PresentationLambda) target, p0);
            case 14 -> CheckInErrorResponseMapper.raiseForObvaVanResponse((DataModuleLambda) target, p0);
            case 15 -> ReservationToDomainReservationMapper.resolveDomainPropertyFromListArgument((PresentationLambda) target, p0);
            case 16 -> ReservationToDomainReservationMapper.mapPropertyToDomainReservation((PresentationLambda) target, p0);
            case 17 -> ReservationToDomainReservationMapper.buildUserWithAllReservationsFromReservationList((PresentationLambda) target, p0);
            case 18 -> ReservationToDomainReservationMapper.mapUsingPropertyMapper((ReservationPropertyMapperFunction) target, p0);
            case 19 -> ReservationToDomainReservationMapper.buildUsingPropertyMapper((ReservationPropertyMapperFunction) target, p0);
            case 20 -> SettingsRepositoryImpl.invokeFindById((a_2) target, p0);
            case 21 -> UserRepositoryImpl.mapUserIfPresent((a_2) target, p0);
            case 24 -> IsUserCheckedInUseCase.selectDomainUser((SwitchDispatchFunction) target, p0);
            case 27 -> IsUserCheckedInUseCase.processWithResult((PresentationLambda) target, p0);
            case 28 -> IsUserSignedInUseCase.evaluateUserSignIn((SwitchDispatchFunction) target, p0);
            case 23 -> UserToDomainUserMapper.mapSingleUser((a_2) target, p0);
            default -> IsUserSignedInUseCase.emitBooleanForGathered((SwitchDispatchFunction) target, p0);
        };
    }

    @Override
    public void run() {
        // Ignores the selector, and since an Action receives no emitted value, only the target
        // reaches the helper. The target must be a UserRepositoryImpl.
        UserRepositoryImpl.applyReservationUpdate((UserRepositoryImpl) target);
    }

    @Override
    public boolean test(Object p0) {
        // Ignores the selector. The boolean from the helper decides whether a Predicate-based
        // operator keeps the item, and the target must be a SwitchDispatchFunction.
        return IsUserCheckedInUseCase.isPropertyValidWithHotelCode((SwitchDispatchFunction) target, p0);
    }
}
