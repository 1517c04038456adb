/*
 * One click listener serving five unrelated uses, chosen by mode; target and payload are cast on
 * each click to the types that mode expects. Mode 0 rechecks a multi-select field from its count
 * of selected segments and asks the page delegate to validate. Mode 1 shows a menu for choosing a
 * photo source. Modes 2 and 3 forward the click to a wrapped listener, and any higher mode runs a
 * snackbar action.
 */
package com.obvavan.mobile.modules.propertyContent.optionSelectField;

import android.app.AlertDialog;
import android.view.View;

import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.PhotoFieldConfig;
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.SelectFieldConfig;
import com.obvavan.mobile.features.profile.personalInfo.address.PersonalInfoAddressDialogListener;
import com.obvavan.mobile.modules.PageModuleDelegate;
import com.obvavan.mobile.modules.propertyContent.photo.PhotoModule;
import com.obvavan.style.widgets.fs4style.ButtonWithBadge;
import com.obvavan.style.widgets.views.TopNavigationBar;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class OptionSelectFieldClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * What target and payload hold depends on mode; the casts in onClick define each pairing.
     */
    public final Object target;
    public final Object payload;

    public OptionSelectFieldClickListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OptionSelectFieldModule module = (OptionSelectFieldModule) this.target;
                SelectFieldConfig config = (SelectFieldConfig) this.payload;
                int moduleDefaultInt = OptionSelectFieldModule.DEFAULT_STYLE;

                // Validity depends only on how many segments are selected, not which ones; with
                // two chosen this calls config.isValid(2).
                module.setValid(config.isValid(module.getBinding().optionSelectFieldSegmentedControl.getSelectedIndexArray().size()));
                PageModuleDelegate moduleDelegate = module.getModuleDelegate();
                // Without a delegate, the field's own valid flag still changes, but no page-level
                // validation runs.
                if (moduleDelegate != null) {
                    moduleDelegate.validate();
                }
                break;
            case 1:
                PhotoModule photoModule = (PhotoModule) this.target;
                PhotoFieldConfig photoConfig = (PhotoFieldConfig) this.payload;
                int photoDefaultInt = PhotoModule.DEFAULT_VALUE;

                String takePhotoText = photoConfig.getTakePhotoText();
                String photoLibraryText = photoConfig.getPhotoLibraryText();
                String cancelText = photoConfig.getCancelText();
                AlertDialog.Builder builder = new AlertDialog.Builder(photoModule.getContext());
                // Null texts become empty strings so the list keeps three fixed positions: take
                // photo first, library second, cancel third. The dialog listener built with mode 2
                // receives the clicked position.
                builder.setItems(new CharSequence[]{takePhotoText == null ? "" : takePhotoText,
                        photoLibraryText == null ? "" : photoLibraryText, cancelText == null ? "" : cancelText},
                        new PersonalInfoAddressDialogListener(photoModule, 2));
                builder.create().show();
                break;
            case 2:
                View.OnClickListener oldListener = (View.OnClickListener) this.target;
                ButtonWithBadge badge = (ButtonWithBadge) this.payload;

                // The wrapped listener is handed the badge as its view, not the view passed to
                // this method; a null wrapped listener makes the click do nothing.
                if (oldListener != null) {
                    oldListener.onClick(badge);
                }
                break;
            case 3:
                View.OnClickListener oldListener2 = (View.OnClickListener) this.target;
                TopNavigationBar navigationBar = (TopNavigationBar) this.payload;

                if (oldListener2 != null) {
                    // The wrapped listener sees the bar's back button, looked up by id, as the
                    // clicked view.
                    oldListener2.onClick(navigationBar.findViewById(com.obvavan.style.R.id.backButton));
                } else {
                }
                break;
            default:
                BaseTransientBottomBar snackbar = (Snackbar) this.target;
                View.OnClickListener listener = (View.OnClickListener) this.payload;

                // payload is called without a null check, so it must be set in this mode. It runs
                // before the snackbar is dismissed.
                listener.onClick(view);
                snackbar.dismiss();
                break;
        }
    }
}
