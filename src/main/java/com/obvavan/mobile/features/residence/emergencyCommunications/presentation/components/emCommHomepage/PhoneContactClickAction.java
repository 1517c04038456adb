/*
 * Binds one phone contact, together with its property, residence and guest context, into a
 * no-argument click action. invoke forwards them to a six-argument handler, with the literal
 * "phone" as the first argument and the contact id last.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage;

import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.Contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

public final class PhoneContactClickAction implements Function0 {
    public final Function6 onContactClick;
    public final String propertyCode;
    public final String residenceId;
    public final String guestId;
    public final String title;
    public final Contact contact;

    public PhoneContactClickAction(Function6 onContactClick, String propertyCode, String residenceId,
                                   String guestId, String title, Contact contact) {
        this.onContactClick = onContactClick;
        this.propertyCode = propertyCode;
        this.residenceId = residenceId;
        this.guestId = guestId;
        this.title = title;
        this.contact = contact;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The contact must be non-null here. A null contact id is replaced by an empty string, so
        // the handler always receives a string.
        String it = this.contact.getContactId();
        if (it == null) {
            it = "";
        }
        this.onContactClick.invoke("phone", this.propertyCode, this.residenceId, this.guestId, this.title, it);
        return Unit.INSTANCE;
    }
}
