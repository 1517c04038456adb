/*
 * Abstract binding for the operating hours view, holding its hours text and the OperatingHours
 * model that subclasses set through setOperatingHours(). inflate() builds it from
 * view_operating_hours with no parent and without attaching, so the root comes back detached and
 * the caller adds it where needed.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.widget.OperatingHours;
import com.obvavan.mobileapp.R;

public abstract class OperatingHoursViewBinding extends ViewDataBinding {

    public final TextView hoursText;

    protected OperatingHours operatingHours;


    public OperatingHours getOperatingHours() {

        return operatingHours;

    }

    public OperatingHoursViewBinding(DataBindingComponent dataBindingComponent, View view, TextView hoursText) {
        super(dataBindingComponent, view, 0);
        this.hoursText = hoursText;
    }

    public static final int layoutId = 0;

    public abstract void setOperatingHours(OperatingHours operatingHours);

    public static OperatingHoursViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_operating_hours, null, false);
    }
}
