package com.dorrevan;

import android.app.Activity;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part in tests: starts the engine helper on an activity, and reads back the calls that
 * reached the native side (logged under the tag "native") and what the stand-ins logged.
 */
public final class GameHost {
    private GameHost() {
    }

    public static Activity start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Cocos2dxHelper.init(activity);
        return activity;
    }

    public static List<String> nativeCalls() {
        return logs("native");
    }

    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** Waits, ten seconds at most, for a call that comes from another thread. */
    public static List<String> awaitNativeCalls() throws InterruptedException {
        for (int i = 0; i < 200 && nativeCalls().isEmpty(); i++) {
            Thread.sleep(50);
        }
        return nativeCalls();
    }
}
