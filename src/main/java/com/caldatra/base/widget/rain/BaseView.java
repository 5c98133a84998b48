/*
 * Runs a View's animation on a worker thread. The first onDraw starts the thread, which calls init
 * once and then repeats logic, postInvalidate and a 50 ms sleep until the view is detached. Later
 * onDraw calls pass the canvas to drawSub on the UI thread, so subclass state is written by logic
 * on the worker and read by drawSub on the UI thread.
 */
package com.caldatra.base.widget.rain;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * 由子线程驱动逻辑与重绘的View
  */
public abstract class BaseView extends View {

    /**
     * Loop flag, cleared only by onDetachedFromWindow; the loop ends once the pass in progress
     * finishes.
     */
    private boolean running = true;
    public Thread thread;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }

    /**
     * 首次绘制时启动子线程
     *
     * @param canvas
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // The first draw only starts the thread and paints nothing. thread is never reset, so at
        // most one loop starts per instance.
        if (thread == null) {
            thread = new MyThread();
            thread.start();
        } else {
            //执行具体的UI绘制
            drawSub(canvas);
        }
    }

    /**
     * 初始化内部的数据
     */
    public abstract void init();

    /**
     * 具体的UI绘制
     *
     * @param canvas 画布对象
     */
    public abstract void drawSub(Canvas canvas);

    /**
     * 逻辑处理
     * 逻辑执行时间需要考虑，不能太久
     */
    public abstract void logic();

    /**
     * 子线程
     */
    public class MyThread extends Thread {
        //线程执行体
        @Override
        public void run() {

            //初始化，只做一次
            init();

            //线程的工作，反复循环，重复logic+draw+delay操作
            while (running) {

                //逻辑处理
                logic();

                //绘图
                postInvalidate();

                //让线程休息50ms
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    // An interrupt is only printed; the loop keeps going until running is false.
                    e.printStackTrace();
                }
            }

        }
    }
}
