/*
 * Shows an AppLovin MAX banner over the Cocos2d-x activity. The constructor builds a MaxAdView at
 * full width and a device-dependent height, then attaches it to the activity's content root on the
 * UI thread. show and hide only switch the view's visibility on the UI thread; show also requests
 * an ad and reports shown at once. The MAX listener callbacks here are all empty, so this class
 * tells native code nothing about loads or failures.
 */
package com.dorrevan.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.dorrevan.bablometnew.R;

import java.nio.ByteBuffer;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ApplovingMaxBanner extends Banner implements MaxAdViewAdListener {
    /**
     * Created once in the constructor and reused by every show and hide; hiding never removes it
     * from the layout.
     */
    private MaxAdView adView;

    ApplovingMaxBanner(ByteBuffer ccpObjectBuffer) {
        super(ccpObjectBuffer);

        Activity activity = Cocos2dxHelper.getActivity();
        adView = new MaxAdView(activity.getString(R.string.ApplovingBannerId), activity);
        adView.setListener(this);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getHeigh()));
        adView.setBackgroundColor(Color.BLACK);
        // Changes to the view hierarchy must happen on the UI thread, so attaching is posted there
        // while the view itself is built on the calling thread.
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup)activity.findViewById(android.R.id.content)).addView(adView);
            }
        });
    }

    /**
     * Picks 90 dp on tablets and 50 dp otherwise, then converts it to pixels; for example, 50 dp
     * on a screen of density 2.0 gives 100 px.
     */
    public int getHeigh() {
        Activity activity = Cocos2dxHelper.getActivity();
        boolean isTablet = AppLovinSdkUtils.isTablet(activity.getApplicationContext());
        int heightDp = isTablet ? 90 : 50;
        return AppLovinSdkUtils.dpToPx(activity.getApplicationContext(), heightDp);
    }

    @Override
    public void show() {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        // The onShown below is sent right after this request, without waiting for onAdLoaded.
        adView.loadAd();

        onShown();
    }

    @Override
    public void hide() {
        // The view is hidden, not destroyed, so that show can bring the banner back.
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void load() {

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int error) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, int error) {
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
    }
}
