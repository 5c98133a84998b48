/*
 * Robolectric tests of the home screen MainActivity. They cover tab switching, filtering the tool
 * grid by a search query, the agreement dialog's two buttons and its two links, the update dialog
 * driven by a cached app list together with the ignore path, and the black cover. Each test starts
 * after freshApp's two calls. It opens the screen through open, which also runs the main looper,
 * and looks up dialogs that are up through shown.
 */
package com.caldatra.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.R;
import com.caldatra.TestProcess;
import com.caldatra.TestSigning;
import com.caldatra.TestRoutes;
import com.caldatra.base.activity.CommonWebViewActivity;
import com.caldatra.base.event.MainBlackEvent;
import com.caldatra.base.model.AppEntity;
import com.caldatra.base.utils.AgreeAppUtils;
import com.caldatra.base.utils.ShareAppUtils;
import com.caldatra.base.widget.CallbackEditText;
import com.caldatra.base.widget.dialogue.ApreementDialogue;
import com.caldatra.base.widget.dialogue.IgnoreUpdateDialogue;
import com.caldatra.base.widget.view.UpdateDialog;
import com.caldatra.spirit.app.AgreementActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void freshApp() {
        TestRoutes.useThisTestsApplication();
        TestProcess.restart();
    }

    /**
     * Creates, starts and resumes MainActivity, then runs the work its start-up posted to the main
     * looper, so its dialogs and pages exist before the test looks.
     */
    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Robolectric keeps every dialog that was ever shown, dismissed ones included, hence the
     * isShowing check; returns null when no dialog of the type is still up.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /**
     * Tab three selects page index 2 and paints its own label black; tab two then turns that label
     * back to grey.
     */
    @Test
    public void tabsSwitchPagesAndMarkTheirButton() {
        MainActivity main = open();
        main.getBinding().radioThird.performClick();
        assertEquals(2, main.getBinding().viewPager.getCurrentItem());
        assertEquals(main.getColor(R.color.black), main.getBinding().radioThirdTv.getCurrentTextColor());
        main.getBinding().radioSecond.performClick();
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());
        assertEquals(main.getColor(R.color.text_shallow_grey), main.getBinding().radioThirdTv.getCurrentTextColor());
    }

    @Test
    public void searchFiltersTheToolsByName() {
        MainActivity main = open();
        main.getBinding().radioSecond.performClick();
        // Takes the pager's child at index 1 as the page the second tab shows.
        View page = main.getBinding().viewPager.getChildAt(1);
        CallbackEditText query = page.findViewById(R.id.right_btn);
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // Count before any query, so the last check can prove that clearing the query brings every
        // tool back.
        int all = grid.getAdapter().getItemCount();

        query.setText("指南针");
        // The first query matches two tools, and a query that matches nothing empties the grid.
        assertEquals(2, grid.getAdapter().getItemCount());
        query.setText("没有这个工具");
        assertEquals(0, grid.getAdapter().getItemCount());
        query.setText("");
        assertEquals(all, grid.getAdapter().getItemCount());
        // Makes sure the full list is longer than the filtered one, so the equality above really
        // shows the filter was undone.
        assertTrue(all > 2);
    }

    @Test
    public void agreeingIsStoredAndTheDialogDoesNotComeBack() {
        // The controller is kept so this instance can be torn down before the second open.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ApreementDialogue agreement = shown(ApreementDialogue.class);
        // The dialog's views live in the base module, so their ids come from com.caldatra.base.R.
        agreement.findViewById(com.caldatra.base.R.id.agreeBtn).performClick();
        assertFalse(agreement.isShowing());
        // Agreeing stores 1 as the agreement value.
        assertEquals(1, AgreeAppUtils.getInstance().getAgree());

        // This instance is destroyed before a new one opens, so only the stored value can keep the
        // dialog from coming back.
        controller.pause().stop().destroy();
        open();
        assertEquals(null, shown(ApreementDialogue.class));
    }

    @Test
    public void disagreeingClosesTheApp() {
        MainActivity main = open();
        shown(ApreementDialogue.class).findViewById(com.caldatra.base.R.id.notAgreeBtn).performClick();
        // Refusing the agreement finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionInTheCachedAppListIsOfferedUntilIgnored() {
        // Parsed with a TypeToken, because List<AppEntity> loses its element type at runtime; the
        // list is stored before the screen opens so its start-up sees it.
        List<AppEntity> apps = new Gson().fromJson(
                "[{\"name\":\"工具箱\",\"version\":\"2.1.0\",\"url\":\"https://example.org/toolbox\"},"
                        + "{\"name\":\"别的应用\",\"version\":\"9.0.0\",\"url\":\"https://example.org/other\"}]",
                new TypeToken<List<AppEntity>>() { }.getType());
        ShareAppUtils.getInstance().setAppList(apps);

        MainActivity main = open();
        UpdateDialog update = shown(UpdateDialog.class);
        assertEquals("发现新版本，是否更新?",
                ((TextView) update.findViewById(com.caldatra.base.R.id.dialog_content)).getText().toString());
        update.findViewById(com.caldatra.base.R.id.submit).performClick();
        // Robolectric records started activities without running them, so the intent is taken from
        // the shadow and the web screen is built by hand from it.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        TestSigning.installDebugCertificate();
        WebView web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get().findViewById(com.caldatra.base.R.id.webview);
        // The web screen loads the url of the first cached entry.
        assertEquals("https://example.org/toolbox", shadowOf(web).getLastLoadedUrl());

        // Ignores version 2.1.0 through the ignore dialog's confirm button.
        IgnoreUpdateDialogue ignore = new IgnoreUpdateDialogue(main, "2.1.0");
        ignore.show();
        ignore.findViewById(com.caldatra.base.R.id.sure).performClick();
        // Clears the shown-dialog record, so shown() cannot find the update dialog of the first
        // open.
        ShadowDialog.reset();
        open();
        assertEquals(null, shown(UpdateDialog.class));

        // a dialog with no message goes again as soon as it is up
        UpdateDialog empty = new UpdateDialog(main);
        empty.show();
        // One pass of the main looper is enough for the empty dialog to be gone.
        ShadowLooper.idleMainLooper();
        assertFalse(empty.isShowing());
    }

    @Test
    public void agreementLinksOpenTheAgreementTheyName() {
        open();
        TestRoutes.useThisTestsApplication();
        TextView text = shown(ApreementDialogue.class).findViewById(com.caldatra.base.R.id.userArgTv);
        // The dialog text carries its links as ClickableSpans; span 0 is expected to open the
        // first title and span 1 the second.
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) text.getText())
                .getSpans(0, text.getText().length(), android.text.style.ClickableSpan.class);
        for (String title : new String[] {"用户协议", "隐私协议"}) {
            links[title.equals("用户协议") ? 0 : 1].onClick(text);
            // The started intent is read from the application's shadow.
            Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
            TextView shown = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get()
                    .findViewById(com.caldatra.base.R.id.title_tv);
            // The agreement screen shows as its title the one the clicked link names.
            assertEquals(title, shown.getText().toString());
        }
    }

    @Test
    public void blackEventCoversTheHomeScreen() {
        MainActivity main = open();
        // Posted on the default bus; an event carrying 1 makes the home screen's cover visible.
        EventBus.getDefault().post(new MainBlackEvent(1));
        assertEquals(View.VISIBLE, main.getBinding().blackGround.getVisibility());
    }
}
