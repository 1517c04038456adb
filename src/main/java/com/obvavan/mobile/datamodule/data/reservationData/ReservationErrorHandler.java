package com.obvavan.mobile.datamodule.data.reservationData;

import io.reactivex.functions.Function;

/**
 * Forwards an emitted {@link Throwable}, together with the bound {@link ReservationRepositoryImpl},
 * to the fallback helper chosen by {@code selector} and returns its result.
 */
public final class ReservationErrorHandler implements Function {

    public final int selector;
    public final ReservationRepositoryImpl repository;

    /**
     * The repository is bound once, and every error routed through this handler reaches the same
     * instance.
     */
    public ReservationErrorHandler(ReservationRepositoryImpl repository, int selector) {
        this.selector = selector;
        this.repository = repository;
    }

    /**
     * Routes {@link Throwable} to the corresponding fallback implementation.
     *
     * @param error emitted {@link Throwable} from the Rx chain
     * @return the fallback emission
     */
    @Override
    public Object apply(Object error) {
        // Only selector 0 takes the merge fallback; every other value takes the
        // online-by-confirmation fallback. A non-Throwable argument throws ClassCastException.
        return switch (selector) {
            case 0 -> fetchFallbackOnError((Throwable) error);
            default -> onLoadReservationByConfirmationOnlineError((Throwable) error);
        };
    }

    private Object fetchFallbackOnError(Throwable throwable) {
        return ReservationRepositoryImpl.fetchSingleReservationForMergeFallback(this.repository, throwable);
    }

    private Object onLoadReservationByConfirmationOnlineError(Throwable throwable) {
        return ReservationRepositoryImpl.fetchSingleReservationOnlineFallback(this.repository, throwable);
    }
}
