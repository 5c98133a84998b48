/*
 * Keeps process-wide gesture state in static fields: numeric mode and size settings, the selected
 * shape of each kind, the edit and visibility flags, and the note tap tracking. The handlers read
 * and write these fields directly, so a value set on ACTION_DOWN is what the later ACTION_MOVE and
 * ACTION_UP see.
 */
package app.gesture.state;

import app.gesture.model.CircleScope;

import cn.dravelin.gusture.entity.Angle;
import cn.dravelin.gusture.entity.AngleRectF;
import cn.dravelin.gusture.entity.CirclePoint;
import cn.dravelin.gusture.entity.NoteText;
import cn.dravelin.gusture.entity.OvalCircle;
import cn.dravelin.gusture.entity.Rectangular;
import cn.dravelin.gusture.entity.StraightLine;

public class GestureState {
    public static  int cornerSize = 4;
    public static  int edgeSize = 2;
    public static  int lineSize = 3;
    public static  int pointSize = 4;
    public static  int rotateSize = 5;
    /**
     * This value is separate from TouchTracker.touchSlop, which is the one the note hit boxes
     * read.
     */
    public static  int touchSlop = 6;
    public static  int dragMode = 7;
    public static  int hitMode = 8;
    public static  int minDistance = 20;
    public static  int drawMode = 1;
    public static  int actionUp = 2;
    public static  int actionDown = 3;
    public static  float maxScale = 100f;
    public static  float minScale = 1.0f;
    public static float initialScale = 1.0f;
    public static float scaleStep = 0.01f;
    public static  int scaleMode = 1;
    public static  float initialX = 0f;
    public static  float initialY = 0f;
    public static  int initialMode = 1;
    public static int textSizeSmall = 5;
    public static int textSizeMedium = 10;
    public static int textPadding = 6;
    public static int textMaxWidth = 15;
    public static  int textLines = 2;
    /**
     * Size in sp that measureNoteHeight converts to pixels for one line's height.
     */
    public static int textSize = 12;
    public static int textSizeLarge = 36;
    public static  int fontSize = 30;

    public static OvalCircle selectedOval;
    public static StraightLine selectedLine;
    public static  Angle selectedAngle;
    /**
     * All three flags below start as this same false Boolean object.
     */
    public static final Boolean falseFlag = false;
    public static final Boolean defaultFlag = falseFlag;
    public static Boolean editableFlag = defaultFlag;
    public static Boolean visibleFlag = defaultFlag;
    public static Boolean editFlag = defaultFlag;
    public static  Rectangular selectedRect;
    public static  AngleRectF selectedAngleRect;
    public static  CircleScope selectedScope;
    public static CirclePoint selectedPoint;
    public static NoteText selectedNote;
    /**
     * Index into the current key's list that movePoint, moveNote and resetListPoints all act on.
     */
    public static  int selectedIndex = 0;
    /**
     * Set to 1 when ACTION_DOWN lands on the selected point or note and 0 otherwise; only 1 lets
     * ACTION_MOVE drag.
     */
    public static int hitResult = 0;
    public static boolean noteDragged = false;
    /**
     * Index of the note tapped last; -1 means none, so the next tap only records an index.
     */
    public static int noteIndex = -1;
    public static boolean noteTouchMoved = false;

    /**
     * Clears the note double-tap tracking so that the next tap starts fresh.
     */
    public static void resetNoteSelection() {
        noteDragged = false;
        noteIndex = -1;
    }
}
