package com.obvavan.mobile.datamodule.data.reservationData;

import com.google.common.util.concurrent.SimpleTimeLimiter;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * {@link Callable} that runs the operation chosen by {@code selector} with the stored arguments:
 * <ul>
 *   <li>{@code 0}: fetch the online reservation source for the given parameters</li>
 *   <li>otherwise: invoke a reflective method on a target with the given arguments</li>
 * </ul>
 */
public final class ReservationCallable implements Callable {

    public final int selector;
    public final Object first;
    public final Object second;
    /**
     * Typed Serializable so it can hold either a String for selector 0 or an Object[] otherwise,
     * since Java arrays are Serializable.
     */
    public final Serializable third;

    public ReservationCallable(Object first, Object second, Serializable third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object call() throws Exception {
        return switch (selector) {
            // Selector 0 requires first to be a ReservationRepositoryImpl, second a HashMap and
            // third a String.
            case 0 -> ReservationRepositoryImpl.findReservationOnlineSource((ReservationRepositoryImpl) first, (HashMap) second, (String) third);
            // Any other selector requires first to be a Method and third an Object[]. Checked
            // exceptions propagate out of call unchanged.
            default -> SimpleTimeLimiter.b((Method) first, second, (Object[]) third);
        };
    }
}
