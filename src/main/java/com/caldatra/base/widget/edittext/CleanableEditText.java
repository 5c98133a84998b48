/*
 * Turns an EditText's right compound drawable into a clear button. init captures that drawable,
 * focus and text listeners show it only while the field has text, and a touch released over its
 * area empties the field. Every show or hide goes through setClearDrawableVisible, which also
 * reports the id and text to the CleanableCallBack, so that callback fires after each text change
 * and each focus change. The LengthCallBack fires after each text change. An InputFilter from
 * InputFilterUtils can reject input before it reaches the text.
 */
package com.caldatra.base.widget.edittext;

import app.base.AppPackageHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.caldatra.base.widget.utils.LogUtils;

@SuppressLint("AppCompatCustomView")
public class CleanableEditText extends EditText {
    private static final String TAG = CleanableEditText.class.getSimpleName();

    private Drawable mRightDrawable;

    private boolean isHasFocus;

    private CleanableCallBack cleanableCallBack;

    private LengthCallBack lengthCallBack;

    private Context mContext;

    /**
     * Captured once in each constructor, after super has applied any id from attributes; a later
     * setId does not change what the callbacks report.
     */
    private int editTextId;


    public CleanableEditText(Context context) {
        super(context);

        mContext = context;
        // Replaces any text the superclass set from attributes. It runs before init adds the
        // TextWatcher, so no callback fires here.
        setText("");
        editTextId = this.getId();

        init(context);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        setText("");
        editTextId = this.getId();

        init(context);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        setText("");
        editTextId = this.getId();

        init(context);
    }

    /**
     * setFilters replaces the whole filter array, so filters the superclass set from attributes
     * are dropped.
     */
    private void init(Context context) {
        //添加过滤器
        setFilters(new InputFilter[]{InputFilterUtils.getInputFilter(context)});

        // Index 2 is the right drawable. It must be read before setClearDrawableVisible(false)
        // strips it, since afterwards it lives only in this field. If none was set it stays null
        // and no icon ever appears.
        mRightDrawable = getCompoundDrawables()[2];

        //设置焦点变化的监听
        this.setOnFocusChangeListener(new FocusChangeListenerImpl());

        //设置输入框里面内容发生改变的监听
        addTextChangedListener(new TextWatcherImpl());

        // Fixed pixel padding on all sides replaces any padding from attributes.
        setPadding(4, 4, 4, 4);
        setClearDrawableVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //抬起时触摸点落在右侧图标区域内，就清空内容
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The zone runs from where the right compound area starts to the right padding.
            // Example with no drawable padding: width 300, padding 4 and a 40-pixel icon give
            // totalPaddingRight 44, so 256 < x < 296 clears. With the icon hidden both bounds are
            // 296 and nothing matches.
            boolean isClean = (event.getX() > getWidth() - getTotalPaddingRight()) && (event.getX() < getWidth() - getPaddingRight());
            if (isClean) {
                // Goes through the TextWatcher, which hides the icon and notifies both callbacks;
                // the event still reaches super.
                this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the same field as getCleanableCallBack.
     */
    public CleanableCallBack getCallBack() {
        return cleanableCallBack;
    }

    /**
     * 返回内容回调
     *
     * @return 内容回调
     */
    public CleanableCallBack getCleanableCallBack() {
        return cleanableCallBack;
    }

    /**
     * 返回输入变化回调
     *
     * @return 输入变化回调
     */
    public LengthCallBack getLengthCallBack() {
        return lengthCallBack;
    }

    /**
     * Sets the same field as setCleanableCallBack.
     */
    public void setCallBack(CleanableCallBack cleanableCallBack) {
        this.cleanableCallBack = cleanableCallBack;
    }

    public void setCleanableCallBack(CleanableCallBack cleanableCallBack) {
        this.cleanableCallBack = cleanableCallBack;
    }

    /**
     * 设置删除按钮的显示和隐藏
     *
     * @param flag 是否显示删除按钮
     */
    public void setClearDrawableVisible(boolean flag) {
        AppPackageHelper.adjustDensity(mContext, 20.0F);
        // Hiding passes null, while mRightDrawable keeps the drawable for the next show.
        Drawable right = flag ? mRightDrawable : null;
        // Left, top and bottom drawables are passed back unchanged.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        // Reports on every call, whether or not the visibility actually changed.
        setCallBack();
    }

    public void setLengthCallBack(LengthCallBack lengthCallBack) {
        this.lengthCallBack = lengthCallBack;
    }

    /**
     * 隐藏或者显示密码内容
     *
     * @param isPassword 为true时以密码形式隐藏内容
     */
    public void setPasswordState(Boolean isPassword) {
        // Saves the cursor's start offset and restores it after swapping the transformation, so a
        // selection range collapses to its start.
        int startEnd = getSelectionStart();
        if (isPassword) {
            this.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            this.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        this.setSelection(startEnd);
    }

    /**
     * 将输入框内容回调
     */
    public void setCallBack() {
        // Does nothing until a callback is set, which is why the call made during init has no
        // effect.
        if (cleanableCallBack != null) {
            cleanableCallBack.callBack(editTextId, getText().toString());
        }
    }

    /**
     * 设置焦点变化的监听 在清除图标的显示和隐藏的类里面
     */
    public class FocusChangeListenerImpl implements View.OnFocusChangeListener {

        private FocusChangeListenerImpl() {
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            isHasFocus = hasFocus;
            if (isHasFocus) {
                boolean isVisible = getText().toString().length() >= 1;
                setClearDrawableVisible(isVisible);
            } else {
                setClearDrawableVisible(false);
            }
        }
    }

    /**
     * 设置输入框里面内容发生改变的监听  为了显示和隐藏
     */
    public class TextWatcherImpl implements TextWatcher {

        private TextWatcherImpl() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the icon whenever text is present, even without focus, for example after a
            // programmatic setText.
            boolean isVisible = getText().toString().length() >= 1;
            setClearDrawableVisible(isVisible);
            LogUtils.d(TAG, "TextWatcherImpl afterTextChanged");

            // Runs after setClearDrawableVisible, so for each change the CleanableCallBack is
            // notified before the LengthCallBack.
            if (null != lengthCallBack) {
                lengthCallBack.callBack(editTextId, getText().toString());//获取输入的回调
            }
        }
    }
}
