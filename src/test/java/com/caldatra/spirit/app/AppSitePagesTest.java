/*
 * Tests the screens and the service that talk to the ContentServer: the recommended apps and
 * games, three web info pages and the update download. setUp gives each test fresh singletons, a
 * running server and an update folder in this test's cache. Loading is asynchronous, so await
 * alternates fake main-looper time with real sleeps until a condition holds. names and row read
 * rows from the adapter's data and scroll them into view. fetch reads a page directly over HTTP,
 * because the WebView only records the URL it was given.
 */
package com.caldatra.spirit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.caldatra.TestProcess;
import com.caldatra.TestRoutes;
import com.caldatra.TestSigning;
import com.caldatra.base.activity.CommonWebViewActivity;
import com.caldatra.base.model.AppEntity;
import com.caldatra.base.service.UpdateAppService;
import com.caldatra.base.utils.ShareAppUtils;
import com.caldatra.base.utils.crop.FileUtils;
import com.caldatra.spirit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/**
 * The screens and the service on the app's own sites (files.example, app-updates.example,
 * downloads.example of the content stand-in server): the recommended apps and games, the remote
 * info pages and the update download. None has a caller in the program: each starts by class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSitePagesTest {

    @Before
    public void setUp() {
        // Clearing the singletons means ShareAppUtils caches into this test's Application. The
        // server is started before any screen asks it for data.
        TestProcess.restart();
        ContentServer.start();
        // As in a new process: the update folder lies in this test's app's cache (FileUtils keeps the first one's).
        FileUtils.UPDATEPATH = RuntimeEnvironment.getApplication().getExternalCacheDir() + "/sensor/update";
    }

    @Test
    public void recommendedAppsComeFromTheServerAndAreCached() {
        AppListStoreActivity screen = Robolectric.buildActivity(AppListStoreActivity.class).setup().get();
        RecyclerView list = screen.getBinding().recyclerView;
        // The list fills once the server's answer arrives, so the test waits for all four apps
        // instead of checking after setup.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);

        assertEquals("应用推荐", screen.getBinding().titleTv.getText().toString());
        // Sets are compared, so the order in which the server lists the apps does not matter.
        assertEquals(new HashSet<>(Arrays.asList("水墨工具箱", "一个工具箱", "萌新工具箱", "未来工具箱")), new HashSet<>(names(list)));
        List<String> cached = new ArrayList<>();
        for (AppEntity app : ShareAppUtils.getInstance().getAppList()) {
            cached.add(app.getName());
        }
        // The cached apps are those shown, again as a set.
        assertEquals(new HashSet<>(names(list)), new HashSet<>(cached));
        // The one app whose page is offline answers a tap with a toast and opens nothing.
        View offline = row(list, "萌新工具箱");
        offline.performClick();
        assertEquals("应用已下架", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // An app whose page is online opens it in CommonWebViewActivity through an explicit Intent
        // from the screen.
        row(list, "未来工具箱").performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The certificate goes in only now, just before the web screen whose checks read the
        // signature is built.
        TestSigning.installDebugCertificate();
        WebView web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get().findViewById(com.caldatra.base.R.id.webview);
        // The page loads the link of the app's row, here the downloads site's app address.
        assertEquals("https://downloads.example/app", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void recommendedGamesShowTheirIconTagTypeAndSize() {
        GameStoreActivity screen = Robolectric.buildActivity(GameStoreActivity.class).setup().get();
        RecyclerView list = screen.getBinding().recyclerView;
        // Five games are expected once the answer is in.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        View puffer = row(list, "超级河豚");
        // The server's key "pufferfish" is drawn with the superpufferfish icon.
        assertEquals(R.mipmap.superpufferfish, shadowOf(((ImageView) puffer.findViewById(R.id.image_avatar)).getDrawable()).getCreatedFromResId());
        // A game with a tag shows it with its text, type and size.
        assertEquals(View.VISIBLE, puffer.findViewById(R.id.tag_tv).getVisibility());
        assertEquals("新", text(puffer, R.id.tag_tv));
        assertEquals("休闲", text(puffer, R.id.type_tv));
        assertEquals("5.5M", text(puffer, R.id.app_size));
        View ninja = row(list, "忍者跑酷");
        // A game without a tag hides the tag with INVISIBLE instead of GONE, so the row keeps the
        // tag's space.
        assertEquals(View.INVISIBLE, ninja.findViewById(R.id.tag_tv).getVisibility());
        // A toolbox app without an avatar key is drawn with its launcher icon, matched by name.
        assertEquals(com.caldatra.base.R.mipmap.assistant_ic_launcher,
                shadowOf(((ImageView) row(list, "极简工具箱").findViewById(R.id.image_avatar)).getDrawable()).getCreatedFromResId());
        ninja.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        // The row's name is passed to the web page as its title extra.
        assertEquals("忍者跑酷", page.getStringExtra("web_view_extra_title"));
    }

    @Test
    public void differentInfoPageListsWhatTheOfficialEditionAdds() throws Exception {
        DifferentActivity screen = Robolectric.buildActivity(DifferentActivity.class).setup().get();
        // The URL the screen gave its WebView is fetched directly, because Robolectric's WebView
        // does not load it.
        String url = shadowOf(screen.getBinding().webView).getLastLoadedUrl();

        String page = fetch(url);
        // The page itself is the failure message, so a mismatch shows what the server actually
        // sent.
        assertTrue(page, page.contains("\"name\":\"普通版\",\"features\":[\"常用工具\",\"传感器工具\",\"小游戏\"],\"added\":[\"常用工具\",\"传感器工具\",\"小游戏\"]"));
        assertTrue(page, page.contains("\"added\":[\"主题与动效\",\"更新推送\"]"));
    }

    @Test
    public void introducePageLoadsAndItsButtonOpensTheHelpBook() throws Exception {
        TestRoutes.useThisTestsApplication();
        // The button navigates through ARouter from the application context, so ARouter is pointed
        // at this Application first and the Intent is read from the application's shadow.
        IntroduceInfoActivity screen = Robolectric.buildActivity(IntroduceInfoActivity.class).setup().get();
        String page = fetch(shadowOf(screen.getBinding().webView).getLastLoadedUrl());
        assertTrue(page, page.contains("首页收藏常用的工具"));

        screen.getBinding().checkBtn.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HelpBookActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void updateLogShowsTheReleasesNewestFirst() throws Exception {
        UpdateLogActivity screen = Robolectric.buildActivity(UpdateLogActivity.class).setup().get();
        String url = shadowOf(screen.getBinding().webView).getLastLoadedUrl();

        String page = fetch(url);
        assertTrue(page, page.indexOf("<h3>1.1.0 (2026-09-18)</h3>") < page.indexOf("<h3>1.0.1")
                && page.indexOf("<h3>1.0.1") < page.indexOf("<h3>1.0.0"));
        // The since parameter limits the log to releases after 1.0.1, so 1.0.0 drops out.
        assertFalse(fetch(url + "?since=1.0.1").contains("1.0.0"));
    }

    @Test
    public void updateServiceDownloadsTheFileAndAsksToInstallIt() throws Exception {
        // The service gets the version and the download address as extras; the expected file name
        // below joins sensor, the version and .apk.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UpdateAppService.class)
                .putExtra("version", "1.0.1").putExtra("url", "https://downloads.example/app/sensor-1.0.1.apk");
        // startCommand passes flags 0 and start id 1, as a first start would.
        UpdateAppService service = Robolectric.buildService(UpdateAppService.class, start).create().startCommand(0, 1).get();
        File file = new File(FileUtils.UPDATEPATH + "/sensor1.0.1.apk");
        // peek instead of get leaves the install Intent in place for the next line to take.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The stored file has the full 300000 bytes the server sends and begins with the version's
        // header line.
        assertEquals(300000, file.length());
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("update 1.0.1\n"));
        // After asking to install, the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void anUpdateOfAnUnlistedVersionFailsWithoutInstalling() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UpdateAppService.class)
                .putExtra("version", "9.9").putExtra("url", "https://downloads.example/app/sensor-9.9.apk");
        Robolectric.buildService(UpdateAppService.class, start).create().startCommand(0, 1);
        android.app.NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        // Waits until the notification list is empty before checking that nothing else happened.
        await(() -> shadowOf(notifications).getAllNotifications().isEmpty());

        // A failed download starts no install and leaves no file behind.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(new File(FileUtils.UPDATEPATH + "/sensor9.9.apk").exists());
    }

    /** The names of the list's rows, in order. */
    private static List<String> names(RecyclerView list) {
        // Reads the adapter's data, not the views, so rows not yet on screen are included, in the
        // list's order.
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((AppEntity) item).getName());
        }
        return names;
    }

    /** The row of that name, scrolled into view. */
    private static View row(RecyclerView list, String name) {
        // Fails with every known name when the name is missing. Otherwise it scrolls to the row
        // and runs 100 ms of looper time so that the row's holder is bound before it is read.
        int position = names(list).indexOf(name);
        assertTrue("no row " + name + " in " + names(list), position >= 0);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The page as the web view's host gets it. */
    private static String fetch(String url) throws Exception {
        // The URL is opened as the WebView's host would open it, so the answer comes from the
        // ContentServer; anything but 200 fails the test.
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, get.getResponseCode());
        try (InputStream in = get.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void await(BooleanSupplier done) {
        // Gives up after 10 s of real time. Each round runs 20 ms of fake main-looper time and
        // then sleeps 20 ms so that background threads can progress, which allows at most about
        // 500 rounds.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs any main-looper tasks already queued once the condition holds, so the
        // views match the state that ended the wait.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
