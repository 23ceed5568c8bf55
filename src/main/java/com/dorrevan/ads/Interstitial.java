/*
 * Base class for interstitial ads. It relays loaded and shown events to the native object on the
 * GL thread and keeps an ad loading. Reporting shown always triggers the next load, and onFailed
 * retries after one minute.
 */
package com.dorrevan.ads;

import android.os.Handler;

import java.nio.ByteBuffer;

import org.cocos2dx.lib.Cocos2dxHelper;

public abstract class Interstitial {
    private ByteBuffer _ccpObject;
    private final long MillisPerMinute = 60000;

    public Interstitial(ByteBuffer ccpObjectBuffer) {
        _ccpObject = ccpObjectBuffer;
    }

    public abstract void show();

    protected abstract void load();

    protected void onLoaded() {
        Cocos2dxHelper.runOnGLThread (new Runnable() {
            @Override
            public void run() {
                onLoaded(_ccpObject);
            }
        });
    }

    protected void onShown() {
        Cocos2dxHelper.runOnGLThread (new Runnable() {
            @Override
            public void run() {
                onShown(_ccpObject);
            }
        });

        // Reloading here means a subclass only has to call onShown both to notify native code and
        // to request the next ad.
        load();
    }

    protected void onFailed() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }, MillisPerMinute);
    }

    private native void onLoaded(ByteBuffer ccpObjectBuffer);
    private native void onShown(ByteBuffer ccpObjectBuffer);

}
