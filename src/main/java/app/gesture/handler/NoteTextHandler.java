/*
 * Handles touch events for text notes kept per key in EntityStore. ACTION_DOWN tests whether the
 * press hits the selected note, ACTION_MOVE drags it by the screen delta converted to image scale,
 * and ACTION_UP selects the note under the touch or, when none is hit, reports the position to the
 * rect callback. A note's hit box starts at its start point and is one, two or three line heights
 * tall for text of up to 10 characters, up to 20, or more. Widths and heights are measured with a
 * new Paint on every call.
 */
package app.gesture.handler;

import static app.gesture.geometry.EntityStore.currentKey;
import static app.gesture.geometry.EntityStore.notesByKey;

import app.gesture.geometry.AngleUtils;
import app.gesture.geometry.DebugLog;
import app.gesture.geometry.MatrixUtils;
import app.gesture.listener.GestureHost;
import app.gesture.state.GestureState;
import app.gesture.state.TouchTracker;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import cn.dravelin.gusture.entity.NoteText;

import java.util.ArrayList;

public class NoteTextHandler {
    public static String logTag = "NoteTextHandler";

    /**
     * Selects the note under the current touch point of the given key's list.
     *
     * @return whether a note was hit
     */
    public static Boolean handleNoteTap(String noteId, GestureHost host) {

        ArrayList<NoteText> curNoteTextList = notesByKey.get(noteId);
        if (curNoteTextList == null) {
            return Boolean.FALSE;
        }

        int closestNoteIndex = -1;
        for (int i = 0; i < curNoteTextList.size(); i++) {
            NoteText textX = curNoteTextList.get(i);
            float startFx = textX.startX;
            float startFy = textX.startY;
            float endFx, endFy;
            // Short notes use their own measured width; longer ones use the fixed sample width and
            // a taller box, so a 15-character note gets twice the line height.
            if (textX.getNote().length() <= 10) {
                endFx = noteWidth(textX);
                endFy = measureNoteHeight(host);
            } else if (textX.getNote().length() <= 20) {
                endFx = defaultNoteWidth(textX);
                endFy = measureNoteHeight(host) * 2;
            } else
                {
                endFx = defaultNoteWidth(textX);
                endFy = measureNoteHeight(host) * 3;
            }
            // Each box is widened by touchSlop on every side; when boxes overlap, the last
            // matching index wins because the loop keeps overwriting it.
            if (TouchTracker.touchX > startFx - TouchTracker.touchSlop && TouchTracker.touchX < endFx + TouchTracker.touchSlop
                    && TouchTracker.touchY > startFy - TouchTracker.touchSlop && TouchTracker.touchY < startFy + endFy + TouchTracker.touchSlop) {
                closestNoteIndex = i;
            }
        }
        // The previous selection is unmarked first; selectedNote is replaced only when an index
        // callback is set.
        if (GestureState.selectedNote != null) {
            GestureState.selectedNote.setStatus(0f);
        }
        if (closestNoteIndex >= 0) {
            if (host.getIndexCallback() != null) {
                float x = curNoteTextList.get(closestNoteIndex).startX;
                float y = curNoteTextList.get(closestNoteIndex).startY;
                GestureState.selectedNote = new NoteText(x, y, curNoteTextList.get(closestNoteIndex).note);
                GestureState.selectedNote.setStatus(1);
                // A second tap on the same note without any move in between opens the edit dialog.
                // The edit dialog opens only when a click callback is set.
                if (GestureState.noteIndex != -1 && GestureState.noteIndex == closestNoteIndex
                        && !GestureState.noteTouchMoved) {
                    GestureState.noteDragged = true;
                    if (host.getClickCallback() != null) {
                        host.getClickCallback().onClick();
                    }
                } else {
                    // This is a first tap on this note, or a tap after a move, so the index is
                    // remembered and a repeat tap can then open the dialog.
                    GestureState.noteIndex = closestNoteIndex;
                    GestureState.noteDragged = false;
                }
                host.getIndexCallback().onIndexSelected(closestNoteIndex);
            }
            return Boolean.TRUE;
        } else
            return Boolean.FALSE;

    }

    public static void onNoteTouch(MotionEvent event, GestureHost host) {
        float x = event.getX();
        float y = event.getY();

        float imageAxisX = MatrixUtils.mapToImageX(x, host.getMatrix());
        float imageAxisY = MatrixUtils.mapToImageY(y, host.getMatrix());

        DebugLog.log(logTag, "EditTextUtils formatX" + imageAxisX + " formatY" + imageAxisY + " clickX" + x + " clickY" + y);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // noteTouchMoved is cleared on press and set by any move; handleNoteTap reads it to
            // tell a repeat tap from a drag.
            GestureState.noteTouchMoved = false;
            TouchTracker.setDownPoint(imageAxisX, imageAxisY);
            TouchTracker.recordDown(event);
            updateNoteHit(imageAxisX, imageAxisY, host);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            GestureState.noteTouchMoved = true;
            TouchTracker.setTouchPoint(imageAxisX, imageAxisY);
            TouchTracker.recordMove(event);
            if (GestureState.hitResult == 1) {
                // The raw screen delta is converted to image units so that the note follows the
                // finger at any zoom.
                moveNote(MatrixUtils.unscaleLength(TouchTracker.moveDeltaX, host.getMatrix()),
                        MatrixUtils.unscaleSize(TouchTracker.moveDeltaY, host.getMatrix()));
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            TouchTracker.setTouchPoint(imageAxisX, imageAxisY);
            //noteText Touched ?
            if (!handleNoteTap(currentKey, host)) {
                if (host.getRectCallback() != null) {
                    host.getRectCallback().onRectChanged(x, y, imageAxisX, imageAxisY);
                }
            }
            TouchTracker.resetListPoints(notesByKey.get(currentKey));
        }
    }

