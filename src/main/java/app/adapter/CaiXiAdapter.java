/*
 * Builds each row in code, with no layout file: a horizontal LinearLayout of four equal-width
 * centred cells for the hour, the wealth god, the joy god and the good or bad mark. The row count
 * follows times alone; the other three lists are read through at(), so a shorter list gives an
 * empty cell instead of an exception.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the wealth-god list, one an hour: the hour, where the god of wealth and the god of joy
 * stand in it, and whether the hour is good ("1": 吉) or bad (凶).
 */
public class CaiXiAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> times;
    private final List<String> cai;
    private final List<String> xi;
    private final List<String> jiXiong;

    public CaiXiAdapter(Context context, List<String> times, List<String> cai, List<String> xi, List<String> jiXiong) {
        this.context = context;
        this.times = times;
        this.cai = cai;
        this.xi = xi;
        this.jiXiong = jiXiong;
    }

    @Override
    public int getCount() {
        return times.size();
    }

    @Override
    public String getItem(int position) {
        return times.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static String at(List<String> list, int position) {
        // Trims the entry, so " 1 " still counts as good; a position past the end gives "".
        return position < list.size() ? list.get(position).trim() : "";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Turns 8 dp into pixels: at density 2.0 the padding is 16 px.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            for (int i = 0; i < 4; i++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextColor(Color.DKGRAY);
                // Width 0 with weight 1 gives each of the four cells a quarter of the row.
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        // Anything but "1", including a missing entry, marks the hour 凶.
        boolean good = "1".equals(at(jiXiong, position));
        ((TextView) row.getChildAt(0)).setText(times.get(position));
        ((TextView) row.getChildAt(1)).setText("财神 " + at(cai, position));
        ((TextView) row.getChildAt(2)).setText("喜神 " + at(xi, position));
        TextView mark = (TextView) row.getChildAt(3);
        mark.setText(good ? "吉" : "凶");
        // The colour is set on every bind because a recycled row keeps the colour of its previous
        // mark.
        mark.setTextColor(good ? Color.rgb(0x2e, 0x7d, 0x32) : Color.RED);
        return row;
    }
}
