package com.quarira.transkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarira.transkey.util.KeyValidator;

// The secure keypad screen the app starts for a result: it hosts a TransKeyDialog, which reads the
// mTK_* extras (TransKeyDialog.init), and hands back the dialog's result extras, RESULT_OK when the
// input is complete and RESULT_CANCELED on cancel or a licence error (with mTK_errorMessage).
public class TransKeyActivity extends Activity implements ITransKeyActionListener {

    // Character of each key index, per keypad type: 0-9 the digits, then the letters or symbols;
    // index 36 of the letter tables is the space key.
    public static final int[] numberKeyCodes = codes("0123456789");
    public static final int[] lowerKeyCodes = codes("0123456789qwertyuiopasdfghjklzxcvbnm ");
    public static final int[] upperKeyCodes = codes("0123456789QWERTYUIOPASDFGHJKLZXCVBNM ");
    public static final int[] altLowerKeyCodes = codes("0123456789abcdefghijklmnopqrstuvwxyz ");
    public static final int[] altUpperKeyCodes = codes("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ ");
    public static final int[] symbolKeyCodes = codes("0123456789!@#$%^&*()-_=+[]{}\\|;:'\",.<>/?`~");
    public static final int[] keyTableType4 = numberKeyCodes;
    public static final int[] keyTableType5 = lowerKeyCodes;
    public static final int[] keyTableType6 = upperKeyCodes;
    public static final int[] keyTableType7 = altLowerKeyCodes;
    public static final int[] keyTableType8 = altUpperKeyCodes;
    public static final int[] keyTableType9 = symbolKeyCodes;

    private TransKeyDialog keypad;

    private static int[] codes(String keys) {
        int[] table = new int[keys.length()];
        for (int i = 0; i < table.length; i++) {
            table[i] = keys.charAt(i);
        }
        return table;
    }

    static int[] tableOf(int keypadType) {
        switch (keypadType) {
            case 4:
                return numberKeyCodes;
            case 6:
                return upperKeyCodes;
            case 7:
                return altLowerKeyCodes;
            case 8:
                return altUpperKeyCodes;
            case 9:
                return symbolKeyCodes;
            default:
                return lowerKeyCodes;
        }
    }

    // The library's licence check on the mTK_licenseKey extra, shared by the keypad and pattern
    // screens: a refused key finishes the screen with RESULT_CANCELED and mTK_errorMessage.
    public static boolean refusesLicence(Activity screen) {
        int returnCode = new KeyValidator(screen.getApplicationContext(), screen.getIntent().getStringExtra("mTK_licenseKey")).check();
        if (returnCode >= 0) return false;
        Intent err = new Intent();
        err.putExtra("mTK_errorMessage", ResourceNames.resolve("") + returnCode);
        screen.setResult(RESULT_CANCELED, err);
        screen.finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (refusesLicence(this)) return;
        this.keypad = new TransKeyDialog(this);
        this.keypad.init(getIntent());
        this.keypad.setTransKeyListener(this);
        this.keypad.showKeypad(getIntent().getIntExtra("mTK_keypadType", 5), 0);
    }

    @Override
    public void done(Intent result) {
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void cancel(Intent result) {
        setResult(RESULT_CANCELED, result);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (this.keypad != null && this.keypad.isShowing()) {
            this.keypad.dismiss();
        }
        super.onDestroy();
    }
}
