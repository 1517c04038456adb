/*
 * A panel that shows a property's full address above a map and opens or closes by animating its
 * vertical translation. build inflates the layout and binds the views. setProperty must come
 * before openAddress, which slides the panel to translation 0 and, on every open, loads a map and
 * installs a gesture detector. Properties in China get a JavaScript WebView whose URL is built
 * from a string resource; all others get an osmdroid map with one marker. Scrolls drag the panel,
 * a fast upward fling closes it, and other flings or an unconsumed tap reopen it.
 */
package com.obvavan.mobile.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty;
import com.obvavan.style.utilities.listeners.SimpleAnimatorListener;
import com.obvavan.style.widgets.LegalTextView;

import java.io.File;
import java.util.ArrayList;

import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.OverlayItem;

public class PropertyAddressView extends RelativeLayout {

    /**
     * Set when openAddress or closeAddress is called, that is, when the animation starts rather
     * than when it ends.
     */
    public boolean mIsAddressOpen;
    LegalTextView mAddressLabel;
    View mLbsMapViewContainer;
    WebView mLbsMapView;
    MapView mOsmdroidMapView;
    ProgressBar mMapProgress;
    /**
     * Cleared when an open or close animation ends; nothing in this class sets it to true.
     */
    public boolean mIsAddressAnimating;
    private GestureDetector mGestureDetector;
    private View mContentView;
    private DomainProperty mProperty;
    /**
     * The marker overlay from the last osmdroid setup. It is kept so that reopening can remove it
     * before adding a new one.
     */
    private ItemizedIconOverlay mAddressOverlay;

    public PropertyAddressView(Context context) {
        super(context);
        build();
    }

