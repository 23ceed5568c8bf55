package com.dorrevan;

import android.app.Activity;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part in tests: starts the engine helper on an activity, and reads back the calls that
 * reached the native side (logged under the tag "native").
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
        return ShadowLog.getLogsForTag("native").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
