/*
 * Draws a 3 x 3 grid of dots scaled to the view and turns touches into an ordered list of cells.
 * Touch points go through cellAt, which maps a point to a dot and refuses misses and repeats;
 * accepted cells go through addCellToPattern, and onDraw paints them. Subclasses change the cell
 * type through newCell and the idle dot colour through untouchedColor.
 */
package com.quarira.transkey.pattern.zhanghai;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

// A 3 x 3 pattern grid: a touch that passes over a dot adds it to the pattern once
// (addCellToPattern), lifting the finger ends the input (handleActionUp).
public class PatternView extends View {
    public boolean talkBackEnabled;
    public int trueColor = Color.GREEN;
    public int falseColor = Color.RED;
    public int errorColor = Color.RED;
    public int falseCellColor = Color.RED;
    public int errorCellColor = Color.RED;
    public int progressColor = Color.BLUE;
    public int onColor = Color.BLUE;
    /**
     * Cells in touch order; protected so subclasses see the same list onDraw walks.
     */
    protected final List<Cell> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean inStealthMode;
    private boolean inputEnabled = true;
    private DisplayMode displayMode = DisplayMode.NORMAL;

    public PatternView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.paint.setStrokeWidth(8);
    }

    protected Cell newCell(int row, int column) {
        return new Cell(row, column);
    }

    protected int untouchedColor() {
        return Color.LTGRAY;
    }

    public void setInStealthMode(boolean on) {
        this.inStealthMode = on;
        invalidate();
    }

    public void setInputEnabled(boolean enabled) {
        // Only gates touch handling; the current pattern stays drawn.
        this.inputEnabled = enabled;
    }

    public void setDisplayMode(DisplayMode mode) {
        this.displayMode = mode;
        invalidate();
    }

    public void clearPattern() {
        this.pattern.clear();
        // Clearing also drops the marked state, so the next pattern starts in normal colours.
        this.displayMode = DisplayMode.NORMAL;
        invalidate();
    }

    public void addCellToPattern(Cell cell) {
        this.pattern.add(cell);
        invalidate();
    }

    public void handleActionUp() {
        // Here only a redraw; the touched cells stay in the pattern.
        invalidate();
    }

    private Cell cellAt(float x, float y) {
        float cellWidth = getWidth() / 3.0F;
        float cellHeight = getHeight() / 3.0F;
        // Before layout the size is zero, and no touch is matched.
        if (cellWidth <= 0 || cellHeight <= 0) {
            return null;
        }
        int column = (int) (x / cellWidth);
        int row = (int) (y / cellHeight);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        // In a 300 x 300 view each cell is 100 wide; a touch at (150, 160) lands in column 1, row
        // 1, 10 from that dot's centre, inside the 33.3 hit radius, so it becomes the cell with
        // value 4.
        float dx = x - (column + 0.5F) * cellWidth;
        float dy = y - (row + 0.5F) * cellHeight;
        // The hit radius is twice the drawn dot radius, so a touch slightly off a dot still
        // counts, while one near a cell border does not.
        float radius = Math.min(cellWidth, cellHeight) / 3.0F;
        if (dx * dx + dy * dy > radius * radius) {
            return null;
        }
        // A dot already in the pattern is refused, so each dot appears at most once.
        for (Cell cell : this.pattern) {
            if (cell.row == row && cell.column == column) {
                return null;
            }
        }
        return newCell(row, column);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No break: a down event clears the old pattern and then falls through, so its
                // point is hit-tested like a move.
                clearPattern();
            case MotionEvent.ACTION_MOVE:
                Cell cell = cellAt(event.getX(), event.getY());
                if (cell != null) {
                    addCellToPattern(cell);
                }
                return true;
            case MotionEvent.ACTION_UP:
                handleActionUp();
                return true;
            // Other actions, including cancel, are consumed without changing the pattern.
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 3.0F;
        float cellHeight = getHeight() / 3.0F;
        float radius = Math.min(cellWidth, cellHeight) / 6.0F;
        boolean marked = this.displayMode == DisplayMode.MARKED;
        // In stealth mode touched dots and lines stay hidden unless the pattern is marked.
        boolean showPath = !this.inStealthMode || marked;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean touched = false;
                for (Cell cell : this.pattern) {
                    touched |= cell.row == row && cell.column == column;
                }
                this.paint.setColor(touched && showPath ? (marked ? this.errorCellColor : this.onColor) : untouchedColor());
                canvas.drawCircle((column + 0.5F) * cellWidth, (row + 0.5F) * cellHeight, radius, this.paint);
            }
        }
        if (!showPath) {
            return;
        }
        this.paint.setColor(marked ? this.errorColor : this.progressColor);
        for (int i = 1; i < this.pattern.size(); i++) {
            Cell from = this.pattern.get(i - 1);
            Cell to = this.pattern.get(i);
            canvas.drawLine((from.column + 0.5F) * cellWidth, (from.row + 0.5F) * cellHeight,
                    (to.column + 0.5F) * cellWidth, (to.row + 0.5F) * cellHeight, this.paint);
        }
    }
}
