/*
 * Base class for rewarded video ads. It relays loaded, reward, shown, load-failure and
 * show-failure events to the native object on the GL thread. Reporting shown or a show failure
 * starts the next load at once, while both onFailed variants wait TimeoutDuration (2000 ms) before
 * retrying; only onFailed(int) also tells native code.
 */
package com.dorrevan.ads;

import android.os.Handler;

import java.nio.ByteBuffer;

import org.cocos2dx.lib.Cocos2dxHelper;

abstract public class RewardedVideo {
    /**
     * Native object handle sent back with every callback; this class never reads its contents.
     */
    private ByteBuffer _ccpObject;
    private final long TimeoutDuration = 2000;

    public RewardedVideo(ByteBuffer ccpObjectBuffer) {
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

    /**
     * value is captured by the posted Runnable and handed to native code unchanged.
     */
    protected void onReward(int value) {
        Cocos2dxHelper.runOnGLThread (new Runnable() {
            @Override
            public void run() {
                onReward(_ccpObject, value);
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

        // The load starts on the current thread at once, before the posted native callback has
        // run.
        load();
    }

    protected void onFailed() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }, TimeoutDuration);
    }

    /**
     * Reports the load failure to the native side, then retries the load after TimeoutDuration
     * (2000 ms).
     */
    protected void onFailed(int error) {
        Cocos2dxHelper.runOnGLThread (new Runnable() {
            @Override
            public void run() {
                onFailToLoad(_ccpObject, error);
            }
        });

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }, TimeoutDuration);
    }

    protected void notShown(int error) {
        Cocos2dxHelper.runOnGLThread (new Runnable() {
            @Override
            public void run() {
                onFailToShow(_ccpObject, error);
            }
        });

        // Unlike onFailed(int), this reload starts immediately, with no delay.
        load();
    }

    private native void onLoaded(ByteBuffer ccpObjectBuffer);
    private native void onReward(ByteBuffer ccpObjectBuffer, int value);
    private native void onFailToLoad(ByteBuffer ccpObjectBuffer, int error);
    private native void onFailToShow(ByteBuffer ccpObjectBuffer, int error);
    private native void onShown(ByteBuffer ccpObjectBuffer);
}
