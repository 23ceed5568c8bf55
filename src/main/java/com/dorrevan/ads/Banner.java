/*
 * Base class for banner ads. It keeps the native object's buffer and relays loaded and shown
 * events to it on the Cocos2d-x GL thread. Subclasses supply show, hide and load, and call
 * onLoaded, onShown or onFailed from their ad callbacks.
 */
package com.dorrevan.ads;

import android.os.Handler;

import java.nio.ByteBuffer;

import org.cocos2dx.lib.Cocos2dxHelper;

public abstract class Banner {
    /**
     * Handle of the native object, passed back unchanged to every native callback.
     */
    private ByteBuffer _ccpObject;
    private final long TimeoutDuration = 2000;

    public Banner(ByteBuffer ccpObjectBuffer) {
        _ccpObject = ccpObjectBuffer;
    }

    public abstract void show();
    public abstract void hide();

    protected abstract void load();

    protected void onLoaded() {
        // Posted to the GL thread so the native handler runs on the engine's thread, whatever
        // thread the ad callback came from.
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
    }

    /**
     * Retries the load after TimeoutDuration (2000 ms) without notifying the native side. The
     * Handler needs a looper on the calling thread.
     */
    protected void onFailed() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }, TimeoutDuration);
    }

    private native void onLoaded(ByteBuffer ccpObjectBuffer);
    private native void onShown(ByteBuffer ccpObjectBuffer);

}
