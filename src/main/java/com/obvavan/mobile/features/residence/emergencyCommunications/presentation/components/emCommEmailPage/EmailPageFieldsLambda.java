/*
 * Adapts five different form composables to the single two-argument form that Compose uses for
 * composable bodies. Each constructor fixes kind to one value from 0 to 4 and stores its arguments
 * in primaryFlag, secondaryFlag and five shared Object slots. invoke casts those slots back to the
 * types the matching composable expects. Kind 0 is a floating-label dropdown, 1 a guest item card,
 * 2 an expandable card item, 3 a radio group and 4 a vertical checkbox item. The slot a value
 * lands in differs per kind, so a constructor and its case in invoke must be changed together.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestListPageKt;
import com.obvavan.mobile.widget.compose.FSExpandableCardItemKt;
import com.obvavan.mobile.widget.compose.FSRadioKt;
import com.obvavan.mobile.widget.compose.FSVerticalCheckboxGroupKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailPageFieldsLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * onAction, label, text, extra and content are generic slots whose type depends on kind. For
     * example, label is a title string for kinds 0, 2 and 3 but a Modifier for kind 4.
     */
    public final Object onAction;
    public final Object label;
    public final Object text;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Object extra;
    public final Object content;

    /**
     * Kind 2: the title goes to label, the icon to extra, the click handler to onAction, the
     * modifier to content and the description to text.
     */
    public EmailPageFieldsLambda(String title, ImageVector icon, Function0 onClick, Modifier modifier, boolean isSelected, boolean isEnabled,
            String description, int changed) {
        this.kind = 2;
        this.label = title;
        this.extra = icon;
        this.onAction = onClick;
        this.content = modifier;
        this.primaryFlag = isSelected;
        this.secondaryFlag = isEnabled;
        this.text = description;
    }

    /**
     * Kind 1: the Modifier sits in onAction and the click handler in content, the reverse of kind
     * 2.
     */
    public EmailPageFieldsLambda(Modifier modifier, String name, String details, boolean isSelected, boolean isEnabled, String actionLabel, Function0 onClick, int changed) {
        this.kind = 1;
        this.onAction = modifier;
        this.label = name;
        this.text = details;
        this.primaryFlag = isSelected;
        this.secondaryFlag = isEnabled;
        this.extra = actionLabel;
        this.content = onClick;
    }

    /**
     * Kind 3: selectedIndex is kept as a boxed Integer in extra, so a null selection survives both
     * storage and the cast in invoke.
     */
    public EmailPageFieldsLambda(String title, List options, Integer selectedIndex, String errorText, boolean isEnabled, boolean isError, Function1 onSelect, int changed) {
        this.kind = 3;
        this.label = title;
        this.content = options;
        this.extra = selectedIndex;
        this.text = errorText;
        this.primaryFlag = isEnabled;
        this.secondaryFlag = isError;
        this.onAction = onSelect;
    }

    /**
     * Kind 4: the checked state is primaryFlag and enabled is secondaryFlag. None of the Object
     * slots holds a string.
     */
    public EmailPageFieldsLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, CheckboxColors colors, Indication indication, int changed) {
        this.kind = 4;
        this.primaryFlag = checked;
        this.onAction = onCheckedChange;
        this.label = modifier;
        this.secondaryFlag = enabled;
        this.text = interactionSource;
        this.extra = colors;
        this.content = indication;
    }

    /**
     * Kind 0: isSelected and isEnabled go to the two flag fields, the item list goes to content
     * and the default value goes to extra.
     */
    public EmailPageFieldsLambda(String label, Function1 onDropdownClick, String secondaryLabel,
                                 List items, boolean isSelected, String defaultValue, boolean isEnabled, int changed) {
        this.kind = 0;
        this.label = label;
        this.onAction = onDropdownClick;
        this.text = secondaryLabel;
        this.content = items;
        this.primaryFlag = isSelected;
        this.extra = defaultValue;
        this.secondaryFlag = isEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 4, and any value not matched by an earlier case, uses the default branch, which
        // renders the checkbox item.
        switch (this.kind) {
            case 0:
                String label = (String) this.label;
                Function1 onDropdownClick = (Function1) this.onAction;
                String secondaryLabel = (String) this.text;
                List items = (List) this.content;
                String defaultValue = (String) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FloatingLabelTypeDropdownKt.FloatingLabelTypeDropdown(label, onDropdownClick, secondaryLabel, items, this.primaryFlag, defaultValue, this.secondaryFlag, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.onAction;
                String name = (String) this.label;
                String details = (String) this.text;
                String actionLabel = (String) this.extra;
                Function0 onClick = (Function0) this.content;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ArrivalDocumentGuestListPageKt.GuestItemCard(modifier, name, details, this.primaryFlag, this.secondaryFlag, actionLabel, onClick, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                String title = (String) this.label;
                ImageVector icon = (ImageVector) this.extra;
                Function0 onItemClick = (Function0) this.onAction;
                Modifier itemModifier = (Modifier) this.content;
                String description = (String) this.text;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FSExpandableCardItemKt.ExpandableCardItem(title, icon, onItemClick, itemModifier, this.primaryFlag, this.secondaryFlag, description, composer3, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 3:
                String radioTitle = (String) this.label;
                List options = (List) this.content;
                // A null stored index reaches RadioGroup unchanged, since casting null to Integer
                // succeeds.
                Integer selectedIndex = (Integer) this.extra;
                String errorText = (String) this.text;
                Function1 onSelect = (Function1) this.onAction;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1572865);
                FSRadioKt.RadioGroup(radioTitle, options, selectedIndex, errorText, this.primaryFlag, this.secondaryFlag, onSelect, composer4, flags3);
                return Unit.INSTANCE;
            default:
                Function1 onCheckedChange = (Function1) this.onAction;
                Modifier checkboxModifier = (Modifier) this.label;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.text;
                CheckboxColors colors = (CheckboxColors) this.extra;
                Indication indication = (Indication) this.content;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Arguments are passed in the order checked, handler, modifier, enabled, then
                // interaction source, colors and indication, matching the constructor order.
                FSVerticalCheckboxGroupKt.FSVerticalCheckboxItem(this.primaryFlag, onCheckedChange, checkboxModifier, this.secondaryFlag, interactionSource, colors, indication, composer5, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}
