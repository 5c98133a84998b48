package app.gesture.geometry;

import cn.dravelin.gusture.entity.NoteText;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The text notes of the shape store, under the names the note editor uses. currentKey and
 * clearAll() are those of {@link ShapeStore}; notesByPage is the same map as notesByKey.
 */
public class NoteTextStore extends ShapeStore {

    /**
     * Copied once at class load: it stays the same map as notesByKey only while notesByKey is
     * never reassigned.
     */
    public static HashMap<String, ArrayList<NoteText>> notesByPage = notesByKey;

    /**
     * True the first time a note is placed at this point (whole-pixel match, see
     * {@link ShapeStore#markPoint(float, float)}), false for a point already used.
     */
    public static boolean matchesPosition(float x, float y) {
        return markPoint(x, y);
    }

    /**
     * Removes the shape at index from the list of the current tool (the delete button of the
     * selection serves every shape type, see {@link ShapeStore#removeSelected(int)}).
     */
    public static void removeNote(int index) {
        // index counts in the current tool's list, which under another tool is not the notes'
        // list.
        removeSelected(index);
    }
}
