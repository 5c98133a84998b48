/*
 * Builds its own layout in code in onCreate: a title view above a single-choice ListView. The item
 * list is shared with the ArrayAdapter, so setItems works before or after the dialog is created.
 * The chosen position is stored and applied by showSelection once the ListView exists.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.caldatra.spirit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list to pick one entry from, under a title (view R.id.tv_title); the current choice is checked.
 * A tap hands the entry and its position to the listener and closes the dialog.
 */
public class ListSelectDialog extends Dialog {

    public interface OnSelectedPositionListener {
        void onSelected(Object object, int position);
    }

    /**
     * The same list instance backs the ArrayAdapter, so changes here are what the list shows once
     * the adapter is notified.
     */
    private final List<Object> items = new ArrayList<>();
    private ArrayAdapter<Object> adapter;
    private ListView listView;
    /**
     * -1 means nothing is checked; a position outside the items is stored but never applied.
     */
    private int selectedPosition = -1;
    private OnSelectedPositionListener listener;

    public ListSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        TextView title = new TextView(getContext());
        // Callers can reach the title with findViewById only after onCreate has run.
        title.setId(R.id.tv_title);
        title.setPadding(padding, padding, padding, 0);
        content.addView(title);
        listView = new ListView(getContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // This row layout draws a checkable mark, which CHOICE_MODE_SINGLE keeps on exactly one
        // row.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Stored before dismissing, so the tapped entry is checked if the dialog is shown
            // again.
            selectedPosition = position;
            if (listener != null) {
                listener.onSelected(items.get(position), position);
            }
            dismiss();
        });
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        // Applies a selection or items set before the dialog was created.
        showSelection();
    }

    public void setItems(List<?> entries) {
        items.clear();
        items.addAll(entries);
        // Before onCreate there is no adapter yet; the stored items are picked up when it is made.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showSelection();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        showSelection();
    }

    private void showSelection() {
        // Guards the range: position 3 with two items is ignored; in single-choice mode, checking
        // one row unchecks the others.
        if (listView != null && selectedPosition >= 0 && selectedPosition < items.size()) {
            listView.setItemChecked(selectedPosition, true);
        }
    }

    public void setOnSelectedPositionListener(OnSelectedPositionListener listener) {
        this.listener = listener;
    }
}
