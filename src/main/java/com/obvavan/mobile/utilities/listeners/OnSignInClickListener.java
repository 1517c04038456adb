/*
 * Callback for a sign-in click, passing the chosen SignInType.
 */
package com.obvavan.mobile.utilities.listeners;

import com.obvavan.mobile.datamodule.data.db.enums.SignInType;

public interface OnSignInClickListener {

    void signInClick(SignInType signInType);

}
