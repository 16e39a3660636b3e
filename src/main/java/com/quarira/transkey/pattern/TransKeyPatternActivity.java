/*
 * Builds one cipher and one TransKeyViewData per screen and shares both with the pattern view,
 * which fills the data. The button handler only reads that data, and it resets the screen until an
 * ended input with data exists.
 */
package com.quarira.transkey.pattern;

import android.content.Intent;
import android.os.Bundle;

import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.TransKeyViewData;
import com.quarira.transkey.pattern.zhanghai.ActivityState;
import com.quarira.transkey.pattern.zhanghai.BasePatternActivity;

// The pattern input screen: each touched cell is recorded encrypted (TransKeyPatternView) under the
// mTK_secureKey session key (a new one when none is given); the button returns the input.
public class TransKeyPatternActivity extends BasePatternActivity {
    private TransKeyViewData viewData;
    private TransKeyCipher cipher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate may already have ended the screen; stopping here builds no state for a
        // screen that is closing.
        if (isFinishing()) return;
        Intent intent = getIntent();
        // A missing or unavailable algorithm name falls back to AES.
        this.cipher = new TransKeyCipher(intent.getStringExtra("mTK_cryptAlgorithm"));
        this.cipher.setSecureKey(intent.getByteArrayExtra("mTK_secureKey"));
        if (this.cipher.getSecureKey() == null || this.cipher.getSecureKey().length == 0) {
            this.cipher.generateSecureKey();
        }
        this.viewData = new TransKeyViewData();
        // Both are handed over before the initial state is applied, so the view already has the
        // holder and cipher to record cells with.
        this.patternView.setTransKeyViewData(this.viewData);
        this.patternView.setTransKeyCipher(this.cipher);
        this.button.setOnClickListener(new PatternActivityClickListener(this));
        applyState(ActivityState.INITIAL);
    }

    void onButtonClick() {
        if (!this.viewData.inputEnded || this.viewData.encryptedData == null) {
            applyState(ActivityState.RESET);
            return;
        }
        Intent result = new Intent();
        // Each recorded cell is a 16-byte block, so a four-cell pattern gives 64 bytes and 128 hex
        // characters.
        result.putExtra("mTK_cipherData", TransKeyCipher.asHexString(this.viewData.encryptedData));
        result.putExtra("mTK_dataLength", this.viewData.inputLength);
        // The key goes back with the data, since a generated key is held nowhere else.
        result.putExtra("mTK_secureKey", this.cipher.getSecureKey());
        setResult(RESULT_OK, result);
        finish();
    }
}
