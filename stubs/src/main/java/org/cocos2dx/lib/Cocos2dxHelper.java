// Stand-in for the Cocos2d-x engine's Cocos2dxHelper: only the members this project calls.
// There is no GL surface here, so runOnGLThread runs the runnable on the calling thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    private static Activity sActivity;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
