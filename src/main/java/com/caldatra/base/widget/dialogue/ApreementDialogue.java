/*
 * Shows the user and privacy agreement text in a dialog that cannot be cancelled, with the two
 * bracketed titles coloured, underlined and clickable, and two buttons. Tapping a title opens the
 * agreement screen through ARouter with the matching title, while each button reports a fixed code
 * to the listener set by setOnBtnClickListener. onCreate inflates the layout and then calls
 * initView, which finds the text inside the loaded string resource and attaches the spans. A
 * separate two-step flip animation is chained from applyRotation to DisplayNextView and then to
 * SwapViews, and it runs on the same agreement text view.
 */
package com.caldatra.base.widget.dialogue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.widget.Rotate3dAnimation;

public class ApreementDialogue extends Dialog {

    /**
     * Codes handed to OnBtnClickListener.onClick; the shown code sends only 3 and 4, from the two
     * buttons, while the two text links open their screens themselves.
     */
    public static final int ARGEE_TEXT_CLICK = 1;//用户协议点击
    public static final int SECRET_TEXT_CLICK = 2;//隐私协议点击
    public static final int ARGEE_BTN_CLICK = 3;//同意点击
    public static final int NOT_ARGEE_BTN_CLICK = 4;//不同意点击
    private TextView agreeTv;
    /**
     * Kept so initView and the span callbacks can read strings and colours from resources.
     */
    private Context mContext;
    /**
     * The button lambdas call this with no null check, so it must be set before either button is
     * tapped.
     */
    private OnBtnClickListener listener;

    /**
     * Each constructor only stores the context; the views are found later, after onCreate sets the
     * layout.
     */
    public ApreementDialogue(@NonNull Context context) {
        super(context);
        mContext = context;
    }


    public ApreementDialogue(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public ApreementDialogue(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Starts the first half of a 3D flip of the agreement text; the second
     * half is started by {@link DisplayNextView} when this one ends.
     */
    private void applyRotation(float start, float end) {
        // Find the center of the container
        final float centerX = agreeTv.getWidth() / 2.0f;
        // The pivot comes from the view's current size, so this must run after layout; before
        // layout both values are 0 and the turn pivots on the top-left corner.
        final float centerY = agreeTv.getHeight() / 2.0f;
        Animation rotationAnim;
        // Create a new 3D rotation with the supplied parameter
        // The animation listener is used to trigger the next animation
        rotationAnim = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        rotationAnim.setDuration(500);
        // Fill-after keeps the end transform, so the text holds its end angle until SwapViews
        // starts the second half.
        rotationAnim.setFillAfter(true);
        rotationAnim.setInterpolator(new AccelerateInterpolator());
        rotationAnim.setAnimationListener(new DisplayNextView());
        agreeTv.startAnimation(rotationAnim);
    }

    /**
     * These are static, so every instance shares them and each initView call overwrites them; they
     * hold the start offset and the exclusive end offset of each bracketed title.
     */
    private static int START_AG = 0;
    private static int END_AG = 0;
    private static int START_SECRET = 0;
    private static int END_SECRET = 0;

    private void initView() {
        agreeTv = findViewById(R.id.userArgTv);
        String userArgu = mContext.getResources().getString(R.string.user_arg_content);
        // indexOf returns -1 when the resource text lacks the title, and setSpan rejects a
        // negative start, so the string must contain both titles exactly as written.
        START_AG = userArgu.indexOf("《用户协议》");
        // Each title is six characters including its brackets, so a title found at 10 gives END_AG
        // 16.
        END_AG = START_AG + "《用户协议》".length();

        START_SECRET = userArgu.indexOf("《隐私协议》");
        END_SECRET = START_SECRET + "《隐私协议》".length();

        SpannableString sStr = new SpannableString(userArgu);

        // Separate span objects are needed for each range, because setting the same span object
        // again moves it rather than adding a second copy.
        ForegroundColorSpan ftColor = new ForegroundColorSpan(mContext.getResources().getColor(R.color.primary_bar_txt));
        ForegroundColorSpan ftColor1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.primary_bar_txt));
        UnderlineSpan underlineSpan = new UnderlineSpan();
        UnderlineSpan underlineSpan1 = new UnderlineSpan();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces ClickableSpan's default underline and link colour with the bar-text
                // colour and removes any shadow.
                ds.setUnderlineText(false);
                ds.setColor(mContext.getResources().getColor(R.color.primary_bar_txt));
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement route with the title as an extra; the listener is not told
                // about link taps.
                ARouter.getInstance()
                        .build("/spirit/AgreementActivity")
                        .withString("title", "用户协议")
                        .navigation();
            }
        };

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.primary_bar_txt));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance()
                        .build("/spirit/AgreementActivity")
                        .withString("title", "隐私协议")
                        .navigation();
            }
        };

        // Neither button dismisses the dialog, so closing it is left to the listener.
        findViewById(R.id.agreeBtn).setOnClickListener(v -> listener.onClick(ARGEE_BTN_CLICK));
        findViewById(R.id.notAgreeBtn).setOnClickListener(v -> listener.onClick(NOT_ARGEE_BTN_CLICK));

        sStr.setSpan(ftColor, START_AG, END_AG, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The underline skips the brackets: for a title at 10 to 16, the colour and click cover 10
        // to 16, but the underline covers only 11 to 15, the four inner characters.
        sStr.setSpan(underlineSpan, (START_AG + 1), (END_AG - 1), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sStr.setSpan(clickableSpan, START_AG, END_AG, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        sStr.setSpan(ftColor1, START_SECRET, END_SECRET, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sStr.setSpan(underlineSpan1, (START_SECRET + 1), (END_SECRET - 1), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sStr.setSpan(clickableSpan1, START_SECRET, END_SECRET, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod, taps never reach the ClickableSpans, so their onClick would
        // not run.
        agreeTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreeTv.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明，否则会一直出现高亮
        agreeTv.setText(sStr);
        // With both turned off, neither an outside tap nor the back key closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because its findViewById calls look inside this
        // layout.
        setContentView(R.layout.dialogue_agreement);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initView();
    }


    /**
     * Listens for the end of the first half of the flip animation and
     * then posts the second half.
     */
    public final class DisplayNextView implements Animation.AnimationListener {


        private DisplayNextView() {

        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
            // Posting starts the second half on a later pass of the view's message queue, rather
            // than inside the end callback of the first.
            agreeTv.post(new SwapViews());
        }

        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Starts the second half of the flip animation.
     */
    public final class SwapViews implements Runnable {


        private SwapViews() {

        }

        public void run() {
            final float centerX = agreeTv.getWidth() / 2.0f;
            final float centerY = agreeTv.getHeight() / 2.0f;
            Animation rotationAnim;

            agreeTv.requestFocus();

            // Turns from 90 back to 0 with deceleration, the mirror of the accelerating first
            // half.
            rotationAnim = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f, false);

            rotationAnim.setDuration(500);
            rotationAnim.setFillAfter(true);
            rotationAnim.setInterpolator(new DecelerateInterpolator());
            agreeTv.startAnimation(rotationAnim);
        }
    }

    public void setOnBtnClickListener(OnBtnClickListener l) {
        listener = l;
    }

    /**
     * btnId is one of the click codes declared at the top of the class.
     */
    public interface OnBtnClickListener {
        void onClick(int btnId);
    }
}
