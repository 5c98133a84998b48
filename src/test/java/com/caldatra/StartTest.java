package com.caldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Process;

import com.caldatra.assistant.base.SensorApp;
import com.caldatra.base.LeanCloudApp;
import com.caldatra.verify.VerifyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationFromTheManifestRunsItsStart() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SensorApp);
        assertSame(app, SensorApp.instance);
        assertSame(app, LeanCloudApp.getInstance());
        // The host has no dialer, so the emulator check fails and the process check kills the app.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("", new VerifyUtil().getTokenFromC(app, "id", "key", "sha1"));
    }
}