    /**
     * Shifts selectedNote by the given image delta, sets status 1 and puts it back at
     * selectedIndex in place of the stored entry; out-of-range indexes are ignored. For example,
     * start (40, 60) with delta (5, -3) becomes (45, 57).
     */
    public static void moveNote(float dx, float dy) {
        if (GestureState.selectedNote != null) {
            int listSize = notesByKey.get(currentKey).size();
            if (GestureState.selectedIndex > listSize - 1) {
                return;
            }
            notesByKey.get(currentKey).remove(GestureState.selectedIndex);
            GestureState.selectedNote.setStatus(1f);
            GestureState.selectedNote.setStartX(GestureState.selectedNote.startX + dx);
            GestureState.selectedNote.setStartY(GestureState.selectedNote.startY + dy);
            notesByKey.get(currentKey).add(GestureState.selectedIndex, GestureState.selectedNote);
        }
    }

    public static void updateNoteHit(float imageAxisX, float imageAxisY, GestureHost host) {
        GestureState.hitResult = hitTestNote(imageAxisX, imageAxisY, host);
        if (GestureState.hitResult == 0) {
            TouchTracker.clearCircles();
        }
    }

    /**
     * Returns 1 when the press lies inside the selected note's box grown by touchSlop on each
     * side, using the same line-count sizing as handleNoteTap; returns 0 otherwise or when nothing
     * is selected.
     */
    public static int hitTestNote(float imageAxisX, float imageAxisY, GestureHost host) {
        NoteText initialSelectedNote = GestureState.selectedNote;
        if (initialSelectedNote != null) {
            float bottomRightX_selected;
            float bottomRightY_selected;
            if (initialSelectedNote.getNote().length() <= 10) {
                bottomRightX_selected = noteWidth(initialSelectedNote);
                bottomRightY_selected = initialSelectedNote.startY + measureNoteHeight(host);
            } else if (initialSelectedNote.getNote().length() <= 20) {
                bottomRightX_selected = defaultNoteWidth(initialSelectedNote);
                bottomRightY_selected = initialSelectedNote.startY + measureNoteHeight(host) * 2;
            } else {
                bottomRightX_selected = defaultNoteWidth(initialSelectedNote);
                bottomRightY_selected = initialSelectedNote.startY + measureNoteHeight(host) * 3;
            }
            if (imageAxisX > initialSelectedNote.startX - TouchTracker.touchSlop && imageAxisX < bottomRightX_selected + TouchTracker.touchSlop
                    && imageAxisY > initialSelectedNote.startY - TouchTracker.touchSlop && imageAxisY < bottomRightY_selected + TouchTracker.touchSlop) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * Returns the pixel height of a fixed sample string drawn at GestureState.textSize converted
     * from sp; this serves as one line's height.
     */
    public static int measureNoteHeight(GestureHost host) {
        Paint curPaint = new Paint();
        Rect rect = new Rect();
        String measureText = "\u6d4b\u8bd5";
        curPaint.setTextSize(AngleUtils.spToPx(host.getView().getContext(), GestureState.textSize));
        curPaint.getTextBounds(measureText, 0, measureText.length(), rect);
        return rect.height();
    }

    /**
     * Absolute right edge: start x plus the note's measured width, with a null note measured as an
     * empty string.
     */
    public static float noteWidth(NoteText textX) {
        return textX.startX + textWidth(textX.note == null ? "" : textX.note);
    }

    /**
     * Width in pixels of the text's bounds, with the paint size set directly to
     * GestureState.textSizeLarge.
     */
    public static int textWidth(String textStr) {

        Paint curPaint = new Paint();
        Rect rect = new Rect();
        curPaint.setTextSize(GestureState.textSizeLarge);
        curPaint.getTextBounds(textStr, 0, textStr.length(), rect);
        int tmpTextWidth = rect.width();
        int tmpTextHeight = rect.height();

        return tmpTextWidth;
    }

    /**
     * Right edge for longer notes: start x plus the width of a fixed sample string, so all those
     * boxes share one width.
     */
    public static float defaultNoteWidth(NoteText textX) {
        return textX.startX + textWidth("用于测试数据用于测试");
    }
}
