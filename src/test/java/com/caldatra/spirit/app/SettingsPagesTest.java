package com.caldatra.spirit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.caldatra.TestProcess;
import com.caldatra.assistant.utils.ToolUtils;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.SharePojieUtils;
import com.caldatra.base.widget.listener.OnCommonDialogListener;
import com.caldatra.base.widget.view.AppShowDialog;
import com.caldatra.base.widget.view.OfficalDialog;
import com.caldatra.spirit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The settings page, its targets and the text pages and dialogs (none has a caller yet). */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshApp() {
        TestProcess.restart();
    }

    @Test
    public void helpBookShowsTheTextOfTheInstallChannel() {
        SharePojieUtils.getInstance().setChannel("huawei");
        HelpBookActivity common = start(HelpBookActivity.class, "HelpBookActivity");
        assertEquals("使用帮助", common.binding.commonTitle.titleTv.getText().toString());
        assertEquals(raw(R.raw.help_book_common), common.binding.textView.getText().toString());

        SharePojieUtils.getInstance().setChannel("52PoJie");
        HelpBookActivity special = start(HelpBookActivity.class, "HelpBookActivity");
        assertEquals(raw(R.raw.help_book_default), special.binding.textView.getText().toString());
    }

    @Test
    public void shareSkillsShowTheDefaultTextOnTheSpecialChannel() {
        SharePojieUtils.getInstance().setChannel("52pojie");
        ShareSkillActivity page = start(ShareSkillActivity.class, "ShareSkillActivity");
        assertEquals("分享技巧", page.binding.commonTitle.titleTv.getText().toString());
        assertEquals(raw(R.raw.share_skills_default), page.binding.textView.getText().toString());
    }

    @Test
    public void officeNoticeCountsTheToolsUpToTheirShareOfThePlan() {
        if (SensorUtils.getInstance().getArrayList1().isEmpty()) {
            ToolUtils.Companion.setList();
        }
        SensorUtils tools = SensorUtils.getInstance();
        int all = tools.getArrayList1().size() + tools.getArrayList2().size() + tools.getArrayList3().size()
                + tools.getArrayList4().size() + tools.getArrayList5().size() + tools.getArrayList6().size()
                + tools.getWikiArrayList().size() + tools.getOtherArrayList().size();
        int share = all * 100 / 150;

        OfficeNoticeActivity page = start(OfficeNoticeActivity.class, "OfficeNoticeActivity");
        assertEquals(raw(R.raw.offical_notice), page.binding.textView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals((float) share, page.binding.waveProgress.getProgress(), 0f);
        assertEquals(share + ".0%", page.binding.waveProgress.getText());
        assertEquals(" 扫描完成！ 工具数：" + all + "  完成" + share + "%", page.binding.waveTv.getText().toString());
    }

    @Test
    public void commonTextShowsTheAssetItsExtrasName() throws IOException {
        CommonTextlActivity page = commonText("汇率", "exchange_rates.txt");
        assertEquals("汇率", ((TextView) page.findViewById(com.caldatra.base.R.id.title_tv)).getText().toString());
        StringBuilder joined = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("exchange_rates.txt")))) {
            for (String line; (line = in.readLine()) != null; ) {
                joined.append(line);
            }
        }
        assertEquals(joined.toString(), page.binding.contentText.getText().toString());

        assertEquals("", commonText("无", "missing/none.txt").binding.contentText.getText().toString());
    }

    @Test
    public void appShowDialogWithoutCancelTextHasOneButtonAndClosesOnlyThroughIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        AppShowDialog dialog = new AppShowDialog(host, "新版本已发布", null, "");
        dialog.setCommonDialogListener(listener(picked));
        dialog.show();

        assertEquals("确定", ((TextView) dialog.findViewById(com.caldatra.base.R.id.submit)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(com.caldatra.base.R.id.cancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(com.caldatra.base.R.id.divide_line).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(com.caldatra.base.R.id.submit).performClick();
        assertEquals(List.of("sure"), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void officialDialogCancelsThroughItsButtonAndClosesWhenItLosesFocus() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        OfficalDialog dialog = new OfficalDialog(host, "请获取正式版", "获取", "以后再说");
        dialog.setCommonDialogListener(listener(picked));
        dialog.show();
        assertEquals("获取", ((TextView) dialog.findViewById(com.caldatra.base.R.id.submit)).getText().toString());
        dialog.findViewById(com.caldatra.base.R.id.cancel).performClick();
        assertEquals(List.of("cancel"), picked);
        assertFalse(dialog.isShowing());

        OfficalDialog other = new OfficalDialog(host, "请获取正式版", null, null);
        other.show();
        assertEquals(View.GONE, other.findViewById(com.caldatra.base.R.id.cancel).getVisibility());
        other.onWindowFocusChanged(false);
        assertFalse(other.isShowing());
    }

    private <T extends Activity> T start(Class<T> type, String action) {
        Intent intent = new Intent(action);
        assertEquals(type.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(type, intent.setClass(context, type)).setup().get();
    }

    private CommonTextlActivity commonText(String title, String asset) {
        Intent intent = new Intent(context, CommonTextlActivity.class)
                .putExtra(CommonTextlActivity.EXTRA_TITLE, title)
                .putExtra(CommonTextlActivity.EXTRA_URL, asset);
        return Robolectric.buildActivity(CommonTextlActivity.class, intent).setup().get();
    }

    private static OnCommonDialogListener listener(List<String> picked) {
        return new OnCommonDialogListener() {
            @Override
            public void selectCancel() {
                picked.add("cancel");
            }

            @Override
            public void selectSure() {
                picked.add("sure");
            }
        };
    }

    private String raw(int id) {
        try (InputStream in = context.getResources().openRawResource(id)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
