/*
 * A Cell subtype with the same row, column and value.
 */
package com.quarira.transkey.pattern.zhanghai;

public class Cell2 extends Cell {
    public Cell2(int row, int column) {
        super(row, column);
    }
}
