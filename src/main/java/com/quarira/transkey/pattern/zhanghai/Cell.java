package com.quarira.transkey.pattern.zhanghai;

// One dot of the 3 x 3 pattern grid; value = row * 3 + column.
public class Cell {
    public final int row;
    public final int column;
    public int value;

    public Cell(int row, int column) {
        this.row = row;
        this.column = column;
        this.value = row * 3 + column;
    }
}
