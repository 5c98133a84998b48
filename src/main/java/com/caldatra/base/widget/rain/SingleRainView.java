/*
 * Animates one fixed-size white streak: the constructor places it at (100, 0), logic moves it down
 * and right on each tick, and drawSub paints it. init does nothing; all setup is in the
 * constructor.
 */
package com.caldatra.base.widget.rain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class SingleRainView extends BaseView {

    //属性区域：定义表示这个小雨滴状态的变量
    //起始点，终止点
    private float startX = 0;
    private float startY = 0;
    private float stopX = 0;
    private float stopY = 0;

    //雨滴的画笔
    private Paint paint;

    //尺寸
    private float sizeX = 0;
    private float sizeY = 0;

    /**
     * This constructor sets up the drop the same way as the AttributeSet constructor.
     */
    public SingleRainView(Context context) {
        this(context, null);
    }

    @Override
    public void init() {

    }

    @Override
    public void drawSub(Canvas canvas) {
        //绘制雨珠
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    @Override
    public void logic() {
        // Each tick moves both ends 3 right and 9 down. With a height of 900, startY first exceeds
        // it at tick 101, where it is 909.
        startX += sizeX * 0.3f;
        stopX += sizeX * 0.3f;
        startY += sizeY * 0.3f;
        stopY += sizeY * 0.3f;

        // getWidth and getHeight are read on the worker thread. After a reset the streak starts
        // again at (100, 0), not at a random spot.
        if (startY > this.getHeight() || startX > this.getWidth()) {
            startX = 100;
            startY = 0;
            stopX = startX + sizeX;
            stopY = startY + sizeY;
        }
    }

    public SingleRainView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //雨滴初始化
        sizeX = 10;
        sizeY = 30;

        startX = 100;
        startY = 0;
        stopX = startX + sizeX;
        stopY = startY + sizeY;
        paint = new Paint();
        paint.setColor(Color.WHITE);

    }
}
