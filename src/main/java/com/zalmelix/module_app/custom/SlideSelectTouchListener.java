/*
 * Turns a finger drag over a RecyclerView into a rectangle selection of the visible item
 * positions. A down event records the start point. Once the finger moves more than TOUCH_SLOP
 * pixels on either axis, the listener intercepts the gesture. From then on, each move rebuilds the
 * rectangle from the start point to the finger, collects the adapter positions of the attached
 * children it touches, and notifies the listener only when that set changes. The next down event
 * resets the state.
 */
package com.zalmelix.module_app.custom;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

public class SlideSelectTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Raw pixels, compared against MotionEvent coordinates with no density scaling.
     */
    private static final int TOUCH_SLOP = 10;

    public interface OnItemSelectedListener {
        /**
         * Receives a fresh copy of the positions on each change, so it may keep or modify the set
         * without affecting the internal state.
         */
        void onItemsSelected(Set<Integer> selectedItemIds);
    }

    private final RecyclerView recyclerView;
    private final OnItemSelectedListener listener;
    private float startX;
    private float startY;
    /**
     * The positions from the last notification. It is compared against each new hit set to
     * suppress duplicate callbacks.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Becomes true once the slop is passed. While it is true, moves are consumed and go to
     * onTouchEvent.
     */
    private boolean isSelecting = false;

    public SlideSelectTouchListener(RecyclerView recyclerView, OnItemSelectedListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            // Each new gesture starts from an empty selection, so positions from an earlier drag
            // are never merged in.
            case MotionEvent.ACTION_DOWN:
                startX = e.getX();
                startY = e.getY();
                selectedPositions.clear();
                isSelecting = false;
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - startX);
                float dy = Math.abs(e.getY() - startY);

                // A drag starts once either axis passes the slop. For example, a down at (100,
                // 100) and a move to (105, 112) gives dy 12 > 10, so selection begins.
                if (!isSelecting && (dx > TOUCH_SLOP || dy > TOUCH_SLOP)) {
                    isSelecting = true;
                }

                if (isSelecting) {
                    updateSelectionRect(e.getX(), e.getY());
                    return true; // 攔截後續滑動
                }
                break;

            // These reset the state only while the listener is not intercepting. After
            // interception, the up event goes to onTouchEvent, which ignores it, and the next
            // ACTION_DOWN clears the state.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isSelecting = false;
                selectedPositions.clear();
                break;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Only moves are handled here. Up and cancel leave isSelecting and the last selection
        // unchanged.
        if (!isSelecting) return;

        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            updateSelectionRect(e.getX(), e.getY());
        }
    }

    private void updateSelectionRect(float currentX, float currentY) {
        // min and max order the corners, so dragging in any direction gives a valid rect. The int
        // casts drop the fraction, so 100.7 becomes 100.
        Rect selectionRect = new Rect(
                (int) Math.min(startX, currentX),
                (int) Math.min(startY, currentY),
                (int) Math.max(startX, currentX),
                (int) Math.max(startY, currentY)
        );

        Set<Integer> newSelections = new HashSet<>();

        // Only children currently attached are checked, so items scrolled out of the view are
        // never selected.
        for (int i = 0, count = recyclerView.getChildCount(); i < count; i++) {
            View child = recyclerView.getChildAt(i);
            Rect childRect = new Rect();
            // The hit rect is in the RecyclerView's coordinates, the same space as the touch
            // point, and it includes any translation of the child.
            child.getHitRect(childRect);

            // Any overlap counts, so touching even one edge of a cell selects it.
            if (Rect.intersects(selectionRect, childRect)) {
                int position = recyclerView.getChildAdapterPosition(child);
                // Children being removed or not yet bound report NO_POSITION and are left out.
                if (position != RecyclerView.NO_POSITION) {
                    newSelections.add(position);
                }
            }
        }

        // Equal sets mean no callback, so a move that stays over the same cells does not notify
        // again.
        if (!newSelections.equals(selectedPositions)) {
            selectedPositions.clear();
            selectedPositions.addAll(newSelections);
            if (listener != null) {
                listener.onItemsSelected(new HashSet<>(selectedPositions));
            }
        }
    }

    /**
     * Requests from children to stop interception are ignored, so a drag in progress keeps its
     * selection.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
