/*
 * Binds a card-number field module: a LinearLayout root holding a LegalTextView title, a
 * TextInputLayout and a TextInputEditText. inflate builds R.layout.module_card_number_field and
 * passes the root to bind. bind resolves the edit text, then the input layout, then the title, and
 * stops at the first view it cannot find. A binding is built only when all three children exist,
 * so every public field is non-null.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ModuleCardNumberFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText textFieldEditText;

    @NonNull
    public final TextInputLayout textFieldInputLayout;

    @NonNull
    public final LegalTextView textFieldTitle;

    @NonNull
    public static ModuleCardNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent to get layout params and added by addView only when
     * attachToParent is true. In that case parent must be non-null.
     */
    @NonNull
    public static ModuleCardNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_card_number_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    private ModuleCardNumberFieldBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText textFieldEditText,
            @NonNull TextInputLayout textFieldInputLayout, @NonNull LegalTextView textFieldTitle) {
        this.rootView = rootView;
        this.textFieldEditText = textFieldEditText;
        this.textFieldInputLayout = textFieldInputLayout;
        this.textFieldTitle = textFieldTitle;
    }

    @NonNull
    public static ModuleCardNumberFieldBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so a break carries the failed id out
        // of the block.
        int id;
        missingId: {
            // The edit text is looked up first. If all three views are absent, the error names
            // textFieldEditText.
            id = R.id.textFieldEditText;
            TextInputEditText textFieldEditText = ViewBindings.findChildViewById(rootView, id);
            if (textFieldEditText == null) {
                break missingId;
            }

            // This is reached only when the edit text was found. A failure here leaves id as
            // R.id.textFieldInputLayout.
            id = R.id.textFieldInputLayout;
            TextInputLayout textFieldInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textFieldInputLayout == null) {
                break missingId;
            }

            // This is the last check. For example, with the edit text and input layout present but
            // the title absent, the message names textFieldTitle.
            id = R.id.textFieldTitle;
            LegalTextView textFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (textFieldTitle == null) {
                break missingId;
            }

            // This line is reached only when all three lookups succeeded. The root must be a
            // LinearLayout, or the cast throws.
            return new ModuleCardNumberFieldBinding((LinearLayout) rootView, textFieldEditText,
                    textFieldInputLayout, textFieldTitle);
        }
        // This is reached only by a break, and it reports only the first absent view even when
        // several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
