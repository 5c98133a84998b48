/*
 * Models one rain streak as a short line. init gives it a random length and position, draw paints
 * it, and move shifts both ends equally. Once the streak passes the right or bottom edge, move
 * places it again at a random spot.
 */
package com.caldatra.base.widget.rain;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class RainItem {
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

    //移动因子
    private float opt = 0;

    //随机数
    private Random r;

    //高宽
    private int width = 0;
    private int height = 0;

    /**
     * width and height must be positive, because init passes them to Random.nextInt as bounds.
     */
    public RainItem(int width, int height) {

        this.width = width;
        this.height = height;

        init();
    }

    //绘制雨滴
    public void draw(Canvas canvas) {
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    //初始化尺寸、位置和画笔
    public void init() {
        r = new Random();
        sizeX = r.nextInt(10) + 1;
        sizeY = r.nextInt(20) + 1;
        //随机起始位置
        startX = r.nextInt(width);
        startY = r.nextInt(height);
        stopX = startX + sizeX;
        stopY = startY + sizeY;
        paint = new Paint();
        paint.setColor(Color.WHITE);
    }

    //雨滴的移动
    public void move() {
        // opt lies in [0.2, 1.2). With sizeX 5, sizeY 10 and opt 0.5, the streak moves 2.5 right
        // and 5 down and keeps its length.
        opt = r.nextFloat() + 0.2f;
        startX += sizeX * opt;
        stopX += sizeX * opt;
        startY += sizeY * opt;
        stopY += sizeY * opt;

        if (startY > height || startX > width) {
            startX = r.nextInt(width);
            startY = r.nextInt(height);
            stopX = startX + sizeX;
            stopY = startY + sizeY;
        }

    }
}
