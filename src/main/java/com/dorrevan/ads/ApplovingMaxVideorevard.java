/*
 * Wraps one AppLovin MAX rewarded unit behind RewardedVideo and forwards its load, reward, close
 * and display-failure events to native code. The ad is first fetched in the constructor, and after
 * it is closed or fails to display, the base class starts the next load. Load failures are retried
 * after 3000 ms here instead of going through onFailed(int), so native code is not told about
 * them.
 */
package com.dorrevan.ads;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.dorrevan.bablometnew.R;

import java.nio.ByteBuffer;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ApplovingMaxVideorevard extends RewardedVideo implements MaxRewardedAdListener {

    private MaxRewardedAd rewardedAd;

    ApplovingMaxVideorevard(ByteBuffer ccpObjectBuffer) {
        super(ccpObjectBuffer);

        Activity activity = Cocos2dxHelper.getActivity();
        rewardedAd = MaxRewardedAd.getInstance(activity.getString(R.string.ApplovingVideorewardId), activity);
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
    }

    /**
     * Reports whether MAX has an ad ready now; it does not start a load.
     */
    public boolean isAviable() {
        return rewardedAd.isReady();
    }

    @Override
    protected void load() {
        rewardedAd.loadAd();
    }

    @Override
    public void show() {
        if (rewardedAd.isReady()) {
            rewardedAd.showAd();
        } else {
            // Without a ready ad, native code gets the shown event with no reward, and a load
            // begins.
            onShown();
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // The MaxReward amount is not read; native code always receives 0.
        onReward(0);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {
        // The closed video is reported as shown, which also starts the next load.
        onShown();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, int error) {
        // Reports the show failure; notShown(int) also reloads at once.
        notShown(error);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        onLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int error) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rewardedAd.loadAd();
            }
        }, 3000);
    }

    @Override
    public void onAdClicked(MaxAd ad) {}

}
