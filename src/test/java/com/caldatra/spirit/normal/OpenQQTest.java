/*
 * Drives the QQ-opening screen through its view binding, with one click handler used three times.
 * Each click's outcome is read from the input layout's error and from the intents Robolectric
 * records for the activity. The package manager shadow decides whether QQ counts as installed, so
 * the order matters: click before installing, install and click again, then clear the text.
 */
package com.caldatra.spirit.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.caldatra.TestProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Open QQ: the number typed in opens a QQ chat with it, once QQ is installed. */
@RunWith(RobolectricTestRunner.class)
public class OpenQQTest {

    @Before
    public void setUp() {
        // Runs before each test so every activity is built on a freshly prepared process state.
        TestProcess.restart();
    }

    @Test
    public void aNumberOpensAChatWhenQQIsInstalled() {
        OpenQQActivity page = Robolectric.buildActivity(OpenQQActivity.class).setup().get();
        page.binding.inputEdit.setText("10001");
        page.binding.copyView.performClick();
        assertEquals("请先安装QQ", page.binding.inputLayout.getError().toString());
        // Nothing is started while QQ is missing, so the later getNextStartedActivity sees only
        // the chat intent.
        assertNull(shadowOf(page).getNextStartedActivity());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // A PackageInfo with just the package name is enough for the next click to go through.
        shadowOf(page.getPackageManager()).installPackage(qq);
        page.binding.copyView.performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The typed number goes into the uin parameter unchanged: 10001 yields uin=10001.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001&version=1", chat.getDataString());

        // QQ is installed by now, so the empty input produces its own error rather than the
        // install prompt.
        page.binding.inputEdit.setText("");
        page.binding.copyView.performClick();
        assertEquals("请输入QQ帐号", page.binding.inputLayout.getError().toString());
    }
}
