/*
 * Builds TranslateAnimation objects that slide a view in from, or out to, one side. Each call
 * returns a new instance, so a listener set on one animation does not reach the others. Every
 * animation lasts 350 ms. The eight in/out animations measure distance against the parent's size
 * and use an AccelerateInterpolator. The last three use AccelerateDecelerateInterpolator, and two
 * of those measure against the view's own size. No fillAfter is set, so the view returns to its
 * layout position once an animation ends.
 */
package com.caldatra.calendar;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 封装动画 <br>
 *
 */
public class CalendarAnimationSwipe {

    /**
     * @return 从底部移入父视图大小的动画
     */
    public static Animation inFromBottomAnimation() {
        // Y goes from one parent height below to 0; X stays at 0. With a 1000 px tall parent the
        // view starts 1000 px down.
        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        // 350 ms, the same duration every factory here uses.
        inFromBottom.setDuration(350);
        // Accelerating means the motion is slowest at the start and fastest when it lands.
        inFromBottom.setInterpolator(new AccelerateInterpolator());
        return inFromBottom;
    }

    /**
     * 从左侧移入父视图大小的动画
     */
    public static Animation inFromLeftAnimation() {
        // X goes from minus one parent width to 0, so a 720 px wide parent starts the view at x =
        // -720.
        Animation inFroLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFroLeft.setDuration(350);
        inFroLeft.setInterpolator(new AccelerateInterpolator());
        return inFroLeft;
    }

    /**
     * 从右侧移入父视图大小的动画
     */
    public static Animation inFromRightAnimation() {
        // The mirror image of the left entry: X goes from plus one parent width to 0.
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(350);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    /**
     * 从顶部移入父视图大小的动画
     */
    public static Animation inFromTopAnimation() {
        // Y goes from minus one parent height to 0, so the view comes down from above.
        Animation inFromTop = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        inFromTop.setDuration(350);
        inFromTop.setInterpolator(new AccelerateInterpolator());
        return inFromTop;
    }

    /**
     * 从视图移动到底部，即视图隐藏下部
     */
    public static Animation outToBottomAnimation() {
        // Y goes from 0 to one parent height, ending fully below the parent.
        Animation outtoBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 1.0f);
        outtoBottom.setDuration(350);
        outtoBottom.setInterpolator(new AccelerateInterpolator());
        return outtoBottom;
    }

    /**
     * 从视图移动到左侧，即视图隐藏在屏幕左侧
     */
    public static Animation outToLeftAnimation() {
        // X goes from 0 to minus one parent width.
        Animation outtoLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoLeft.setDuration(350);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
    }

    /**
     * 从视图移动到右侧，即视图隐藏在屏幕右侧
     */
    public static Animation outToRightAnimation() {
        // X goes from 0 to plus one parent width.
        Animation outtoRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoRight.setDuration(350);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }

    /**
     * 从视图移动到顶部，即视图移动到屏幕顶部
     */
    public static Animation outToTopAnimation() {
        // Y goes from 0 to minus one parent height.
        Animation outtoTop = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, -1.0f);
        outtoTop.setDuration(350);
        outtoTop.setInterpolator(new AccelerateInterpolator());
        return outtoTop;
    }

    /**
     * 向下移动父视图一半高度的动画
     */
    public static Animation slideDownAnimation() {
        // Moves only half a parent height, so in a 1000 px parent the view ends 500 px lower.
        TranslateAnimation slidedown = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.5f);
        slidedown.setDuration(350);
        // Eased at both ends, unlike the accelerating in/out animations above.
        slidedown.setInterpolator(new AccelerateDecelerateInterpolator());
        return slidedown;
    }

    /**
     * 向上移动自身0.9倍高度的动画
     */
    public static Animation slideDownAnimationText() {
        // The distance uses the view's own height, so a 100 px tall view ends 90 px higher.
        TranslateAnimation slidedown = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -0.9f);
        slidedown.setDuration(350);
        slidedown.setInterpolator(new AccelerateDecelerateInterpolator());
        return slidedown;
    }

    /**
     * 从左侧移入自身大小的动画
     */
    public static Animation zangliOutAnimation() {
        // X goes from minus the view's own width to 0, so a 300 px wide view starts at x = -300.
        TranslateAnimation slidedown = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slidedown.setDuration(350);
        slidedown.setInterpolator(new AccelerateDecelerateInterpolator());
        return slidedown;
    }



}
