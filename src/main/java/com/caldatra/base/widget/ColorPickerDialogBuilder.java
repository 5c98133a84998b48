/*
 * Fluent builder for an AlertDialog that holds a ColorPickerView, plus an optional alpha SeekBar
 * and an optional hex EditText. The single field color is the shared state: the wheel, the slider
 * and the text field each write it through select and refresh the other controls, and the positive
 * button reads it when pressed. Set the options before build, because build reads showAlphaSlider
 * and showColorEdit only once.
 */
package com.caldatra.base.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

/**
 * Builds a colour picker dialog: a colour wheel, an optional alpha slider and an optional hex
 * field ("#AARRGGBB"); the positive button hands the chosen colour to its listener.
 */
public class ColorPickerDialogBuilder {

    /** Told each colour picked while the dialog is open. */
    public interface OnColorSelectedListener {
        void onColorSelected(int selectedColor);
    }

    /** The positive button's listener: the chosen colour, and all colours (just that one). */
    public interface ColorPickerClickListener {
        void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
    }

    private final Context context;
    private final AlertDialog.Builder builder;
    private final ColorPickerView pickerView;
    /**
     * The current colour, ARGB. It starts as the initial colour and is replaced on every pick.
     */
    private int color = Color.WHITE;
    private boolean showAlphaSlider;
    private boolean showColorEdit;
    private int colorEditTextColor = Color.BLACK;
    private OnColorSelectedListener onColorSelectedListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.pickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        color = initialColor;
        return this;
    }

    /**
     * The chosen wheel type is not stored; the method only returns the builder.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    /** The wheel's number of rings in the library; the plain wheel here ignores it. */
    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        onColorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sends the colour current at click time, not the colour current at setup.
                listener.onClick(dialog, color, new Integer[]{color});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean showColorEdit) {
        this.showColorEdit = showColorEdit;
        return this;
    }

    public ColorPickerDialogBuilder showAlphaSlider(boolean showAlphaSlider) {
        this.showAlphaSlider = showAlphaSlider;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        colorEditTextColor = color;
        return this;
    }

    public AlertDialog build() {
        if (!showAlphaSlider) {
            // Without a slider the alpha cannot be changed, so the colour is made opaque. For
            // example, 0x00112233 becomes 0xFF112233.
            color |= 0xFF000000;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, 0);
        pickerView.setColor(color);
        layout.addView(pickerView);

        // The slider is built even when it is hidden, because the text watcher below sets its
        // progress.
        final SeekBar alphaSlider = new SeekBar(context);
        alphaSlider.setMax(255);
        alphaSlider.setProgress(Color.alpha(color));
        if (showAlphaSlider) {
            layout.addView(alphaSlider);
        }
        final EditText colorEdit = new EditText(context);
        colorEdit.setSingleLine(true);
        colorEdit.setTextColor(colorEditTextColor);
        colorEdit.setText(hex(color));
        if (showColorEdit) {
            layout.addView(colorEdit);
        }

        pickerView.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
            @Override
            public void onColorChanged(int picked) {
                // The wheel supplies only RGB, and the alpha already chosen is kept. For example,
                // current 0x80FFFFFF with a pick of 0xFF00FF00 gives 0x8000FF00.
                select((picked & 0x00FFFFFF) | (color & 0xFF000000));
                // Setting this text re-enters the text watcher, which returns early because the
                // text already equals hex(color).
                colorEdit.setText(hex(color));
            }
        });
        alphaSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores progress set in code, such as the text watcher's setProgress, so the
                // same change is not selected twice.
                if (fromUser) {
                    // Progress 0..255 becomes the top byte. For example, 128 gives alpha 0x80.
                    select((color & 0x00FFFFFF) | (progress << 24));
                    colorEdit.setText(hex(color));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        colorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Stops the loop caused when the other listeners rewrite this field.
                if (text.equals(hex(color))) {
                    return;
                }
                try {
                    // A missing "#" is added, so "FF0000" reads as opaque red. parseColor accepts
                    // both RRGGBB and AARRGGBB.
                    int parsed = Color.parseColor(text.startsWith("#") ? text : "#" + text);
                    if (!showAlphaSlider) {
                        // Matches build(): without the slider, a typed alpha is overridden to
                        // opaque.
                        parsed |= 0xFF000000;
                    }
                    select(parsed);
                    pickerView.setColor(color);
                    alphaSlider.setProgress(Color.alpha(color));
                } catch (IllegalArgumentException e) {
                    // Not a colour (yet): keep the last one.
                }
            }
        });
        builder.setView(layout);
        return builder.create();
    }

    /**
     * The single place that changes color, so the listener hears every pick from all three
     * controls.
     */
    private void select(int selected) {
        color = selected;
        if (onColorSelectedListener != null) {
            onColorSelectedListener.onColorSelected(selected);
        }
    }

    private static String hex(int color) {
        // Always eight uppercase hex digits. An int with its top bit set prints as unsigned, so
        // 0xFFFF0000 prints as "#FFFF0000".
        return String.format("#%08X", color);
    }
}
