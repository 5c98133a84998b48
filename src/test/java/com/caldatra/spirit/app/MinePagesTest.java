/*
 * Robolectric tests that build each of these pages (agreement, about, feedback as text and as a
 * web view, update notice) and compare what each shows with the raw text resources, which raw()
 * reads back. Agreement pages are started through agreement(), which adds a title extra only when
 * one is given. The other pages are built directly by class. The about test plants a version name
 * in the shadow package manager before building the page. It then builds the web view page from
 * the intent the click queued, after installing the debug certificate.
 */
package com.caldatra.spirit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.caldatra.TestSigning;
import com.caldatra.base.activity.CommonWebViewActivity;
import com.caldatra.base.utils.SharePojieUtils;
import com.caldatra.spirit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The pages tab 0 and the agreement dialog open: about, agreements, feedback, update notice.
 * While the spirit route table is out of the build, each starts by its class with its caller's extras.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    /**
     * The Robolectric application. It builds intents and reads raw resources, so each expected
     * text comes from the same resource the page loads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void agreementShowsTheTextItsTitleNames() {
        // The title extra picks both the header text and which raw resource fills the body, so
        // each title is checked against its own resource.
        AgreementActivity privacy = agreement("隐私协议");
        assertEquals("隐私协议", privacy.binding.commonTitle.titleTv.getText().toString());
        assertEquals(raw(R.raw.privacy_agreement), privacy.binding.textView.getText().toString());

        AgreementActivity user = agreement("用户协议");
        assertEquals("用户协议", user.binding.commonTitle.titleTv.getText().toString());
        assertEquals(raw(R.raw.user_agreement), user.binding.textView.getText().toString());
    }

    @Test
    public void agreementWithoutATitleShowsTheUserAgreement() {
        // With no title extra at all, the page falls back to the user agreement text rather than
        // showing an empty body.
        AgreementActivity page = agreement(null);
        assertEquals(raw(R.raw.user_agreement), page.binding.textView.getText().toString());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheOfficialSite() {
        // Sets the version name that the shadow package manager reports for this package, so the
        // version line is checked against a known value instead of the build's own.
        shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).versionName = "2.3.4";
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于我们", about.binding.commonTitle.titleTv.getText().toString());
        assertEquals("工具箱 2.3.4", about.binding.versionTv.getText().toString());

        about.binding.officalBtn.performClick();
        // The click only queues the intent on the activity's shadow. It is read back here and then
        // built into the web view page, as a real start would do.
        Intent site = shadowOf(about).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("获取正式版", site.getStringExtra("web_view_extra_title"));
        // Installed just before a web view page is built. The other tests here that build a web
        // view page do the same.
        TestSigning.installDebugCertificate();
        WebView web = Robolectric.buildActivity(CommonWebViewActivity.class, site).setup().get().findViewById(com.caldatra.base.R.id.webview);
        assertEquals("https://www.pgyer.com/sampleapp", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void feedbackShowsTheCommonTextOnAnOrdinaryChannel() {
        // The channel is stored before the activity is built, and the body is checked only after
        // setup, so the page's choice of text follows the stored channel.
        SharePojieUtils.getInstance().setChannel("huawei");
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals("意见反馈", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(raw(R.raw.feed_back_common), page.binding.textView.getText().toString());
    }

    @Test
    public void feedbackByWebViewOpensThePageOfTheSpecialChannel() {
        SharePojieUtils.getInstance().setChannel("52POJIE");
        FeedBackActivityByWebView page =
                Robolectric.buildActivity(FeedBackActivityByWebView.class).setup().get();
        WebView webView = page.binding.webView;
        // The page hands its HTML to loadDataWithBaseURL, which the shadow records. The data of
        // the last call is the whole document.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        // Only the first line of the default text is checked. It must appear HTML-encoded and
        // followed by a line break tag, which shows the raw text is escaped and split into lines.
        String firstLine = raw(R.raw.feed_back_default).split("\n")[0];
        // The loaded HTML is the failure message, so a mismatch prints what the page actually
        // loaded.
        assertTrue(html, html.contains("<body") && html.contains(TextUtils.htmlEncode(firstLine) + "<br/>"));
    }

    @Test
    public void updateNoticeShowsTheNoticeAndItsBackButtonCloses() {
        UpdateNoticeActivity page = Robolectric.buildActivity(UpdateNoticeActivity.class).setup().get();
        assertEquals("更新公告", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(raw(R.raw.update_notice), page.binding.textView.getText().toString());

        View back = page.findViewById(R.id.back_btn);
        // The back button must be visible before it is clicked. The click must then leave the
        // activity finishing.
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Builds and sets up an agreement page. When the title is null the extra is left out entirely
     * rather than put as null, and the no-title test relies on that.
     */
    private AgreementActivity agreement(String title) {
        Intent intent = new Intent(context, AgreementActivity.class);
        if (title != null) {
            intent.putExtra("title", title);
        }
        return Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
    }

    /**
     * Reads a raw resource as UTF-8 text, which is the expected body of a page. An IOException
     * becomes an AssertionError, so the test fails without needing a throws clause.
     */
    private String raw(int id) {
        try (InputStream in = context.getResources().openRawResource(id)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
