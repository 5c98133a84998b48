/*
 * Checks the splash screen on a device whose default zone is UTC. The solar date must be current
 * Beijing time, and the lunar line must end in the matching two-hour branch. After three seconds
 * of looper time, no first-run preferences may be written, and MainActivity must be started with
 * an empty VerifyCode extra.
 */
package com.caldatra.assistant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.caldatra.R;
import com.caldatra.assistant.MainActivity;
import com.caldatra.base.utils.SharePreUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** The alternate splash (unreached: started by its class). */
@RunWith(RobolectricTestRunner.class)
public class SplashNormalTest {

    /**
     * Saved so restoreZone can put the JVM's default zone back after the test changes it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void showsTheBeijingDateWithItsLunarFormAndOpensMainWhileTheVerifierRefuses() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Taken before the screen is built; the shown time keeps only whole seconds, hence the
        // one-second slack below.
        long before = System.currentTimeMillis();
        SplashActivityNormal splash = Robolectric.buildActivity(SplashActivityNormal.class).setup().get();
        // The dates go to the views on screen.
        TextView solar = splash.findViewById(R.id.date_solar_tv);
        TextView lunar = splash.findViewById(R.id.date_tv);
        // The device runs on UTC; the screen shows Beijing time and its two-hour branch.
        String shown = solar.getText().toString();
        // Appending +0800 makes the parse read the shown text as UTC+8, so the time only falls
        // inside the window if the screen shows Beijing time.
        long at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ").parse(shown + "+0800").getTime();
        assertTrue(shown, before - 1000 <= at && at <= System.currentTimeMillis());
        int hour = Integer.parseInt(shown.substring(11, 13));
        // Branches span two hours starting at 23: hour 23 gives (24 / 2) % 12 = 0, hour 0 gives 0,
        // hours 1 and 2 give 1, and hour 3 gives 2.
        String branch = String.valueOf("子丑寅卯辰巳午未申酉戌亥".charAt((hour + 1) / 2 % 12));
        assertTrue(lunar.getText().toString(), lunar.getText().toString().matches("..年 ..月 ..日 ." + branch + "时"));

        // Runs the tasks due within the next three seconds, which include the end of the splash
        // animation.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The refused token schedules no first-run bookkeeping ...
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, SharePreUtils.getSharePreference(context, SharePreUtils.statusBarHeight,
                SharePreUtils.Key.statusHeight));
        assertTrue(context.getSharedPreferences("qft_pay_first_config", Context.MODE_PRIVATE).getAll().isEmpty());
        // ... and the end of the scale animation opens the home screen whatever the token.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("VerifyCode"));
        assertTrue(splash.isFinishing());
    }
}
