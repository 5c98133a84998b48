package com.caldatra.spirit.widget.group;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the rows of a grouped list: a gap above every row.
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // This is 6 dp truncated to px, for example 16 px at density 2.75. The first row also gets
        // it.
        outRect.top = (int) (6 * view.getResources().getDisplayMetrics().density);
    }
}
