/*
 * A one-argument handler with two variants. Variant 0 takes a boolean and, when it is true, sends
 * a "navigation_menu" screen view built from the menu view model's user and reservations; false
 * does nothing. Any other variant ignores its argument and sends LegalAndPrivacyActivityAction to
 * the stored callback. target holds a HomeBottomSheetFragment for variant 0 and an
 * ActivityActionCallback otherwise.
 */
package com.obvavan.mobile.redesign.bottomSheet;

import com.obvavan.analyticsmodule.analytics.AnalyticsUtilsKt;
import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation;
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser;
import com.obvavan.mobile.redesign.home.model.LegalAndPrivacyActivityAction;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

public final class HomeBottomSheetClickHandler implements Function1 {
    public final int variant;
    public final Object target;

    public HomeBottomSheetClickHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit result;
        switch (this.variant) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                HomeBottomSheetFragment homeBottomSheetFragment = (HomeBottomSheetFragment) this.target;
                if (zBooleanValue) {
                    HomeBottomSheetMenuViewModel menuViewModel = homeBottomSheetFragment.getMenuViewModel();
                    menuViewModel.getClass();
                    // The properties are rebuilt on every true call, so nothing carries over from
                    // one screen event to the next.
                    HashMap map = new HashMap();
                    map.put("site_section", "home screen and nav");
                    DomainUser domainUser = menuViewModel.user;
                    // User fields are added only when a user is loaded. A missing memberships,
                    // profile id or golden id is sent as an empty string instead of being left
                    // out.
                    if (domainUser != null) {
                        String memberships = domainUser.getMemberships();
                        if (memberships == null) {
                            memberships = "";
                        }
                        map.put("user_type", memberships);
                        DomainUser domainUser2 = menuViewModel.user;
                        String profileId = domainUser2 != null ? domainUser2.getProfileId() : null;
                        if (profileId == null) {
                            profileId = "";
                        }
                        map.put("user_id", profileId);
                        DomainUser domainUser3 = menuViewModel.user;
                        String goldenId = domainUser3 != null ? domainUser3.getGoldenId() : null;
                        map.put("golden_id", goldenId != null ? goldenId : "");
                    }
                    // Pick the reservation whose arrival date is closest to now
                    Iterator<DomainReservation> it = menuViewModel.reservations.iterator();
                    // The scan keeps the smallest absolute gap between arrival and now, so past
                    // and future arrivals compete equally, and on a tie the earlier item in the
                    // list stays. For example, arrivals 3 days ago and 5 days ahead give the one
                    // from 3 days ago.
                    DomainReservation closestReservation = null;
                    if (it.hasNext()) {
                        closestReservation = it.next();
                        if (it.hasNext()) {
                            // With a single reservation no distance is computed, and that
                            // reservation is used as it is.
                            long closestDistance = Math.abs(closestReservation.getArrivalDate().getMillis() - DateTime.now().getMillis());
                            do {
                                DomainReservation reservation = it.next();
                                long distance = Math.abs(reservation.getArrivalDate().getMillis() - DateTime.now().getMillis());
                                if (closestDistance > distance) {
                                    closestReservation = reservation;
                                    closestDistance = distance;
                                }
                            } while (it.hasNext());
                        }
                    }
                    // An empty reservation list leaves upcoming_stay out of the event.
                    if (closestReservation != null) {
                        map.put("upcoming_stay", AnalyticsUtilsKt.inStayStatus(closestReservation));
                    }
                    menuViewModel.analyticsManager.trackScreen("navigation_menu", map);
                }
                result = Unit.INSTANCE;
                break;
            default:
                ((ActivityActionCallback) this.target).onAction(LegalAndPrivacyActivityAction.INSTANCE);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
