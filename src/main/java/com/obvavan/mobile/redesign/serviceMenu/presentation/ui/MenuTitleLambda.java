/*
 * Supplies a no-argument action that reads the model's title and hands it to onSelect. When the
 * title is null it uses a fixed default instead, and _id chooses which default.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui;

import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemsUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Passes the menu title, or a default one when it is missing, to the selection callback.
public final class MenuTitleLambda implements kotlin.jvm.functions.Function0 {
    public final ServiceMenuItemsUiModel model;
    public final Function1 onSelect;

    /**
     * Selects the fallback text: 0 gives "Request Services", and any other value gives "In-Room
     * Comforts".
     */
    public final int _id;

    public MenuTitleLambda(Function1 onSelect, ServiceMenuItemsUiModel model, int i) {
        this._id = i;
        this.model = model;
        this.onSelect = onSelect;
    }

    @Override public Object invoke() {
        switch (_id) {
            case 0: {
                // The title is read each time the action runs, not when the object is constructed.
                String title = model.getTitle();
                // Only null is replaced, so an empty or blank title still reaches onSelect
                // unchanged.
                if (title == null) title = "Request Services";
                onSelect.invoke(title);
                return Unit.INSTANCE;
            }
            default: {
                String title = model.getTitle();
                if (title == null) title = "In-Room Comforts";
                onSelect.invoke(title);
                return Unit.INSTANCE;
            }
        }
    }
}
