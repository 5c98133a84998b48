/*
 * Global static store of drawn shapes. Each kind has a map from key to list, a working list, and a
 * temp instance that is rewritten in place while a shape is drawn. currentKey picks which mapped
 * lists clearAll and removeSelected act on, and other keys are left alone. resetSettings clears
 * the selection fields in GestureState, and markPoint remembers points by truncated integer
 * coordinates.
 */
package app.gesture.geometry;

import app.gesture.model.CircleScope;
import app.gesture.state.GestureState;

import cn.dravelin.gusture.entity.Angle;
import cn.dravelin.gusture.entity.AngleRectF;
import cn.dravelin.gusture.entity.CirclePoint;
import cn.dravelin.gusture.entity.NoteText;
import cn.dravelin.gusture.entity.OvalCircle;
import cn.dravelin.gusture.entity.Rectangular;
import cn.dravelin.gusture.entity.StraightLine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShapeStore {

    /**
     * Per-key line lists. The entry for currentKey must exist before removeSelected runs for a
     * line, or the remove call throws NullPointerException.
     */
    public static HashMap<String, ArrayList<StraightLine>> linesByKey = new HashMap();
    public static String currentKey = "";
    /**
     * Working list that clearAll empties along with the current key's mapped list.
     */
    public static ArrayList<StraightLine> lines = new ArrayList();

    /**
     * Accepts null because a map lookup for a key with no list returns null. Clearing in place
     * empties the list for every holder of it.
     */
    public static void clearList(ArrayList list) {
        if (list != null) {
            list.clear();
        }
    }

    /**
     * Mutates the single tempLine instead of replacing it, so every reference to tempLine sees the
     * new ends.
     */
    public static void setTempLine(float x, float y, float x2, float y2) {
        tempLine.startX = x;
        tempLine.startY = y;
        tempLine.endX = x2;
        tempLine.endY = y2;
    }

    public static void resetTempLine() {
        tempLine.startX = 0f;
        tempLine.startY = 0f;
        tempLine.endX = 0f;
        tempLine.endY = 0f;
    }

    public static StraightLine tempLine = new StraightLine(0, 0, 0, 0);

    public static HashMap<String, ArrayList<Angle>> anglesByKey = new HashMap<>();
    public static HashMap<String, ArrayList<AngleRectF>> angleRectsByKey = new HashMap<>();
    /**
     * The per-key angle and angle-rect lists must stay index-aligned, because removeSelected drops
     * the same index from both.
     */
    public static ArrayList<Angle> angles = new ArrayList();
    public static ArrayList<AngleRectF> angleRects = new ArrayList();

    /**
     * Fills only start and middle; setTempAngleEnd supplies the end later, and isAngleValid
     * rejects the angle while the end is still (0,0).
     */
    public static void setTempAngle(float startX, float startY, float middleX, float middleY) {
        tempAngle.startX = startX;
        tempAngle.startY = startY;
        tempAngle.middleX = middleX;
        tempAngle.middleY = middleY;
    }

    public static void setTempAngleEnd(float x, float y) {
        tempAngle.endX = x;
        tempAngle.endY = y;
    }

    public static Angle tempAngle = new Angle(0, 0, 0, 0, 0, 0);

    public static HashMap<String, ArrayList<Rectangular>> rectsByKey = new HashMap();

    public static ArrayList<Rectangular> rects = new ArrayList();
    public static Rectangular tempRect = new Rectangular(0, 0, 0, 0);

    public static void resetTempRect() {
        tempRect.startX = 0f;
        tempRect.startY = 0f;
        tempRect.endX = 0f;
        tempRect.endY = 0f;
    }

    public static void setTempRect(float startX, float startY, float endX, float endY) {
        tempRect.startX = startX;
        tempRect.startY = startY;
        tempRect.endX = endX;
        tempRect.endY = endY;
    }

    public static HashMap<String, ArrayList<NoteText>> notesByKey = new HashMap<>();
    public static ArrayList<NoteText> notes = new ArrayList();
    public static HashMap<String, Boolean> pointSeen = new HashMap<>();

    public static boolean markPoint(float x, float y) {
        // Truncates toward zero, so (12.7, 3.2) and (12.1, 3.9) both map to key "12.3" and count
        // as the same point.
        String key = ((int) x) + "." + ((int) y);
        // A missing key means the point is unseen. The first visit records it and returns true,
        // and repeats return false until clearAll empties pointSeen.
        if (pointSeen.get(key) != null && pointSeen.get(key)) {
            return false;
        }
        pointSeen.put(key, true);
        return true;
    }

    public static HashMap<String, ArrayList<CircleScope>> pointsByKey = new HashMap<>();

    public static ArrayList<CircleScope> points = new ArrayList();
    public static CircleScope tempPoint = new CircleScope(0.0f, 0.0f, 0.0f);
    public static HashMap<String, ArrayList<CirclePoint>> circlePointsByKey = new HashMap();

    public static ArrayList<CirclePoint> circlePoints = new ArrayList();
    public static CirclePoint tempCirclePoint = new CirclePoint(0.0f, 0.0f, 0.0f);

    public static void resetTempCirclePoint() {
        tempCirclePoint.pointX = 0f;
        tempCirclePoint.pointY = 0f;
        tempCirclePoint.circleR = 0f;
        // ctValue is zeroed along with position and radius.
        tempCirclePoint.ctValue = 0f;
    }

    public static HashMap<String, ArrayList<OvalCircle>> ovalsByKey = new HashMap<>();

    public static ArrayList<OvalCircle> ovals = new ArrayList();
    public static OvalCircle tempOval = new OvalCircle(0.0f, 0.0f, 0.0f, 0.0f);

    public static void setTempOval(float startX, float startY, float endX, float endY, int ct) {
        tempOval.startX = startX;
        tempOval.startY = startY;
        tempOval.endX = endX;
        tempOval.endY = endY;
        // ct goes through the setter, and resetTempOval leaves this value as set.
        tempOval.setCtValue(ct);
    }

    public static void resetTempOval() {
        tempOval.startX = 0f;
        tempOval.startY = 0f;
        tempOval.endX = 0f;
        tempOval.endY = 0f;
    }

    public static Angle copyTempAngle() {
        // Returns a fresh Angle, so the stored copy keeps its values when tempAngle is reset or
        // rewritten for the next drawing.
        return new Angle(tempAngle.startX,
                tempAngle.startY,
                tempAngle.middleX,
                tempAngle.middleY,
                tempAngle.endX,
                tempAngle.endY);
    }

    public static void resetTempAngle() {
        tempAngle.startX = 0f;
        tempAngle.startY = 0f;
        tempAngle.middleX = 0f;
        tempAngle.middleY = 0f;
        tempAngle.endX = 0f;
        tempAngle.endY = 0f;
    }

    public static Map<String, Boolean> pendingFlags = new HashMap<>();
    public static Map<String, Boolean> doneFlags = new HashMap<>();

    public static void resetSettings() {
        // Clears only selection and edit state; no shape list is touched.
        GestureState.editFlag = false;
        GestureState.selectedIndex = 0;
        GestureState.hitResult = 0;
        GestureState.selectedLine = null;
        GestureState.selectedAngle = null;
        GestureState.selectedAngleRect = null;
        GestureState.selectedRect = null;
        GestureState.selectedNote = null;
        GestureState.selectedScope = null;
        GestureState.selectedPoint = null;
        GestureState.selectedOval = null;
    }

    public static void clearAll() {
        // Only the lists under currentKey are cleared; lists stored under other keys keep their
        // shapes.
        clearList(ShapeStore.linesByKey.get(ShapeStore.currentKey));
        clearList(ShapeStore.anglesByKey.get(ShapeStore.currentKey));
        clearList(ShapeStore.angleRectsByKey.get(ShapeStore.currentKey));
        clearList(ShapeStore.rectsByKey.get(ShapeStore.currentKey));
        clearList(ShapeStore.notesByKey.get(ShapeStore.currentKey));
        clearList(ShapeStore.pointsByKey.get(ShapeStore.currentKey));
        clearList(ShapeStore.circlePointsByKey.get(ShapeStore.currentKey));
        clearList(ShapeStore.ovalsByKey.get(ShapeStore.currentKey));
        ShapeStore.pointSeen.clear();
        ShapeStore.lines.clear();
        ShapeStore.resetTempLine();
        ShapeStore.rects.clear();
        ShapeStore.resetTempRect();
        ShapeStore.angles.clear();
        ShapeStore.angleRects.clear();
        ShapeStore.resetTempAngle();
        GestureState.initialMode = 1;
        ShapeStore.notes.clear();
        ShapeStore.points.clear();
        // tempPoint is replaced with a new object instead of being zeroed, so a reference taken
        // earlier keeps the old values.
        ShapeStore.tempPoint = new CircleScope(0.0f, 0.0f, 0.0f);
        ShapeStore.circlePoints.clear();
        ShapeStore.resetTempCirclePoint();
        ShapeStore.ovals.clear();
        ShapeStore.resetTempOval();
        // Drops every selected-shape reference, since the shapes they pointed to have just been
        // cleared.
        ShapeStore.resetSettings();
    }

    public static void removeSelected(int index) {
        // The list is chosen by comparing GestureState.cornerSize with several GestureState
        // fields; the first equal one wins, and no match removes nothing. index must be in range
        // for that list, or remove throws IndexOutOfBoundsException.
        if (GestureState.cornerSize == GestureState.edgeSize) {
            ShapeStore.linesByKey.get(ShapeStore.currentKey).remove(index);
            GestureState.selectedLine = null;
        } else if (GestureState.cornerSize == GestureState.lineSize) {
            ShapeStore.anglesByKey.get(ShapeStore.currentKey).remove(index);
            // The same index leaves the angle-rect list, so it stays aligned with the angle list.
            ShapeStore.angleRectsByKey.get(ShapeStore.currentKey).remove(index);
            GestureState.selectedAngle = null;
            GestureState.selectedAngleRect = null;
        } else if (GestureState.cornerSize == GestureState.rotateSize) {
            ShapeStore.rectsByKey.get(ShapeStore.currentKey).remove(index);
            GestureState.selectedRect = null;
        } else if (GestureState.cornerSize == GestureState.touchSlop) {
            ShapeStore.pointsByKey.get(ShapeStore.currentKey).remove(index);
            GestureState.selectedScope = null;
        } else if (GestureState.cornerSize == GestureState.dragMode) {
            ShapeStore.circlePointsByKey.get(ShapeStore.currentKey).remove(index);
            GestureState.selectedPoint = null;
        } else if (GestureState.cornerSize == GestureState.minDistance) {
            ShapeStore.notesByKey.get(ShapeStore.currentKey).remove(index);
            GestureState.selectedNote = null;
        } else if (GestureState.cornerSize == GestureState.hitMode) {
            ShapeStore.ovalsByKey.get(ShapeStore.currentKey).remove(index);
            GestureState.selectedOval = null;
        }
    }

}