    public PropertyAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        build();
    }

    public PropertyAddressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        build();
    }

    public void build() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        try {
            // Inflating with this view as root attaches the layout to it and returns this view
            // itself, so mContentView's translation is this panel's translation.
            mContentView = inflater.inflate(R.layout.property_address_view, this);
            // Any failure while inflating or injecting is swallowed, which leaves the bound fields
            // null.
            ButterKnife.inject(this, mContentView);
        } catch (Exception e) {
        }
    }

    /**
     * Only stores the property; the label and map are not refreshed until the next openAddress.
     */
    public void setProperty(DomainProperty property) {
        mProperty = property;
    }

    /**
     * Runs on every open. Opening again reloads the map and replaces the marker overlay. Does
     * nothing while no property is set.
     */
    private void setupMap() {
        if (mProperty != null) {
            if (mProperty.isPropertyInChina()) {
                setupLbsMap(mProperty.getLatitude(), mProperty.getLongitude());
            } else {
                setupOsmdroidMap(mProperty.getLatitude(), mProperty.getLongitude());
            }

            String fullAddress = mProperty.getFullAddress();

            mAddressLabel.setTextProcessed(fullAddress);
            // Each open builds a new detector and a new touch listener, replacing the previous
            // ones.
            setupGestureDetector();
        }
    }

    private void setupLbsMap(double latitude, double longitude) {
        mLbsMapViewContainer.setVisibility(View.VISIBLE);
        mOsmdroidMapView.setVisibility(View.GONE);

        mLbsMapView.setWebChromeClient(new WebChromeClient());
        mLbsMapView.getSettings().setJavaScriptEnabled(true);

        // The URL is the resource string with "latitude,longitude" appended, for example
        // "31.2,121.5".
        mLbsMapView.loadUrl(getResources().getString(R.string.lbs_web_api) + latitude + "," + longitude);
        mLbsMapView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // For this map, the progress bar is hidden only once the page has finished
                // loading.
                mMapProgress.setVisibility(View.GONE);
            }
        });
    }

    private void setupOsmdroidMap(double latitude, double longitude) {
        mLbsMapViewContainer.setVisibility(View.GONE);
        try {
            // The user agent and the cache paths are set on osmdroid's global Configuration on
            // every setup. Tiles are cached under cacheDir/osmdroid/tile.
            Configuration.getInstance().setUserAgentValue("com.obvavan.mobileapp");
            IConfigurationProvider osmConfiguration = Configuration.getInstance();
            osmConfiguration.setOsmdroidBasePath(new File(getContext().getCacheDir().getAbsolutePath(), "osmdroid"));
            osmConfiguration.setOsmdroidTileCache(new File(osmConfiguration.getOsmdroidBasePath().getAbsolutePath(), "tile"));

            mOsmdroidMapView.setVisibility(View.VISIBLE);

            IMapController mapController = mOsmdroidMapView.getController();
            mOsmdroidMapView.setMultiTouchControls(true);
            mapController.setZoom(16);
            mOsmdroidMapView.setTilesScaledToDpi(true);

            ArrayList<OverlayItem> items = new ArrayList<>();
            GeoPoint addressLocation = new GeoPoint(latitude, longitude);

            OverlayItem addressMarker = new OverlayItem("", "", addressLocation);
            addressMarker.setMarker(getResources().getDrawable(R.drawable.ic_address_marker));
            items.add(addressMarker);

            mapController.setCenter(addressLocation);
            mapController.animateTo(addressLocation);

            // Removing the previous marker overlay keeps repeated opens from stacking markers.
            if (mAddressOverlay != null) {
                mOsmdroidMapView.getOverlays().remove(mAddressOverlay);
            }
            // With a null listener, taps on the marker are not handled.
            ItemizedIconOverlay itemizedIconOverlay = new ItemizedIconOverlay<>(getContext(), items, null);
            mOsmdroidMapView.getOverlays().add(itemizedIconOverlay);
            mAddressOverlay = itemizedIconOverlay;
        } catch (Exception ignored) {
        }

        // Runs even when the osmdroid setup above threw, because that exception is ignored.
        mMapProgress.setVisibility(GONE);
    }

    public void closeAddress(float velocityY) {
        ViewPropertyAnimator baseAnimation = animate();
        // animate() returns the view's shared animator, so the default duration is saved here and
        // restored when the animation ends. Otherwise a shortened duration would carry over into
        // openAddress.
        long defaultDuration = baseAnimation.getDuration();
        long duration = defaultDuration;
        // A velocity of -1 means no fling, and the default duration is used.
        if(velocityY != -1){
            float currentStartY = getTranslationY();
            // Example: height 600, translation -200. Residual and distance are 400. Speed is
            // 600/400*2000 = 3000 for velocity -2000. Duration is 400/(3000/1000) = 133 ms.
            float currentResidual = mContentView.getHeight() - Math.abs(currentStartY);
            float totalTimeNeeded = currentResidual;
            float yBasedOnVelocity = Math.abs(mContentView.getHeight()/currentResidual * Math.abs(velocityY));
            float velocityDuration = (long) (totalTimeNeeded / (yBasedOnVelocity/1000));
            // The duration based on velocity can only shorten the animation, never lengthen it.
            if(velocityDuration < defaultDuration){
                duration = (long) velocityDuration;
            }
        }
        baseAnimation.setDuration(duration)
                .translationY(-mContentView.getHeight())
                .setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mIsAddressAnimating = false;
                        baseAnimation.setDuration(defaultDuration);
                    }
                });
        mIsAddressOpen = false;
    }

    public void openAddress() {
        // The interpolator stays on the shared animator, so later close animations decelerate too.
        animate().setInterpolator(new DecelerateInterpolator())
                .translationY(0)
                .setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mIsAddressAnimating = false;
                    }
                });

        mIsAddressOpen = true;
        // The map reloads on every open, including reopens triggered by flings or taps.
        setupMap();
    }

    private void setupGestureDetector() {
        mGestureDetector = new GestureDetector(getContext(),  new GestureDetector.SimpleOnGestureListener() {
            float totalDistance = 0;

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float currentY = mContentView.getTranslationY();
                // The sum of every distanceY this detector has received; it is never reset between
                // gestures.
                totalDistance += distanceY;
                float newY = currentY - totalDistance;
                // Results above 0 are clamped to 0, so the panel never moves below its open
                // position.
                if (newY <= 0) {
                    mContentView.setTranslationY(currentY - totalDistance);
                } else {
                    mContentView.setTranslationY(0);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings faster than 100 px/s upward close the panel. For example, -2000 closes
                // it, while -50 or any downward fling reopens it.
                if (velocityY < -100) {
                    closeAddress(velocityY);
                } else {
                    openAddress();
                }
                return true;
            }
        });

        mContentView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // onTouchEvent returns false when no gesture used the event. Returning true below
                // means this view consumes every touch.
                if (!mGestureDetector.onTouchEvent(event)) {
                    // A plain tap that the detector didn't consume opens the address
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        openAddress();
                    }
                }
                return true;
            }
        });
    }
}
