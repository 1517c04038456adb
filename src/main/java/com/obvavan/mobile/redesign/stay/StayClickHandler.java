/*
 * Serves as a click callback for the stay page whose three untyped fields are read differently by
 * kind. Kind 0 treats them as an activity callback, the stay ui model and an info page, and sends
 * an InfoPageAction built from the model's domain property. Any other kind treats them as a
 * two-argument function, an experience and a things-to-do click action. That branch passes the
 * experience's action text together with the wrapped action.
 */
package com.obvavan.mobile.redesign.stay;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainPropertyInfoPage;
import com.obvavan.mobile.redesign.stay.model.ExperienceActivityAction;
import com.obvavan.mobile.redesign.stay.model.InfoPageAction;
import com.obvavan.mobile.redesign.stay.model.StayUiModel;
import com.obvavan.mobile.redesign.stay.model.ThingsToDoAllClickAction;
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StayClickHandler implements Function0 {

    public final int kind;
    public final Object callback;
    public final Object model;
    public final Object item;

    /**
     * The field types are checked only by the casts in invoke, so objects that do not match the
     * kind fail with ClassCastException on click, not here.
     */
    public StayClickHandler(Object callback, int kind, Object model, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.model = model;
        this.item = item;
    }

    @Override
    public Object invoke() {
        switch(kind) {
            case 0: {
                ActivityActionCallback callback = (ActivityActionCallback)this.callback;
                StayUiModel uiModel = (StayUiModel)this.model;
                DomainPropertyInfoPage page = (DomainPropertyInfoPage)this.item;
                callback.onAction(new InfoPageAction(uiModel.getDomainProperty(), page) );
                return Unit.INSTANCE;
            }
            default : {
                Function2 callback = (Function2)this.callback;
                ThingsToDoExperienceUiModel.Experience experience = (ThingsToDoExperienceUiModel.Experience)this.model;
                ThingsToDoAllClickAction action = (ThingsToDoAllClickAction)this.item;
                callback.invoke(experience.getActionText(), new ExperienceActivityAction(action) );

                return Unit.INSTANCE;
            }
        }
    }

}
