/*
 * Abstract base giving models a usingCache flag, true by default, and a log tag.
 */
package com.obvavan.mobile.datamodule.data.db.model;

public abstract class BaseModel<T> {

    public boolean usingCache = true;

    public static final String TAG = BaseModel.class.getSimpleName();

}
