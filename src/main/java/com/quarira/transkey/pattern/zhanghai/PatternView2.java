/*
 * Reuses PatternView's touch handling and drawing, swapping in Cell2 cells and offColor for idle
 * dots, and accepts the DisplayMode2 enum.
 */
package com.quarira.transkey.pattern.zhanghai;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

// The pattern grid with Cell2 cells; offColor colours the dots not yet touched.
public class PatternView2 extends PatternView {
    public int offColor = Color.LTGRAY;

    public PatternView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected Cell newCell(int row, int column) {
        return new Cell2(row, column);
    }

    @Override
    protected int untouchedColor() {
        return this.offColor;
    }

    @Override
    public void addCellToPattern(Cell cell) {
        // Cells from touches come from newCell and are Cell2; a plain Cell passed in throws
        // ClassCastException.
        addCellToPattern((Cell2) cell);
    }

    public void addCellToPattern(Cell2 cell) {
        super.addCellToPattern(cell);
    }

    public void setDisplayMode(DisplayMode2 mode) {
        // Maps by constant name, so both enums must keep the same names.
        setDisplayMode(DisplayMode.valueOf(mode.name()));
    }
}
