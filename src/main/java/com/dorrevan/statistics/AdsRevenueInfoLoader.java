/*
 * Fetches ad revenue rates with OkHttp and hands them to the native object on the GL thread. The
 * response is parsed as JSON whatever its status, and any unreadable or non-positive value ends in
 * the native onFailed. Each load therefore yields exactly one of onLoaded or onFailed.
 */
package com.dorrevan.statistics;

import java.io.IOException;
import java.nio.ByteBuffer;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;

public class AdsRevenueInfoLoader {
    private OkHttpClient _client = new OkHttpClient();
    private ByteBuffer _ccpObject;

    public AdsRevenueInfoLoader(ByteBuffer ccpObjectBuffer) {
        _ccpObject = ccpObjectBuffer;
    }

    public void load() {
        // If the rates.url system property is set, it replaces the built-in URL.
        String url = System.getProperty("rates.url", "https://rates.example/api/rate?version=droid&bundle_id=com.dorrevan.bablometnew");
        // FORCE_NETWORK skips the HTTP cache, so each load reads fresh rates from the server.
        Request request = new Request.Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        // enqueue returns at once; the callbacks run later on an OkHttp worker thread, which is
        // why both paths post to the GL thread.
        _client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                onLoaded(response);
            }
        });
    }

    private void onLoaded(Response response) {
        double valuePerInterstitial = 0.0;
        double valuePerRewardedVideo = 0.0;
        double minValueToReport = 0.0;
        try {
            JSONObject jObject = new JSONObject(response.body().string());
            // The interstitial and reward rates are scaled down by 1000, so 4.5 becomes 0.0045,
            // while payout is used as sent.
            valuePerInterstitial = jObject.getDouble("interstitial") / 1000;
            valuePerRewardedVideo = jObject.getDouble("reward") / 1000;
            minValueToReport = jObject.getDouble("payout");
        } catch (Exception e) {
            // values not parsed stay 0 and are rejected below
        }

        // A value left at 0 by a missing key or a bad body, or a zero or negative value from the
        // server, fails the whole load.
        if (valuePerInterstitial <= 0 ||
            valuePerRewardedVideo <= 0 ||
            minValueToReport <= 0) {
            onFailed();
            return;
        }

        // The originals are reassigned above, so the Runnable cannot capture them; these final
        // copies can be captured.
        final double fvaluePerInterstitial = valuePerInterstitial;
        final double fvaluePerRewardedVideo = valuePerRewardedVideo;
        final double fminValueToReport = minValueToReport;
        Cocos2dxHelper.runOnGLThread (new Runnable() {
            @Override
            public void run() {
                onLoaded(_ccpObject, fvaluePerInterstitial, fvaluePerRewardedVideo, fminValueToReport);
            }
        });
    }

    private void onFailed() {
        Cocos2dxHelper.runOnGLThread (new Runnable() {
            @Override
            public void run() {
                onFailed(_ccpObject);
            }
        });
    }

    private native void onFailed(ByteBuffer ccpObjectBuffer);
    private native void onLoaded(ByteBuffer ccpObjectBuffer, double interstitial, double rewardedVideo, double minValueToReport);
}
