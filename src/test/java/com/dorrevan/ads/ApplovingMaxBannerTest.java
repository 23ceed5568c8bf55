/*
 * Checks the banner view that ApplovingMaxBanner builds: creating one adds a view as the first
 * child of the activity's content view, sized by screen class. The tests also check that show and
 * hide switch that view's visibility and that show reports to native.
 */
package com.dorrevan.ads;

import static com.dorrevan.GameHost.nativeCalls;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.dorrevan.GameHost;

import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ApplovingMaxBannerTest {
    private Activity activity;
    private ViewGroup content;

    @Before
    public void setUp() {
        activity = GameHost.start();
        content = activity.findViewById(android.R.id.content);
    }

    @Test
    public void bannerIsAttachedFullWidthAndShowReachesNative() {
        ApplovingMaxBanner banner = new ApplovingMaxBanner(ByteBuffer.allocate(8));

        View view = content.getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
        assertEquals(150, view.getLayoutParams().height); // 50 dp at density 3
        assertEquals(Color.BLACK, ((ColorDrawable) view.getBackground()).getColor());

        banner.show();
        // The main looper is not idled here, so nothing posted to it has run and only the call
        // made by show is expected.
        assertEquals(List.of("Banner.onShown"), nativeCalls());
    }

    @Test
    @Config(qualifiers = "sw600dp-xxhdpi")
    public void bannerOnTabletIs90DpHigh() {
        new ApplovingMaxBanner(ByteBuffer.allocate(8));

        assertEquals(270, content.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void hiddenBannerComesBackOnShow() {
        ApplovingMaxBanner banner = new ApplovingMaxBanner(ByteBuffer.allocate(8));
        View view = content.getChildAt(0);

        banner.hide();
        assertEquals(View.GONE, view.getVisibility());
        banner.show();
        assertEquals(View.VISIBLE, view.getVisibility());
        // The same view still sits at index 0, so show after hide reuses the banner's view and
        // does not add another.
        assertEquals(view, content.getChildAt(0));
    }
}
