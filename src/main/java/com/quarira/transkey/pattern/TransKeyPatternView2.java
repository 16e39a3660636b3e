package com.quarira.transkey.pattern;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quarira.transkey.TextResources;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.TransKeyUtils;
import com.quarira.transkey.TransKeyViewData;
import com.quarira.transkey.codec.StringCodec;
import com.quarira.transkey.pattern.zhanghai.PatternView2;
import com.quarira.transkey.pattern.zhanghai.Cell2;
import com.quarira.transkey.util.Log2;
import com.quarira.transkey.util.RandomSource;

/**
 * This class provides an extension of the PatternView2, modified for use in
 * obfuscating pattern input.
 */
public class TransKeyPatternView2 extends PatternView2 {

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
	public TransKeyPatternView2(Context context) {
		this(context, null);
	}

	/**
	 * Contructor to define the attributes from the View
	 * 
	 * @param context the Context for this view
	 * @param attrs the values set in XML in the layout
	 */
	public TransKeyPatternView2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Constructor to define the attributes from the View when a style is defined
	 * 
	 * @param context the Context for this view
	 * @param attrs the values set in XML in the layout
	 * @param defStyle Definition for a custom pattern style
	 */
	public TransKeyPatternView2(Context context, AttributeSet attrs, int defStyle) {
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

	/**
	 * Turns on talk back if set
	 * 
	 * @param talkBack if true, announces the cells as the pattern is entered
	 */
	public void setTalkBack(boolean talkBack) {
		talkBackEnabled = talkBack;
	}

	/** 
	 * This can set the color for the pattern to allow custom settings
	 * @param inTrueColor color to indicate a TRUE evaluation of a path segment
	 * @param inFalseColor color to indicate FALSE evaluation of a path segment
	 * @param inErrorColor color to indicate an ERROR state of a path segment
	 * @param inProgressColor the active color of a path segment
	 * @param inOffColor the color for a 'disabled' component
	 */
	public void setPatternColor(int inTrueColor, int inFalseColor, int inErrorColor, int inProgressColor, int inOffColor) {

		trueColor = inTrueColor;
		falseColor = inFalseColor;
		errorColor = inErrorColor;
		falseCellColor = falseColor;
		errorCellColor = errorColor;
		progressColor = inProgressColor;
		offColor = inOffColor;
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
	public void addCellToPattern(Cell2 newCell) {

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
	private void recordCell(Cell2 newCell, Boolean decoy) {
		if (decoy && !viewData.useDecoy) {
			return;
		}
		if (newCell.value >= 0 || (newCell.value == -4)) {
			if (talkBackEnabled) {
			TransKeyUtils.announceForAccessibility(ownerView, TextResources.decode("") + newCell.value + StringCodec.decode(""));
			}		
			byte[] inputData, eData;
			inputData = new byte[16];
			if (decoy) {
				inputData[0] = -1;
				inputData[1] = -1;
			} else {
				inputData[0] = (byte) 11;
				inputData[1] = (byte) (newCell.value + 1);
			}
            //This is here to insert a random 14 bytes into the input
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
					// copy the existing data to the new array
					System.arraycopy(viewData.encryptedData, 0,
							newData, 0, viewData.encryptedData.length);
					// insert new data into new array
					System.arraycopy(eData, 0, newData,
							viewData.encryptedData.length, eData.length);
					// move new array back to Object
					viewData.encryptedData = newData;
				} else {
					viewData.encryptedData = eData;
					viewData.inputLength = 0;
				}
				if (!decoy){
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
