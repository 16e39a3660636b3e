/*
 * Keeps a table as a list of String[] rows, one array per row, with methods to add, insert,
 * replace, remove and reorder rows and to edit cells in place. Rows are stored by reference, so
 * changing a row array through updateCell or updateColumn is also seen by anyone else holding that
 * array, including another TableData filled from it by addTable. The two sort methods are bubble
 * sorts keyed on the first character of one column, swapping neighbours through changeRow.
 */
package com.evladex.herosw.mtsnetwork.data;

import java.util.Iterator;

import unnamed.ObjectInvoker;
import unnamed.CallDispatcher;

public class TableData extends Array<String[]> {
	
	public static final long serialVersionUID = -1755481949021638580L;
	
	public TableData() {}
	
	/**
	 * 테이블 관련 기본 자료구조 TableData.
	 */
	public TableData(Array<String[]> array) {
		super(array);
	}
	
	/**
	 * 해당 Row를 변경한다.
	 */
	private void changeRow(int row, int target) {
		// Keeps the row in a local before it is overwritten so the two rows can trade places; both
		// indices must be in range.
		String[] change = get(row);
		
		set(row, get(target));
		set(target, change);
	}
	
	/**
     * 행 추가.
     */
    public void addRow(String[] ...datas) {
    	for (String[] data : datas) {
    		add(data);
    	}
    }
    
    /**
     * Table기반 데이터 추가.
     */
	public void addTable(TableData table) throws Throwable {
		Iterator<String[]> iterator = table.iterator();
		// Walks the other table's rows through CallDispatcher; each returned row array is appended
		// as the same object.
		while ((Boolean) CallDispatcher.invoke(iterator, CallDispatcher.HAS_NEXT, new Object[0])) {
			String[] data = (String[]) CallDispatcher.invoke(iterator, CallDispatcher.NEXT, new Object[0]);
			addRow(data);
		}
	}

    /**
     * 데이터 클리어.
     */
    public void clearTableData() {
    	clear();
    }

	/**
	 * 데이터 삽입.
	 */
	public void insertRow(int idx, String[] datas) {
		// Rows from idx onward shift down by one; idx may equal size() to append at the end.
		add(idx, datas);
	}
	
	/**
	 * 데이터 삭제.
	 */
	public void removeRow(int idx) {
		remove(idx);
	}

	/**
	 * 테이블 데이터 설정.
	 */
	public void setTableData(String[][] data) {
		// Replaces every row: old rows are dropped first, then each inner array becomes one row in
		// order.
		if (size() > 0) {
			clear();
		}
		
		for (String[] obj : data) {
			addRow(obj);
		}
	}

	/**
     * 해당 컬럼 기준으로 Index로 오름차순 정렬.
     */
    public void sortASC(int sortIdx) throws Throwable {
        char[] no1 = new char[1];
        char[] no2 = new char[1];

        // Runs size() - 1 passes over adjacent pairs; only a strictly greater key swaps, so rows
        // with equal keys keep their order. Example: keys b, a, c become a, b, c after the first
        // pass.
        for (int i = 1; i < size(); i ++) {
            for (int j = 0; j < this.size() - 1; j ++) {
                // The GET_CHARS call gets the range 0 to 1 and a one-slot buffer, so only the
                // first character of the column takes part in the comparison; each row must have
                // index sortIdx.
                ObjectInvoker.invoke(get(j)[sortIdx], ObjectInvoker.GET_CHARS, new Object[]{0, 1, no1, 0});
                ObjectInvoker.invoke(get(j + 1)[sortIdx], ObjectInvoker.GET_CHARS, new Object[]{0, 1, no2, 0});
                if (no1[0] > no2[0]) {
                    changeRow(j, j + 1);
                }
            }
        }
    }

    /**
     * 해당 컬럼 기준으로 INDEX로 내림차순 정렬.
     */
    public void sortDESC(int sortIdx) throws Throwable {
        char[] no1 = new char[1];
        char[] no2 = new char[1];

        for (int i = 1; i < size(); i ++) {
            for (int j = 0; j < this.size() - 1; j ++) {
                ObjectInvoker.invoke(get(j)[sortIdx], ObjectInvoker.GET_CHARS, new Object[]{0, 1, no1, 0});
                ObjectInvoker.invoke(get(j + 1)[sortIdx], ObjectInvoker.GET_CHARS, new Object[]{0, 1, no2, 0});
                // Reversed test: a row moves down when its key is smaller, so keys c, a, b end as
                // c, b, a.
                if (no1[0] < no2[0]) {
                    changeRow(j, j + 1);
                }
            }
        }
    }

	/**
	 * 요소를 수정한다.
	 */
	public void updateCell(int idx, int col, String value) {
		get(idx)[col] = value;
	}

	/**
	 * 컬럼의 값을 일치시킨다.
	 */
	public void updateColumn(int col, String value) throws Throwable {
		Iterator<String[]> iterator = iterator();
		while ((Boolean) CallDispatcher.invoke(iterator, CallDispatcher.HAS_NEXT, new Object[0])) {
			String[] string = (String[]) CallDispatcher.invoke(iterator, CallDispatcher.NEXT, new Object[0]);
			// Writes into the stored row array itself; a row shorter than col + 1 throws
			// ArrayIndexOutOfBoundsException there, with earlier rows already changed.
			string[col] = value;
		}
	}
	
	/**
	 * Row Table을 수정한다.
	 */
	public void updateRow(int row, String[] data) {
		set(row, data);
	}
}
