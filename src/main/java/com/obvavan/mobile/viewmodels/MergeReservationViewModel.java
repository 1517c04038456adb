/*
 * Loads the property for the reservation set on this view model and reports the outcome through an
 * OnDataLoadedListener. The lookup runs on AsyncTask's thread pool, and onPostExecute then calls
 * onDataLoaded or error on the main thread. The reservation field must be set before loadProperty
 * is called for any lookup to take place.
 */
package com.obvavan.mobile.viewmodels;

import android.os.AsyncTask;

import com.obvavan.mobile.base.BaseViewModel;
import com.obvavan.mobile.datamodule.data.db.dbmodels.PropertyModel;
import com.obvavan.mobile.datamodule.data.db.model.Reservation;
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener;

import java.util.concurrent.Executors;

public class MergeReservationViewModel extends BaseViewModel {
    public PropertyModel property;
    public Reservation reservation;

    public void loadProperty(OnDataLoadedListener onDataLoadedListener) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override // android.os.AsyncTask
            public Boolean doInBackground(Void... params) {
                // Each call replaces property with a new PropertyModel; with no reservation,
                // success depends only on that new model's mProperty.
                MergeReservationViewModel.this.property = new PropertyModel();
                if (MergeReservationViewModel.this.reservation != null) {
                    MergeReservationViewModel.this.property.fetchPropertyByCodeFromCache(MergeReservationViewModel.this.reservation.mPropertyCode);
                }
                return Boolean.valueOf(MergeReservationViewModel.this.property.mProperty != null);
            }

            @Override // android.os.AsyncTask
            public void onPostExecute(Boolean result) {
                if (result.booleanValue()) {
                    onDataLoadedListener.onDataLoaded();
                } else {
                    onDataLoadedListener.error();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
