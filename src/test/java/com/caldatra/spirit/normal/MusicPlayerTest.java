/*
 * Drives the music screens under Robolectric. A chart screen loads its songs from the content
 * server, and taps on its rows start player screens. The service commands those screens send are
 * replayed by hand into the one MusicService built in setUp, whose binder is registered so every
 * bindService reaches that same instance. Each test starts with the AudioManager and
 * PlaybackManager singletons cleared, so the queue and player from one test do not carry into the
 * next. Every media source reports a 180-second length, which the time label, seek bar and
 * notification checks rely on.
 */
package com.caldatra.spirit.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldatra.TestProcess;
import com.caldatra.TestRoutes;
import com.caldatra.base.bean.AudioEntry;
import com.caldatra.base.utils.AudioManager;
import com.caldatra.base.utils.sp.SharePlayUtils;
import com.caldatra.base.widget.timerpicker.SelectSpeedView;
import com.caldatra.base.widget.timerpicker.WheelView;
import com.caldatra.spirit.R;
import com.caldatra.spirit.service.MusicReceiver;
import com.caldatra.spirit.service.MusicService;
import com.caldatra.spirit.vhan.MusicListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import contentserver.ContentServer;
import playback.PlaybackManager;

/**
 * The music player: songs of a chart handed over by their route, played by MusicService through
 * the host's MediaPlayer (Robolectric's), and the speed popup; on a phone-sized screen, so that
 * the play list shows its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MusicPlayerTest {

    private Application app;
    /**
     * The single service instance: runService feeds it every started-service intent, and its
     * binder is what the screens get from bindService, so service.get() shows the notification
     * they caused.
     */
    private ServiceController<MusicService> service;

    @Before
    public void setUp() throws Exception {
        TestProcess.restart();
        // Sets each class's static field named instance back to null so the next getInstance
        // builds a fresh one; if either class lost that field, getDeclaredField would throw
        // NoSuchFieldException and every test would fail in setUp.
        for (Class<?> type : new Class<?>[] {AudioManager.class, PlaybackManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Every source the shadow player prepares reports a duration of 180000 ms and a
        // preparation delay of 0, which is why the total label reads 03:00 and the seek bar's max
        // is 180000.
        ShadowMediaPlayer.setMediaInfoProvider(song -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
        app = RuntimeEnvironment.getApplication();
        // the host creates the service for the screen's bindService and hands back its binder
        service = Robolectric.buildService(MusicService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), service.get().onBind(new Intent()));
    }

    @After
    public void tearDown() {
        // Releases Glide's global instance so image loads started by one test's activities do not
        // reach the next.
        Glide.tearDown();
    }

    @Test
    public void chartSongsAreQueuedAndPlayedWithTheirNotification() throws Exception {
        ContentServer.start();
        TestRoutes.useThisTestsApplication();
        MusicListActivity chart = Robolectric.buildActivity(MusicListActivity.class,
                new Intent().putExtra("web_view_extra_title", "网易热歌榜")).setup().get();
        RecyclerView songs = chart.getBinding().recyclerView;
        // The chart is answered on background threads, so await pumps the main looper until all 20
        // songs have arrived and at least two rows are laid out; openFromChart needs rows 0 and 1
        // on screen.
        await(() -> chart.getMusicList().size() == 20 && songs.getChildCount() > 1);
        String first = chart.getMusicList().get(0).getInfo().getName();
        String second = chart.getMusicList().get(1).getInfo().getName();
        // The two names must differ, or the queue order checks below could not tell the songs
        // apart.
        assertNotEquals(first, second);

        MusicPlayActivity player = openFromChart(songs, 0);
        player.getBinding().playButton.performClick();
        // The play click only records a started-service intent; nothing reaches the service until
        // runService delivers it.
        runService();
        assertEquals(List.of(first), rows(player));
        int started = seconds(player.getBinding().currentText);
        // The current-time label only moves when posted work runs, so five seconds of looper time
        // must raise it above the value read just before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(seconds(player.getBinding().currentText) > started);
        assertEquals("03:00", player.getBinding().allTimeText.getText().toString());
        assertEquals(180_000, player.getBinding().seekBar.getMax());
        assertTrue(player.getBinding().musicPlayView.isRotating());
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(first, notificationTitle(shown));

        // a second song joins the list behind the first, and the next button plays it
        MusicPlayActivity again = openFromChart(songs, 1);
        again.getBinding().rightButton.performClick();
        runService();
        assertEquals(List.of(first, second), rows(again));
        assertEquals(second, playbackManager().getCurrentPlayInfo().getAudioEntry().getName());
        assertEquals(second, notificationTitle(shadowOf(service.get()).getLastForegroundNotification()));
    }

    @Test
    public void aRestartWithoutACommandKeepsTheServiceAndItsNotification() {
        // the system restarts a sticky service it had to stop with no intent
        assertEquals(Service.START_STICKY, service.get().onStartCommand(null, Service.START_FLAG_RETRY, 2));
        // A null intent must not throw, and the service must still be in the foreground with a
        // notification afterwards.
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
    }

    /**
     * The singleton setUp cleared; its current play info tells which song the service moved to.
     */
    private static playback.PlaybackManager playbackManager() {
        return playback.PlaybackManager.getInstance();
    }

    @Test
    public void theSpeedTurnedToOnTheWheelIsShownAndKeptForTheNextVisit() throws Exception {
        Intent song = new Intent(app, MusicPlayActivity.class).putExtra("AudioEntry",
                new AudioEntry("1002", "起风了", "https://api.vvhan.com/music/1002.mp3", "", 0, 0, 0));
        MusicPlayActivity player = Robolectric.buildActivity(MusicPlayActivity.class, song).setup().get();
        // With nothing saved in SharePlayUtils the label starts at the default 1.0x.
        assertEquals("1.0x", player.getBinding().speedText.getText().toString());
        player.getBinding().speedButton.performClick();
        // The popup is held in a private field of the activity, read by reflection because the
        // screen exposes no getter.
        SelectSpeedView popup = (SelectSpeedView) field(player, "speedView");
        assertTrue(popup.isShowing());
        WheelView wheel = popup.getContentView().findViewById(com.caldatra.base.R.id.speed);
        // Lets the popup lay out so the wheel's height is known before it is scrolled.
        shadowOf(Looper.getMainLooper()).idle();

        // five rows on from 1.0x, let go a little short of the row: it settles on 1.5x
        int rowHeight = wheel.getHeight() / 3;
        // For example, a wheel 300 high gives rowHeight 100 and a scroll of 1000 - 33 = 967, a
        // third of a row short of ten whole rows, so the snap must round forward for 1.5x to win.
        wheel.scrollTo(0, 10 * rowHeight - rowHeight / 3);
        long now = SystemClock.uptimeMillis();
        // Releasing the finger is what starts the wheel's settling onto the nearest row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // Gives the settle animation time to finish before the confirm button reads the wheel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        popup.getContentView().findViewById(com.caldatra.base.R.id.sure).performClick();

        assertEquals("1.5x", player.getBinding().speedText.getText().toString());
        assertFalse(popup.isShowing());
        // The choice is stored, and a fresh screen for the same song must read it back rather than
        // show 1.0x.
        assertEquals("1.5x", SharePlayUtils.getSpeed(app));
        MusicPlayActivity next = Robolectric.buildActivity(MusicPlayActivity.class, song).setup().get();
        assertEquals("1.5x", next.getBinding().speedText.getText().toString());
    }

    /**
     * Clicks the row's rootView, takes the intent the chart started and builds the player screen
     * from it; the row must be on screen or findViewByPosition returns null and this throws.
     */
    private MusicPlayActivity openFromChart(RecyclerView songs, int position) {
        songs.getLayoutManager().findViewByPosition(position).findViewById(com.caldatra.base.R.id.rootView).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MusicPlayActivity.class, open).setup().get();
    }

    /** The host runs the commands the screens (or the receiver) sent to the service, in order. */
    private void runService() {
        // Drains the recorded start intents in the order they were sent; each one is delivered
        // with flags 0 and startId 1.
        for (Intent command; (command = shadowOf(app).getNextStartedService()) != null; ) {
            service.withIntent(command).startCommand(0, 1);
        }
        // Lets the work the service posted, such as preparing and notification updates, run before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Reads every row of the player's queue list; each row must be laid out, which the phone-sized
     * screen set in Config keeps true for these short queues.
     */
    private static List<String> rows(MusicPlayActivity player) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = player.getBinding().recyclerView;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(player, i).findViewById(R.id.albumName)).getText().toString());
        }
        return names;
    }

    /** The seconds of an "mm:ss" label. */
    private static int seconds(TextView label) {
        // For example 01:05 splits into 1 and 5 and gives 65; a label without a colon would throw
        // ArrayIndexOutOfBoundsException.
        String[] minutesAndSeconds = label.getText().toString().split(":");
        return Integer.parseInt(minutesAndSeconds[0]) * 60 + Integer.parseInt(minutesAndSeconds[1]);
    }

    private static View row(MusicPlayActivity player, int position) {
        return player.getBinding().recyclerView.getLayoutManager().findViewByPosition(position);
    }

    private String notificationTitle(Notification notification) {
        // Inflates the notification's RemoteViews into a throwaway parent so the title can be read
        // as the user would see it.
        View shown = notification.contentView.apply(app, new FrameLayout(app));
        return ((TextView) shown.findViewById(com.caldatra.base.R.id.albumName)).getText().toString();
    }

    private static MediaPlayer mediaPlayer() throws ReflectiveOperationException {
        return (MediaPlayer) field(AudioManager.getInstance(null), "player");
    }

    /**
     * getDeclaredField looks only at the runtime class itself, so the field must be declared there
     * and not in a superclass.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Gives up after ten seconds of wall time; between checks it runs 20 ms of main-looper time
     * and sleeps 20 real ms so background threads can answer.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
