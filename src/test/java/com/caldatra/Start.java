/*
 * Runs the app once under Robolectric with no assertions, as a probe of one screen. It first
 * installs a debug signing certificate, points ARouter at this test's Application and starts the
 * ContentServer. It then turns the screen property into an Intent in one of three ways and builds
 * that activity through setup and visible. It lets queued and background work settle, then reports
 * the activity started next, prints the visible texts depth-first through printTexts and draws the
 * decor view into a PNG.
 */
package com.caldatra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on the Robolectric phone: mvn test -Dtest=Start [-Dscreen=/route/Path or class].
 * Without a screen it starts the launcher activity of the manifest; it prints the texts shown and
 * saves the screen to target/screen.png. The content stand-in server answers the remote hosts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This runs before any activity is built, because a screen whose checks read the app's
        // signature would otherwise find none on the parsed package.
        TestSigning.installDebugCertificate();
        TestRoutes.useThisTestsApplication();
        ContentServer.start();
        String screen = System.getProperty("screen", "");
        Intent intent;
        // A value starting with "/" is taken as an ARouter path. Navigation without an activity
        // starts from the application context, so the resulting Intent is read back from the
        // application's shadow. For example, -Dscreen=/app/MainActivity yields an Intent whose
        // component is MainActivity.
        if (screen.startsWith("/")) {
            ARouter.getInstance().build(screen).navigation();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } else if (!screen.isEmpty()) {
            // Otherwise the value must be a fully qualified class name; a wrong one throws
            // ClassNotFoundException and ends the run.
            intent = new Intent(context, Class.forName(screen));
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        // The activity class comes from the Intent's component, so an implicit Intent without a
        // component fails here with a NullPointerException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        // 3 s pass in steps, so that answers of the content server (background threads) come in
        for (int i = 0; i < 30; i++) {
            // idleMainLooper runs main-looper tasks due within 100 ms of fake time, while the
            // sleep gives real background threads wall time. Thirty rounds give about 3 s of each.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An explicit next Intent is shown by its class name and an implicit one by its action.
        System.out.println("screen: " + type.getName() + (activity.isFinishing() ? " (finishing)" : "")
                + (next == null ? "" : ", starts " + (next.getComponent() != null
                        ? next.getComponent().getClassName() : next.getAction())));
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // The bitmap takes the laid-out size of the decor view, so the draw only works after setup
        // and visible have measured it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist,
        // as it does under a Maven build.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    /**
     * Walks the tree in pre-order. Returning on a view that is not VISIBLE also skips its
     * children, which an INVISIBLE or GONE parent hides anyway.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text are left out, so blank labels add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
