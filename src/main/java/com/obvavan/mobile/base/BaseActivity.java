/*
 * Base for screens that own a view model of type T: subclasses supply the view model, the layout
 * id and a loadActivity step, which onCreate calls after theme, orientation, title removal, layout
 * and view injection are set up. Every startActivity and finish call plays a fade transition.
 */
package com.obvavan.mobile.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.mobile.utilities.WifiHotspotManager;

public abstract class BaseActivity<T extends BaseViewModel> extends AppCompatActivity {

	public static final String TAG = "BaseActivity";

	//region fields
	protected T mViewModel = createViewModel();
	protected Activity mContext;
	//endregion

	protected abstract T createViewModel();

	protected abstract int getLayoutId();

	protected abstract void loadActivity();

	@Override
	public void onCreate(Bundle savedInstanceState) {

		setTheme(R.style.MainTheme);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// requestWindowFeature has to run before any content is set, so it comes before
		// setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // hide the title bar
		super.onCreate(savedInstanceState);

        mContext = BaseActivity.this;

		// A layout id of zero or less skips setContentView; view injection and loadActivity still
		// run.
		if (getLayoutId() > 0) {
			setContentView(getLayoutId());
		}
		ButterKnife.inject(BaseActivity.this);

		loadActivity();

		Bundle extras = getIntent().getExtras();
		// Runs after loadActivity; missing extras or an absent or false flag skip the Wi-Fi
		// upgrade dialog.
		if (extras != null && extras.getBoolean("authenticatedWithWifiKey", false)) {
			Log.i("WifiHotspotManager", "Showing upgrade dialog");
			WifiHotspotManager.getInstance().showWifiUpgradeDialog(this);
		}
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

}
