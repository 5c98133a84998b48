/*
 * Checks the app's start-up path under Robolectric: the Application named by the manifest and the
 * singletons it sets, the splash screen as the launcher activity, and ARouter reaching the main
 * screen. It also checks the two device checks by changing what the shadow package manager
 * reports: an installed hook package, and an activity that answers dial links. Robolectric builds
 * a fresh Application for each test, so packages and resolve infos added in one test do not carry
 * into the next.
 */
package com.caldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Process;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.assistant.MainActivity;
import com.caldatra.assistant.activity.SplashActivity;
import com.caldatra.assistant.base.SensorApp;
import com.caldatra.base.LeanCloudApp;
import com.caldatra.base.utils.SafeUtils;
import com.caldatra.base.utils.EmulatorUtils;
import com.caldatra.databinding.ActivitySplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationFromTheManifestRunsItsStartAndItsChecks() {
        // Robolectric creates the manifest's application class and runs its onCreate before the
        // test body, so these assertions inspect the result of that start rather than triggering
        // it.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SensorApp);
        assertSame(app, SensorApp.instance);
        assertSame(app, LeanCloudApp.getInstance());
        // The host has no dialer, so the emulator check fails and the process check kills the app.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void splashShowsItsViewsAndStaysWhileTheVerifierRefuses() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher Intent is the one a phone's home screen would use, so the first assertion
        // pins the splash screen as the manifest's entry point.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        // setup drives the activity through create, start and resume, so the binding's views are
        // inflated and laid out when read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        ActivitySplashBinding binding = splash.getBinding();
        assertEquals(View.VISIBLE, binding.splashImage.getVisibility());
        assertEquals("跳过", binding.skipBtn.getText().toString());

        // Advances the main looper's fake clock by 3 s, running every callback posted with a delay
        // up to that time before the state is checked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The animation ended and the refused token routed nowhere; a tap on the skip button
        // does nothing either.
        binding.skipBtn.performClick();
        // Both checks together show the splash stays open: it is not finishing and it has started
        // nothing.
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void mainActivityOpensByItsRoute() {
        // This must precede navigation, or ARouter would start the activity from an Application of
        // an earlier test, whose shadow this test cannot read.
        TestRoutes.useThisTestsApplication();
        ARouter.getInstance().build("/app/MainActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertFalse(main.isFinishing());
    }

    @Test
    public void hookCheckSeesAnInstalledHookFramework() {
        Context context = RuntimeEnvironment.getApplication();
        // With no such package installed the check reports no hook. Installing a package with that
        // installer name is enough to flip it, so the check reacts to that package's presence.
        assertFalse(SafeUtils.Companion.isHook(context));
        PackageInfo xposed = new PackageInfo();
        xposed.packageName = "de.robv.android.xposed.installer";
        shadowOf(context.getPackageManager()).installPackage(xposed);
        assertTrue(SafeUtils.Companion.isHook(context));
    }

    @Test
    public void emulatorCheckPassesOnceADialerAnswersTelLinks() {
        Context context = RuntimeEnvironment.getApplication();
        // A true result here means the emulator is suspected, because no activity answers a dial
        // link. The resolve info is registered for this exact Intent, so the later false result
        // shows that the check queries a matching dial Intent.
        assertTrue(EmulatorUtils.Companion.checkEmulator(context));
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123456"));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(dial, dialer());
        assertFalse(EmulatorUtils.Companion.checkEmulator(context));
    }

    /**
     * Builds the smallest ResolveInfo the check needs: an ActivityInfo with only a package and a
     * class name set.
     */
    private static ResolveInfo dialer() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.dialer";
        info.activityInfo.name = "com.android.dialer.DialtactsActivity";
        return info;
    }
}
