// Stand-in for the game's native (C++) side of AdsReporterHelper: a Robolectric shadow whose three
// lookups log the call and answer the name of the AdType constant that has the given code.
package com.dorrevan.statistics;

import android.util.Log;

import java.lang.reflect.Field;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AdsReporterHelper.class)
public class ShadowAdsReporterHelper {
    @Implementation
    public static String getName(int adType) {
        return lookUp("getName", adType);
    }

    @Implementation
    public static String getLegacyName(int adType) {
        return lookUp("getLegacyName", adType);
    }

    @Implementation
    public static String getFBName(int adType) {
        return lookUp("getFBName", adType);
    }

    private static String lookUp(String call, int adType) {
        Log.i("native", "AdsReporterHelper." + call + " " + adType);
        for (Field field : AdType.class.getFields()) {
            try {
                if (field.getInt(null) == adType) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
