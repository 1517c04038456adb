/*
 * Deprecated LegalTextView subclass whose protected constructor passes two nulls upward.
 */
package com.obvavan.style.widgets;

@Deprecated
public class Fs2TextViewItalic extends LegalTextView {
    protected Fs2TextViewItalic() {
        super(null, null);
    }
}
