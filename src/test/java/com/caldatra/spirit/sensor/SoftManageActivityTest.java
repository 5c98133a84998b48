/*
 * Checks the installed-apps screen against two packages installed into Robolectric's package
 * manager before each test. Each package's APK bytes sit in its own temporary file. Tests find an
 * app's row by its label, tap it and pick an entry from the dialog that opens. They then check the
 * details dialog, the launcher intent started, or the APK copied to external storage. The export
 * is tried with the storage permission granted and with it refused.
 */
package com.caldatra.spirit.sensor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The installed-apps screen (no caller in the app yet): list, details, open, export of the APK. */
@RunWith(RobolectricTestRunner.class)
public class SoftManageActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Bytes written as the notes app's APK, so the exported file can be compared byte for byte.
     */
    private final byte[] apk = "the notes app's package".getBytes(StandardCharsets.UTF_8);
    private SoftManageActivity screen;

    @Before
    public void installTwoApps() throws IOException {
        // install reuses the version code as minSdkVersion, so notes shows both its code and its
        // minimum SDK as 21.
        install("com.example.notes", "记事本", "2.1", 21, apk);
        install("com.example.clock", "时钟", "1.0", 3, new byte[0]);
        // The apps are installed before the screen is built, so its list holds them at setup;
        // idling then runs any posted work.
        screen = Robolectric.buildActivity(SoftManageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsTheInstalledAppsAndShowsTheDetailsOfOne() {
        View notes = row("记事本");
        // The version row joins versionName with versionCode in parentheses.
        assertEquals("版本：2.1  (21)", text(notes, R.id.version_tv));
        assertEquals("com.example.notes", text(notes, R.id.packed_name));
        assertEquals("mini sdk21", text(notes, R.id.mini_sdk_tv));
        assertEquals("版本：1.0  (3)", text(row("时钟"), R.id.version_tv));

        pick(notes, com.caldatra.spirit.R.id.menu_type1);
        View details = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("记事本", text(details, com.caldatra.spirit.R.id.menu_type));
        assertEquals("包名：com.example.notes", text(details, com.caldatra.spirit.R.id.menu_type0));
        // Target SDK 33 is the value install gives every app.
        assertEquals("最低SDK：21    目标SDK：33", text(details, com.caldatra.spirit.R.id.menu_type2));
    }

    @Test
    public void opensTheAppPicked() {
        // Only notes is given a MAIN/LAUNCHER activity; the open entry is expected to start
        // exactly that component.
        ComponentName main = new ComponentName("com.example.notes", "com.example.notes.MainActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);

        pick(row("记事本"), com.caldatra.spirit.R.id.menu_type4);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(main, opened.getComponent());
    }

    @Test
    public void exportsTheApkOfTheAppPicked() throws IOException {
        // With the permission already granted, the export runs at once and copies the file at the
        // app's sourceDir into a folder on external storage, under the app's label.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        pick(row("记事本"), com.caldatra.spirit.R.id.menu_type3);

        File saved = new File(Environment.getExternalStorageDirectory(), "工具箱/apk/记事本.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // The confirmation is searched for among the window's views rather than as a toast.
        assertNotNull(find(screen.getWindow().getDecorView(), "保存成功"));
    }

    @Test
    public void refusingTheStoragePermissionExportsNothing() {
        // Without the permission, the export first asks for MANAGE_EXTERNAL_STORAGE, and the
        // denial must leave no file behind.
        pick(row("记事本"), com.caldatra.spirit.R.id.menu_type3);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.MANAGE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        assertEquals("需要读写权限", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "工具箱/apk/记事本.apk").exists());
    }

    private void install(String name, String label, String version, int code, byte[] content) throws IOException {
        // sourceDir points at this file, whose bytes the export copies.
        File file = File.createTempFile(name, ".apk");
        Files.write(file.toPath(), content);
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionName = version;
        info.versionCode = code;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        // The version code doubles as minSdkVersion.
        info.applicationInfo.minSdkVersion = code;
        info.applicationInfo.targetSdkVersion = 33;
        info.applicationInfo.sourceDir = file.getPath();
        info.applicationInfo.dataDir = "/data/data/" + name;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** The row of the app with this name, as the list shows it. */
    private View row(String label) {
        RecyclerView list = screen.binding.recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to the row and idling lay it out, so its view holder exists;
            // findViewHolderForAdapterPosition returns null for rows not laid out.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (label.equals(text(row, R.id.name_tv))) {
                return row;
            }
        }
        // No row carries the label, so the test fails here with the label named.
        throw new AssertionError("no row " + label);
    }

    /** Taps the row, then the menu entry of the dialog that opens. */
    private static void pick(View row, int menu) {
        // The click goes to root_view, where the row listens; idling at the end lets the entry's
        // work finish before anything is asserted.
        row.findViewById(R.id.root_view).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(menu).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static TextView find(View view, String text) {
        // Depth-first search for a TextView whose characters equal text, with contentEquals
        // comparing against any CharSequence; it returns null when no view in the tree matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
