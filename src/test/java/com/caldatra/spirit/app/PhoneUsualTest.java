/*
 * Robolectric tests for the common phone numbers page. A child row of its expandable list is
 * tapped through tap(), which is expected to show a confirmation dialog and put the number on the
 * clipboard. The dialog's confirm button then starts a call intent, and its cancel button starts
 * nothing. Each test restarts the test process first.
 */
package com.caldatra.spirit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.caldatra.TestProcess;
import com.caldatra.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The common numbers: a tap asks to dial the number, copies it, and confirming calls it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneUsualTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from a restarted test process.
        TestProcess.restart();
    }

    @Test
    public void aTappedNumberIsCopiedAndDialledOnConfirm() {
        // The call permission is granted only in this test, which is the one that goes on to
        // confirm a call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        PhoneUsualActivity page = Robolectric.buildActivity(PhoneUsualActivity.class).setup().get();
        ExpandableListView list = page.binding.expandListView;
        // The group count pins the list's fixed data. A change to the groups can move the (1, 1)
        // position tapped below.
        assertEquals(7, list.getExpandableListAdapter().getGroupCount());

        // group 1 (express delivery), second number: SF Express
        tap(page, list, 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否拨打 400-811-1111 ?",
                ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The number is already on the clipboard after the tap, before any dialog button is
        // pressed.
        assertEquals("400-811-1111", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        dialog.findViewById(R.id.submit).performClick();
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent carries the number as a tel: URI, with the dashes kept.
        assertEquals("tel:400-811-1111", call.getDataString());
    }

    @Test
    public void cancelDialsNothing() {
        PhoneUsualActivity page = Robolectric.buildActivity(PhoneUsualActivity.class).setup().get();
        tap(page, page.binding.expandListView, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否拨打 110 ?", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        dialog.findViewById(R.id.cancel).performClick();
        // Cancel leaves the activity's queue of started intents empty.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /**
     * Taps a child row the way the list itself would. The (group, child) pair is packed into one
     * long and turned into a flat position according to the list's current expansion.
     * performItemClick then fires with the view and item id the adapter gives for that position.
     */
    private static void tap(PhoneUsualActivity page, ExpandableListView list, int group, int child) {
        long packed = ExpandableListView.getPackedPositionForChild(group, child);
        int position = list.getFlatListPosition(packed);
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
    }
}
