package com.quarira.transkey.pattern;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.TransKeyViewData;
import com.quarira.transkey.pattern.zhanghai.PatternView;
import com.quarira.transkey.pattern.zhanghai.Cell;
import com.quarira.transkey.util.Log2;
import com.quarira.transkey.util.RandomSource;

/**
 * This class provides an extension of the PatternView, modified for use in
 * obfuscating pattern input
 */
public class TransKeyPatternView extends PatternView {

	/**
	 * Tag for error messages
	 */
	private final String tag = this.getClass().getSimpleName();
	/**
	 * TransKeyViewData holding the encrypted order in which the cells are touched
	 */
	public TransKeyViewData viewData;
	/**
	 * Reference to the TransKeyCipher used for this pattern
	 */
	public TransKeyCipher cipher;
	/**
	 * Count of the number of encrypted entries collected
	 */
	private int count = 0;
	private final int maxCells = 5;
	private View ownerView = this;

	/**
	 * Default Constructor
	 * 
	 * @param context the Context for this view
	 */
	public TransKeyPatternView(Context context) {
		this(context, null);
	}

	/**
	 * Contructor to define the attributes from the View
	 * 
	 * @param context the Context for this view
	 * @param attrs the values set in XML in the layout
	 */
	public TransKeyPatternView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Constructor to define the attributes from the View when a style is defined
	 * 
	 * @param context the Context for this view
	 * @param attrs the values set in XML in the layout
	 * @param defStyle Definition for a custom pattern style
	 */
	public TransKeyPatternView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Sets stealth mode
	 * 
	 * @param on if true, sets the pattern view into stealth mode to help hide the pattern
	 */
	@Override
	public void setInStealthMode(boolean on) {
		super.setInStealthMode(on);
	}

	// This triggers the talk back to set as pattern is entered by user
	public void setTalkBack(boolean talkBack) {
		talkBackEnabled = talkBack;
	}

	// This can set the color for the pattern to allow custom settings
	public void setPatternColor(int InTrueColor, int InFalseColor, int InErrorColor, int inProgressColor, int inOnColor) {
		trueColor = InTrueColor;
		falseColor = InFalseColor;
		errorColor = InErrorColor;
		falseCellColor = falseColor;
		errorCellColor = errorColor;
		progressColor = inProgressColor;
		onColor = inOnColor;
	}

	/**
	 * Returns the TransKeyViewData obtained from scanning the user's input of the pattern
	 * 
	 * @return viewData
	 */
	public TransKeyViewData getTransKeyViewData() {
		return viewData;
	}

	/**
	 * Sets the TransKeyViewData for this view
	 * 
	 * @param viewData the TransKeyViewData assigned to this View
	 */
	public void setTransKeyViewData(TransKeyViewData viewData) {
		this.viewData = viewData;
	}

	/**
	 * Returns the TransKeyCipher
	 * 
	 * @return the TransKeyCipher
	 */
	public TransKeyCipher getTransKeyCipher() {
		return cipher;
	}

	/**
	 * Sets the TransKeyCipher used for this pattern
	 * 
	 * @param cipher the TransKeyCipher used to encrypt the data
	 */
	public void setTransKeyCipher(TransKeyCipher cipher) {
		this.cipher = cipher;
	}

	@Override
	public void addCellToPattern(Cell newCell) {

		// With a random chance, a decoy entry is recorded before the real cell.
		if (RandomSource.getInstance().nextInt(10) < 5) {
			recordCell(newCell, true);
		}

		recordCell(newCell, false);
		super.addCellToPattern(newCell);
	}

	/**
	 * Records the encrypted cell, or a decoy entry, into the view data
	 * 
	 * @param newCell the cell for which to record information
	 * @param decoy if true this is a decoy cell
	 */
	private void recordCell(Cell newCell, Boolean decoy) {
		if (decoy && !viewData.useDecoy) {
			return;
		}
		if (newCell.value >= 0 || (newCell.value == -4)) {
			byte[] inputData, eData;
			inputData = new byte[16];
			if (decoy) {
				inputData[0] = -1;
				inputData[1] = -1;
			} else {
				inputData[0] = (byte) ((byte) 11);
				inputData[1] = (byte) ((byte) (newCell.value + 1));
			}
			// This is here to insert a random 14 bytes into the input
			if (viewData.useDecoy) {
				RandomSource random = RandomSource.getInstance();
				byte[] rand = new byte[14];
				random.nextBytes(rand);
				System.arraycopy(rand, 0, inputData, 2, 14);
			}
			try {
				eData = cipher.encryptData(inputData, inputData.length);
				if (count > 0) {
					byte[] newData = new byte[16 + (count * 16)];
					// Copy the existing data to the new array
					System.arraycopy(viewData.encryptedData, 0, newData, 0, viewData.encryptedData.length);
					// Insert new data into new array
					System.arraycopy(eData, 0, newData, viewData.encryptedData.length, eData.length);
					viewData.encryptedData = newData;
				} else {
					viewData.encryptedData = eData;
					viewData.inputLength = 0;
				}
				if (!decoy) {
					viewData.inputLength++;
				}
				count++;

			} catch (Exception e) {
				Log2.error(tag, e.getStackTrace().toString());
			}
		}
	}

	@Override
	public void handleActionUp() {
		super.handleActionUp();
		viewData.endInput();
		count = 0;
	}
}
