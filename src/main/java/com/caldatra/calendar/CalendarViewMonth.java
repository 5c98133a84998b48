/*
 * Draws one month as a weekday caption row above a grid of up to six rows by seven columns, and
 * turns taps and horizontal flings into day selection and month changes. Each cell shows a solar
 * day number, a lunar name or festival, and an optional rest or work label. Day data arrives as a
 * list of string maps through setDaysOfMonth. Each onDraw lays out the grid, filling matrix with
 * list indexes and choosing the row spacing, then places the ring for the selected day or for
 * today. Touch handling reads the validateTop, cellmargin and matrix left by the last draw, so hit
 * tests only make sense after a first draw. Selection lives in selectedRow, selectedCol and
 * oneItemSelected, which drawing and touch code share.
 */
package com.caldatra.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;

import com.caldatra.calendar.bean.HolidayInfo;
import com.caldatra.calendar.utils.ShareUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class CalendarViewMonth extends View
{
    private static final String TAG = CalendarViewMonth.class.getSimpleName();
    
    public static final String[] DAY_WEEK_CHINESE = { "日", "一", "二", "三", "四", "五", "六" };
    /**
     * Static, so every instance writes into and reads from the same map. drawDayOfMonth records
     * today's column, row, day number and display name here, and drawToday only checks that the
     * column and row keys are present.
     */
    private static HashMap<String, String> todayIndex = new HashMap<String, String>();
    
    // 定义对应的画笔
    public Paint capPaint;
    public Paint solPaint;
    public Paint lunPaint;// 农历
    public Paint circlePaint;
    public Paint labelPaint;
    public Paint lightPaint; // 渲染权重底色
    
    /**
     * 重要插件注册, 自画
     */
    public CalendarViewOnShow calendarOnShow;// 根据年月生成该月数据的picker
    public CalendarViewMonthOnSingleClicked onSingleClicked;// 单击事件注册
    public CalendarViewMonthOnDoubleClicked onDoubleClicked; // 双击事件注册
    public CalendarViewMonthOnDrawSelectedShape onDrawSelectedShape; // 选中形状插件
    public CalendarViewMonthOnDrawLabelShape onDrawLabelShape; // 工作日 休假标签插件
    public GestureDetector gesture; // 手势，用来处理滑动
    
    // 控件数据源
    public ArrayList<HashMap<String, String>> daysOfMonth; // 控件中包含的全部天数
    /**
     * One-based weekday offset: drawDayOfMonth subtracts one, so 1 puts the first day in column 0
     * and 7 puts it in column 6.
     */
    public int firstWeekDayOfMonth = 0; // 该月的第一天是星期几
    public int capHeight; // 星期标示区域高度
    public int solHeight; // 公历区域高度，int型，，px
    public int lunHeight; // 农历区域高度，int型，，px
    public int textHeight;// 公历与农历文字的总高度
    public int cellWidth; // 单元格宽度
    public int year; // 该矩阵对应的年
    public int month; // 该矩阵对应的月
    /**
     * firstCol is the first day's column, set on each draw; lastRow and lastCol hold the last
     * day's cell as recorded during drawing.
     */
    public int firstCol;
    public int lastCol;
    public int lastRow;
    // 一个控件位置覆盖对象
    public int[][] matrix = new int[6][7];
    
    /**
     * 样式自定义数据源
     */
    // 星期标示 文字 文字颜色
    public int capColor = Color.BLACK;
    public int capWeekDayColor = Color.RED;
    public int solColor = Color.BLACK;
    public int solWeekDayColor = Color.RED;
    public int lightColor = Color.argb(255, 0xdc, 0x9f, 0x35);
    public int lunColor = Color.argb(255, 0x70, 0x6a, 0x6a);
    public int lunWeekDayColor = Color.RED;
    public int selectedColor = Color.WHITE; // 选中圈画笔颜色
    public int solarTermsColor = Color.BLUE; // 节气颜色
    public int lunarFestivalColor = Color.BLUE; // 农历节日颜色
    public int solarFestivalColor = Color.BLUE; // 公历节日颜色
    public int labelColor = Color.RED; // label 的颜色 for 调休 班
    
    public float capTextSize; // 星期标示字号
    public float lunTextSize; // 农历字号
    public float solTextSize; // 公历字号
    public float circleline; // 选中线宽
    
    public int circlex; // 圆心x坐标
    public int circley; // 圆心y坐标
    public int circler; // 圆半径
    /**
     * validateTop is the y where the first grid row starts and is set in onDraw; validateBottom is
     * recomputed on each tap as validateTop plus six row heights.
     */
    public int validateTop = 0;
    public int validateBottom = 0;
    
    public int captionmaring = 4; // cap和排斥矩阵间的间距，建议 px
    /**
     * Subtracted from the ring centre's y; drawDayOfMonth sets it for each layout, and it is zero
     * for six-row months.
     */
    private int yCircleOffset;
    public int cellmargin = 20; // 单元格间距
    
    private Resources resources;
    public int selectedRow = 0, selectedCol = 0;// 保存点击时候的绘制日
    public boolean oneItemSelected = false; // 因为有两个选中效果，一个是鼠标点击，一个是初始加载时标注为红色的当天日期，所以需要有一个变量来控制优先级。
    public float firstClickx;
    public float firstClicky;
    
    /**
     * One-based day to select on the next draw, set by setSelectedDay; drawDayOfMonth clears it
     * after the loop, so the request applies once.
     */
    public int tmpChangeDay = 0; // 保存配置日期。
    
    // 构造函数
    public CalendarViewMonth(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.initResource(attrs);
    }
    
    public CalendarViewMonth(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initResource(attrs);
    }
    
    public CalendarViewMonth(Context context)
    {
        super(context);
        initResource(null);
    }
    
    /**
     * 静态构造函数
     */
    public static CalendarViewMonth createCalendarViewMonth(Context context, ArrayList<HashMap<String, String>> daysOfMonth, int firstWeekDay,
            int year, int month)
    {
        // Builds the view without XML attributes and loads its data; the WRAP_CONTENT height has
        // no effect because onMeasure always sets the height from a dimension resource.
        CalendarViewMonth calendar = new CalendarViewMonth(context);
        calendar.setDaysOfMonth(daysOfMonth, firstWeekDay, year, month);
        calendar.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        return calendar;
    }
    
    public static int dp2px(Context context, float dpValue)
    {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel, e.g. 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
    
    /**
     * 通过xml中获取设置的值，初始化相关变量
     * 
     * @param attrs
     */
    public void initResource(AttributeSet attrs)
    {
        setLongClickable(true);
        // The detector receives whatever events onTouchEvent passes on, and that is where flings
        // to other months are detected.
        gesture = new GestureDetector(getContext(), new CalendarViewMonthGestureListener());
        capPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 星期标识
        solPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 文字
        lunPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 文字
        circlePaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 圈
        labelPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // label
        lightPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 渲染色泽

        selectPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 默认点击的日期
        selectPaint.setStrokeWidth(2);
        selectPaint.setStyle(Paint.Style.STROKE);

        todayPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 默认标注为红色的日期
        todayPaint.setStrokeWidth(2);
        todayPaint.setStyle(Paint.Style.STROKE);

        resources = getResources();
        // 大小设置
        capTextSize = resources.getDimension(R.dimen.calendarViewMonth_capSize);
        solTextSize = ShareUtils.getSolarSize(getContext(), resources.getDimension(R.dimen.calendarViewMonth_solarSize));
        lunTextSize = ShareUtils.getLunarSize(getContext(), resources.getDimension(R.dimen.calendarViewMonth_nongSize));
        circleline = resources.getDimension(R.dimen.calendar_view_circle_circler);
        
        selectPaint.setColor(Color.RED);
        todayPaint.setColor(resources.getColor(R.color.select_day_background));

        // 颜色设置
        solarTermsColor = resources.getColor(R.color.solar_terms_color);
        lunarFestivalColor = Color.RED;
        solarFestivalColor = Color.RED;
        
        capPaint.setColor(capColor);
        capPaint.setTextSize(capTextSize);
        
        solPaint.setColor(solColor);
        solPaint.setTextSize(solTextSize);
        solPaint.setTypeface(Typeface.DEFAULT);
        // Line height is the font's ascent above the baseline plus its descent below; ascent is
        // negative, hence the minus sign.
        solHeight = (int) (-solPaint.ascent() + solPaint.descent()); // 获取平均高度
        
        lunPaint.setColor(lunColor);
        lunPaint.setTextSize(lunTextSize);
        lightPaint.setTextSize(lunTextSize);
        lightPaint.setColor(lightColor);
        lunHeight = (int) (-lunPaint.ascent() + lunPaint.descent());
        
        textHeight = solHeight + lunHeight;
        // drawCaption takes the extra 30 px back by placing the caption baseline at capHeight -
        // 30, which leaves a gap below the caption.
        capHeight = textHeight + 30;
        // Starting value only: caculateBitmapPoint overwrites it with half a full row height on
        // every draw.
        circler = textHeight >> 1; // 这里要注意，如果修改了cellmaring，就必须重新计算
        
        circlePaint.setColor(selectedColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2);
        
    }
    
    /**
     * 返回该month的第一天是周几
     * 
     * @return
     */
    public int getFirstWeekDayOfMonth()
    {
        return this.firstWeekDayOfMonth;
    }
    
    /**
     * 设置该控件显示的日期数据、该月第一天是周几以及对应的年月
     */
    public void setDaysOfMonth(ArrayList<HashMap<String, String>> daysOfMonth, int firstWeekDayOfMonth, int year, int month)
    {
        this.year = year;
        this.month = month;
        this.daysOfMonth = daysOfMonth;
        this.firstWeekDayOfMonth = firstWeekDayOfMonth;
        // New data clears the tap selection, so the next draw picks either today or the first day
        // as the default cell.
        setNoItemSelected();
    }
    
    public void setNoItemSelected()
    {
        this.oneItemSelected = false;
    }
    
    public int getMonthDays(int year, int month)
    {
        // Delegates to CalendarConstant, passing the year's solar leap-year flag.
        return CalendarConstant.getDaysOfMonth(CalendarChinese.isSolarLeapYear(year), month);
    }
    
    /**
     * 返回当前选中格对应的日期数据
     * 
     * @return
     */
    public HashMap<String, String> getDayByRowAndCol(int row, int col)
    {
        // Resolves through matrix at the current selectedRow and selectedCol; each matrix cell
        // holds a daysOfMonth index, or -1 for an empty cell.
        return daysOfMonth.get(matrix[selectedRow][selectedCol]);
    }
    
    /**
     * 设置选中背景色
     * 
     * @param remindColor
     */
    public void setSelectedColor(int remindColor)
    {
        this.selectedColor = remindColor;
    }
    
    public Paint selectPaint;
    public Paint todayPaint;
    
    public class CalendarViewMonthGestureListener extends GestureDetector.SimpleOnGestureListener
    {
        public static final float SWIPE_MIN_DISTANCE = 1;
        public static final float SWIPE_MIN_VELOCITY = 1;
        
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            // The parent must be a CalendarView, or the cast throws ClassCastException.
            CalendarView father = (CalendarView) CalendarViewMonth.this.getParent();
            // 向左滑动
            if (e1.getX() - e2.getX() > CalendarViewMonthGestureListener.SWIPE_MIN_DISTANCE)
            {
                father.showMonthView(1, 0, 0);
                return true;
            }
            // 向右滑动
            
            else if (e2.getX() - e1.getX() > CalendarViewMonthGestureListener.SWIPE_MIN_DISTANCE)
            {
                father.showMonthView(-1, 0, 0);
                return true;
            }
            
            return false;
        }
    }
    
    public boolean isClickEvent(float es, float ee, float ss, float se)
    {
        // The press and release must differ by less than 4 px in both x and y; onTouchEvent passes
        // the press x and y as es and ee and the release x and y as ss and se. For example, a
        // press at (100, 50) and a release at (103, 52) counts as a tap.
        if (Math.abs(es - ss) < 4 && Math.abs(ee - se) < 4)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    public boolean isSelectedItemMaxtrix(float eventX, float eventY)
    {
        
        boolean flag = false;
        
        // The grid always spans six rows of textHeight + cellmargin, even for months drawn in four
        // or five rows.
        this.validateBottom = this.validateTop + (this.cellmargin + this.textHeight) * 6;
        
        // The strict bounds keep rowNum below in the range 0 to 5.
        if ((eventY > this.validateTop) && (eventY < this.validateBottom))
        {
            
            int cellWidth = getWidth() / 7;// 确定每个单元格的宽度
            // Example: validateTop 100, textHeight 60 and cellmargin 20 with a tap at y 270 give
            // floor(170 / 80) = row 2.
            int rowNum = (int) Math.floor((eventY - this.validateTop) / (this.textHeight + this.cellmargin));
            // A tap on the right edge that is not covered by 7 times cellWidth is counted in the
            // last column.
            int colNum = Math.min((int) Math.floor((eventX / cellWidth)), 6);
            
            // initMatrix sets -1 for cells with no day; tapping one leaves the selection unchanged
            // and returns false.
            if (this.matrix[rowNum][colNum] == -1) // 如果点到不是日期的位置
            {
                flag = false;
            }
            else
            {
                // Tapping the cell that is already selected counts as a double tap when a listener
                // is set, including the default cell chosen during drawing. It fires that callback
                // and returns false, so nothing is redrawn and the selection stays. Without a
                // listener the tap falls through to single-tap handling.
                if ((this.selectedRow == rowNum) && (this.selectedCol == colNum))
                {// 如果点到双击
                    if (this.onDoubleClicked != null)
                    {
                        this.onDoubleClicked.callback(this.getDayByRowAndCol(this.selectedRow, this.selectedCol));
                        flag = false;
                        return flag;
                    }
                }
                
                this.selectedCol = colNum;
                this.selectedRow = rowNum;
                
                this.oneItemSelected = true;
                if (this.onSingleClicked != null)
                {
                    this.onSingleClicked.callback(this.getDayByRowAndCol(this.selectedRow, this.selectedCol));
                }
                flag = true;
            }
        }
        return flag;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // On release, a short movement is handled as a tap and returns without reaching the
        // gesture detector. A longer movement falls through, so the detector can see the fling.
        if (event.getAction() == MotionEvent.ACTION_UP)// 手指离开屏幕
        {
            // 判断是否为单击
            if (this.isClickEvent(this.firstClickx, this.firstClicky, event.getX(), event.getY()))
            {
                if (this.isSelectedItemMaxtrix(event.getX(), event.getY()))// 判断是否有选中元素
                {
                    invalidate(); // 重绘
                    return true;
                }
                // A tap outside any day cell is not consumed.
                return false;
            }
        }
        else if (event.getAction() == MotionEvent.ACTION_DOWN)// 手指接触屏幕
        {
            // 记录下坐标
            this.firstClickx = event.getX();
            this.firstClicky = event.getY();
        }
        else if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            // A horizontal drag of more than 10 px in either direction asks the parent to stop
            // intercepting, so this view keeps receiving the gesture's events.
            if (this.firstClickx - event.getX() > 10)
            {
                this.getParent().requestDisallowInterceptTouchEvent(true);
            }
            else if (event.getX() - this.firstClickx > 10)
            {
                this.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        
        // 其他没有判断的事件就让手势执行
        gesture.onTouchEvent(event);
        // Always consumes the event, so later events of the same gesture keep arriving here.
        return true;
    }
    
    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }
    
    // 设定显示的日期和相关属性，会根据年月返回一个日期表
    public void setCalendarOnShow(CalendarViewOnShow picker)
    {
        this.calendarOnShow = picker;
    }
    
    public void setOnSingleClickedListener(CalendarViewMonthOnSingleClicked onSingleClicked)
    {
        this.onSingleClicked = onSingleClicked;
    }
    
    public void setOnDoubleClickedListener(CalendarViewMonthOnDoubleClicked onDoubleClicked)
    {
        this.onDoubleClicked = onDoubleClicked;
    }
    
    public void setOnDoubleClicked(CalendarViewMonthOnDoubleClicked onDoubleClicked)
    {
        this.onDoubleClicked = onDoubleClicked;
    }
    
    public void setCapWeekDayColor(int sets)
    {
        this.capWeekDayColor = sets;
    }
    
    public void setSolColor(int sets)
    {
        this.solColor = sets;
    }
    
    public void setSolWeekDayColor(int sets)
    {
        this.solWeekDayColor = sets;
    }
    
    public void setLunColor(int sets)
    {
        this.lunColor = sets;
    }
    
    public void setLunWeekDayColor(int sets)
    {
        this.lunWeekDayColor = sets;
    }
    
    public void setLabelColor(int sets)
    {
        this.labelColor = sets;
    }
    
    public void setOnDrawSelectedShape(CalendarViewMonthOnDrawSelectedShape onDrawSelectedShape)
    {
        this.onDrawSelectedShape = onDrawSelectedShape;
    }
    
    public void setOnDrawLabelShape(CalendarViewMonthOnDrawLabelShape onDrawLabelShape)
    {
        this.onDrawLabelShape = onDrawLabelShape;
    }
    
    /**
     * 重新定义tableRow的高度和宽度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // 宽度由上层布局控制
        int width = measureWidth(widthMeasureSpec);
        // 高度由该函数决定
        int height = (int) resources.getDimension(R.dimen.calendar_view_canvas_size_big);
        // The height is a fixed dimension resource and heightMeasureSpec is ignored; the width
        // comes from measureWidth.
        setMeasuredDimension(width, height);
    }
    
    private int measureWidth(int measureSpec)
    {
        // EXACTLY returns the given size. AT_MOST takes the larger of the current width plus
        // padding and the limit. UNSPECIFIED uses the current width plus padding, which is only
        // the padding before the first layout.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY)// 明确指定了
        {
            
        }
        else
        {// 取最大的
            int result = getWidth() + getPaddingLeft() + getPaddingRight();
            if (specMode == MeasureSpec.AT_MOST)
            {
                specSize = Math.max(result, specSize);
            }
            else
            {
                specSize = result;
            }
        }
        return specSize;
    }
    
    // 根据矩阵中的点坐标，计算出圆的的 圆点和圆弧，并存放在相应的变量中。
    public void caculateBitmapPoint()
    {
        // Row height. Example: textHeight 60, cellmargin 20, cellWidth 100, selectedRow 2,
        // selectedCol 3 and validateTop 100 give circler 40, circlex 350 and circley 100 + 160 +
        // 40 = 300, before yCircleOffset is subtracted.
        int lineWidth = textHeight + cellmargin;
        int cellWidth = getWidth() / 7;
        this.circler = lineWidth >> 1;
        this.circlex = this.selectedCol * cellWidth + (cellWidth >> 1);
        this.circley = validateTop + this.selectedRow * lineWidth + this.circler;
        this.circley -= this.yCircleOffset;
    }
    
    public void drawCaption(Canvas canvas)
    {
        int cellWidth = getWidth() / 7;// 确定每个单元格的宽度
        int textHight = capHeight; // 当前行的高度，根据星期签的高度计算
        int textWidth;
        for (int i = 0; i < 7; i++)
        {
            capPaint.setColor(capColor);
            // The first and last entries use capWeekDayColor; all the others use capColor.
            if (i != 0 && (i != 6))
            {
                capPaint.setColor(capColor);
            }
            else
            {
                
                capPaint.setColor(capWeekDayColor);
            }
            // Half of the free space in the cell, so each name is centred in its column.
            textWidth = (cellWidth - (int) capPaint.measureText(DAY_WEEK_CHINESE[i])) >> 1;
            canvas.drawText(DAY_WEEK_CHINESE[i], textWidth + i * cellWidth, textHight * 1 - 30, capPaint);
        }
    }
    
    public void drawDayOfMonth(Canvas canvas)
    {
        int tmpCol; // 临时的列表述
        int tmpRow; // 临时的行表述
        int tmpPosition;// 临时的位置坐标
        
        int solWidth;
        int solPadding;
        int solPaddingWithOffset;
        
        int nongWidth = 0;// 外面初始化，每次最好重新赋值
        int nongPadding;
        int nongPaddingWithOffset;
        
        String sol; // 配置公历字符串
        HolidayInfo holidayInfo;
        String nong; // 配置农历字符串
        String legalDay;
        if (this.calendarOnShow != null)
        {
            // Runs on every draw, not only when the month changes.
            this.calendarOnShow.callback(this.year, this.month); // 通知外部当前显示的年月
        }
        // 锁定当前的初始变量
        int startDay = this.firstWeekDayOfMonth - 1; // 转为position变量
        int endDay = startDay + this.daysOfMonth.size();
        this.firstCol = startDay;
        int small_margin = (int) resources.getDimension(R.dimen.calendar_view_small_margin);
        int big_margin = (int) resources.getDimension(R.dimen.calendar_view_big_margin);
        int normal_margin = (int) resources.getDimension(R.dimen.calendar_view_normal_margin);
        
        // For months of 28 to 31 days these tests match the row count exactly. Twenty-eight days
        // starting in column 0 fill 4 rows. More than 35 cells (start 5 with 31 days, or start 6
        // with 30 or 31) need 6 rows. Every other case takes 5.
        if (startDay == 0 && endDay == 28)
        { // 只占4行
            setCellmargin(big_margin);
            yCircleOffset = (int) resources.getDimension(R.dimen.y_circle_offset_4);
        }
        else if ((startDay == 5 && endDay == 36) || (startDay == 6 && endDay == 37) || (startDay == 6 && endDay == 36))
        {
            setCellmargin(small_margin); // 占6行
            yCircleOffset = 0;
        }
        else
        { // 占5行
            setCellmargin(normal_margin);
            yCircleOffset = (int) resources.getDimension(R.dimen.y_circle_offset_5);
        }
        
        // Resets every cell to -1 before the loop writes list indexes, so cells left from an
        // earlier month read as empty.
        initMatrix();
        int dayPosition;
        for (int i = startDay; i < endDay; i++)
        {
            dayPosition = i - startDay;
            // Requires endDay of at most 42, i.e. firstWeekDayOfMonth from 1 to 7 and no more than
            // 42 - startDay days; otherwise the matrix index goes out of bounds.
            tmpRow = (int) Math.floor(i / 7);
            tmpCol = i % 7;
            this.matrix[tmpRow][tmpCol] = dayPosition; // 因为需要rerange，所以position不直观，塞成1-n的就便于计算
            // 获取数据
            HashMap<String, String> tmpItem = this.daysOfMonth.get(dayPosition);
            sol = tmpItem.get("sDay");
            holidayInfo = showHoliday(tmpItem);
            nong = holidayInfo.getHoliday();
            legalDay = tmpItem.get("legalDay");
            
            // Selection priority: a day requested through setSelectedDay wins and marks its cell
            // as selected. Otherwise, while nothing has been tapped, today is chosen, or else the
            // first day. Each cell checks for today first, so a today later in the month replaces
            // the first-day default.
            if (this.tmpChangeDay > 0)
            {
                if (dayPosition == this.tmpChangeDay - 1)
                {
                    this.selectedRow = tmpRow;
                    this.selectedCol = tmpCol;
                    this.oneItemSelected = true;
                }
            }
            else
            {
                
                String isToday = tmpItem.get("isToday");
                // An isToday value of "1" marks today; its cell is recorded in the shared
                // todayIndex for drawToday.
                if (isToday != null && isToday.compareTo("1") == 0 && (!this.oneItemSelected))
                {
                    this.selectedCol = tmpCol;
                    this.selectedRow = tmpRow;
                    todayIndex.put("todayCol", Integer.toString(tmpCol));
                    todayIndex.put("todayRow", Integer.toString(this.selectedRow));
                    todayIndex.put("sDay", sol);
                    todayIndex.put("lDayName", holidayInfo.getHoliday());
                }
                else
                {
                    if (dayPosition == 0 && (!this.oneItemSelected))
                    {
                        this.selectedRow = tmpRow;
                        this.selectedCol = tmpCol;
                    }
                    else
                    {
                        // Only the last day of the list reaches this branch.
                        if (dayPosition == (endDay - startDay - 1))
                        {
                            if (!this.oneItemSelected)
                            {
                                this.lastRow = tmpRow;
                                this.lastCol = tmpCol;
                            }
                        }
                    }
                }
            }
            solWidth = (int) this.solPaint.measureText(sol);// 绘制公历
            nongWidth = (int) this.lunPaint.measureText(holidayInfo.getHoliday());
            // Half the unused cell width. Example: cellWidth 100 and a 40 px number give padding
            // 30, so the text starts 30 px into its column.
            solPadding = (cellWidth - solWidth) >> 1; // 取得公历中点
            nongPadding = (cellWidth - nongWidth) >> 1; // 取得农历中点
            
            solPaddingWithOffset = solPadding + tmpCol * cellWidth;// 偏移后的x
            nongPaddingWithOffset = nongPadding + tmpCol * cellWidth;
            
            // 确定行位置
            tmpPosition = this.capHeight + this.captionmaring + tmpRow * (this.cellmargin + this.textHeight);

            // tmpPosition is the top of the row, the same y as validateTop plus the row offset.
            // Both paints are reset for each cell because the festival branches below recolour
            // lunPaint.
            solPaint.setColor(solColor);
            lunPaint.setColor(lunColor);
            // The solar baseline sits one fifth of solHeight above the bottom of the solar band;
            // the lunar line uses the same lift from the bottom of textHeight.
            canvas.drawText(sol, solPaddingWithOffset, tmpPosition + this.solHeight - this.solHeight / 5, solPaint);
            
            nong = holidayInfo.getHoliday();
            
            // The type comes from showHoliday: 1 is a solar term, 2 a lunar festival, 3 a solar
            // festival, and 0 a plain lunar day name.
            if (holidayInfo.getType() == 1)
            {// 节气
                lightPaint.setColor(solarTermsColor);
                lunPaint.setColor(solarTermsColor);
            }
            else if (holidayInfo.getType() == 2)
            {// 农历日期
                lightPaint.setColor(lunarFestivalColor);
                lunPaint.setColor(lunarFestivalColor);
            }
            else if (holidayInfo.getType() == 3)
            { // 公历日期
                lightPaint.setColor(solarFestivalColor);
                lunPaint.setColor(solarFestivalColor);
            }
            else
            {
                lightPaint.setColor(lightColor);
                lunPaint.setColor(lunColor);
            }
            
            // A leading space selects lightPaint, and all spaces are stripped before drawing. The
            // text must be non-null and non-empty, or substring throws.
            if (nong.substring(0, 1).equals(" "))
            {
                canvas.drawText(nong.replace(" ", ""), nongPaddingWithOffset, tmpPosition + this.textHeight - this.solHeight / 5, lightPaint);
            }
            else
            {
                canvas.drawText(nong, nongPaddingWithOffset, tmpPosition + this.textHeight - this.solHeight / 5, lunPaint);
            }
            
            int labelSize = (int) getContext().getResources().getDimension(R.dimen.sp_6);
            int labelTextSize = (int) getContext().getResources().getDimension(R.dimen.sp_11);
            labelPaint.setTextSize(ShareUtils.getHolidaySize(getContext(), labelTextSize));
            
            // A legalDay of "*" or "." chooses one of the two label colours. Calendar type 0 draws
            // a filled dot of radius labelSize near the cell's top right; any other type draws a
            // one-character text label.
            if (legalDay != null && legalDay.equals("*"))
            { // 休
                labelPaint.setColor(getContext().getResources().getColor(R.color.solar_terms_color));
                if (ShareUtils.getCalenderType(getContext()) == 0)
                {
                    canvas.drawCircle(tmpCol * cellWidth + cellWidth * 0.80f, tmpPosition + labelSize / 2, labelSize, labelPaint);
                }
                else
                {
                    canvas.drawText("假", tmpCol * cellWidth + cellWidth * 0.70f, tmpPosition + labelSize, labelPaint);
                }
            }
            else if (legalDay != null && legalDay.equals("."))
            {
                labelPaint.setColor(getContext().getResources().getColor(R.color.lunar_festival_color));
                if (ShareUtils.getCalenderType(getContext()) == 0)
                { // 班
                    canvas.drawCircle(tmpCol * cellWidth + cellWidth * 0.80f, tmpPosition + labelSize / 2, labelSize, labelPaint);
                }
                else
                {
                    canvas.drawText("班", tmpCol * cellWidth + cellWidth * 0.70f, tmpPosition + labelSize, labelPaint);
                }
            }
        }
        
        // Clearing this makes setSelectedDay a one-draw request; later draws keep that cell
        // through oneItemSelected.
        this.tmpChangeDay = 0; // 初始化临时天数
        
    }
    
    private void initMatrix()
    {
        for (int i = 0; i < this.matrix.length; i++)
        {
            for (int j = 0; j < this.matrix[i].length; j++)
            {
                this.matrix[i][j] = -1;
            }
        }
    }
    
    private void drawToday(Canvas canvas)
    {
        
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the today ring appears only when month uses the same
        // base.
        int currentMonth = calendar.get(Calendar.MONTH);
        
        // Needs the selected cell, cellmargin and yCircleOffset that drawDayOfMonth set earlier in
        // onDraw.
        this.caculateBitmapPoint();
        
        if (currentYear == this.year && currentMonth == this.month)
        {
            String selectedCol = todayIndex.get("todayCol");
            String selectedRow = todayIndex.get("todayRow");
            
            if (selectedCol != null && selectedRow != null)
            {
                int firstCol = Integer.parseInt(selectedCol);
                int firstRow = Integer.parseInt(selectedRow);
                
                // While nothing is tapped, the selected cell is today's, set during drawing, so
                // this ring marks today; once a tap selects a cell, setBackground draws instead.
                if (!oneItemSelected)
                { // 是否需要绘制默认点击的item
                    canvas.drawCircle(this.circlex, this.circley - this.solHeight / 5, this.circleline, todayPaint);
                }
            }
        }
    }
    
    /**
     * 绘制被点击的项目背景
     * 
     * @param canvas
     */
    private void setBackground(Canvas canvas)
    {
        if (this.oneItemSelected)
        {
            // Draws a red stroked ring at the selected cell, lifted by solHeight / 5 like the
            // text; it comes after the text, so it is drawn over it.
            canvas.drawCircle(this.circlex, this.circley - this.solHeight / 5, this.circleline, selectPaint);
        }
    }
    
    private void drawClickDay(Canvas canvas)
    {
        HolidayInfo holidayInfo;
        int index = this.matrix[this.selectedRow][this.selectedCol];
        HashMap<String, String> tmpItem = this.daysOfMonth.get(index);
        
        String sol = tmpItem.get("sDay");
        holidayInfo = showHoliday(tmpItem);
        String nong = holidayInfo.getHoliday();
        
        int solWidth = (int) this.solPaint.measureText(sol);// 绘制公历
        int nongWidth = (int) this.lunPaint.measureText(holidayInfo.getHoliday());
        
        if (nong.substring(0, 1).equals(" "))
        {
            nong.replace(" ", "");
        }
        
        if (this.onSingleClicked != null)
        {
            CalendarView father = (CalendarView) (this.getParent());
            CalendarViewMonth currentView = (CalendarViewMonth) father.getChildAt(father.getDisplayedChild());
            if (currentView.equals(this))
            {
                
            }
        }
        
    }
    
    private void drawShadeBackground(Canvas canvas)
    {
        
    }
    
    private void drawShadeLine(Canvas canvas)
    {
        
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        
    }
    
    /**
     * 根据日期数据，取得要显示的节气、节日或农历日名及其类型
     */
    private HolidayInfo showHoliday(HashMap<String, String> config)
    {
        HolidayInfo holidayInfo = new HolidayInfo();
        // The priority is solar term, then lunar festival, then solar festival, then the plain
        // lDayName, so a day with several keys shows only the first one present.
        if (config.get("solarTerms") != null)
        { // 节气
            holidayInfo.setHoliday(config.get("solarTerms"));
            holidayInfo.setType(1);
        }
        else if (config.get("lunarFestival") != null)
        { // 农历日期
            holidayInfo.setHoliday(config.get("lunarFestival"));
            holidayInfo.setType(2);
        }
        else if (config.get("solarFestival") != null)
        { // 公历日期
            holidayInfo.setHoliday(config.get("solarFestival"));
            holidayInfo.setType(3);
        }
        else
        {
            holidayInfo.setHoliday(config.get("lDayName"));
            holidayInfo.setType(0);
        }
        return holidayInfo;
    }
    
    @Override
    public void onDraw(Canvas canvas)
    {
        // Order matters here. validateTop feeds caculateBitmapPoint and later hit tests.
        // drawDayOfMonth must run before drawToday and setBackground because it fixes cellmargin,
        // matrix and the selected cell they use.
        this.validateTop = this.captionmaring + this.capHeight;
        
        cellWidth = (getWidth()) / 7;
        this.drawCaption(canvas); // 绘制caption
        this.drawDayOfMonth(canvas);
        this.drawToday(canvas);
        this.setBackground(canvas);
        
    }

    public void setCapColor(int capColor)
    {
        // drawCaption reads this on every draw, so the change shows after the next invalidate.
        this.capColor = capColor;
    }

    public void setCapTextSize(int capTextSize)
    {
        this.capTextSize = capTextSize;
    }

    public void setLunTextSize(int lunTextSize)
    {
        this.lunTextSize = lunTextSize; 
    }

    public void setFirstWeekDayOfMonth(int firstWeekDayOfMonth)
    {
        this.firstWeekDayOfMonth = firstWeekDayOfMonth;
    }
    
    public void setCaptionmaring(int captionmaring)
    {
        this.captionmaring = captionmaring;
    }
    
    private void setCellmargin(int interval)
    {
        // Changes the row spacing, which also moves hit testing and ring placement; only
        // drawDayOfMonth calls it.
        this.cellmargin = interval;
    }
    
    public void setSelectedDay(int i)
    {
        // Takes a one-based day of the month; zero or less means no request, and a day past the
        // month's length selects nothing.
        this.tmpChangeDay = i;
    }
    
}
