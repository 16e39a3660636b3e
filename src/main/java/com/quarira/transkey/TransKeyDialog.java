/*
 * Shows a secure keypad inside a dialog and records each key press as an encrypted 16-byte block
 * rather than as plain text, then hands the result to the registered listeners. Setup runs through
 * init(Intent), which builds the shared TransKeyConfig `results` and the cipher. showKeypad then
 * sizes the keypad and calls show(), so onCreate inflates the layout and onStart builds the
 * KeypadViewDialog through loadKeypad. Key presses arrive in onKey, which appends an encrypted
 * block to dataBuffer, a random placeholder character to inputData and a display view to the input
 * row. On completion putResultExtras turns the buffer into hex strings, keyed digests and optional
 * RSA output for ITransKeyActionListener.done. init must run before showKeypad, because the show
 * path reads `results` and the cipher.
 */
package com.quarira.transkey;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarira.transkey.pattern.zhanghai.ResourceKyes;
import com.quarira.transkey.rsa.RsaDataFormatter;
import com.quarira.transkey.sha.KeyedDigest;
import com.quarira.transkey.ui.TransKeyAlertDialog;
import com.quarira.transkey.util.KeyValidator;
import com.quarira.transkey.util.Log2;
import com.quarira.transkey.util.RandomSource;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Objects;

public class TransKeyDialog extends Dialog implements View.OnClickListener, IKeypadActionListener {
    /**
     * Drawable resource name of the masked key image, used by addImageButton, maskInputKeys and
     * addCursor whenever a key must appear hidden.
     */
    static String maskImageName = "transkey_input_password";
    private static final String LOG_TAG = "TransKeyCtrl";
    /**
     * Image name prefixes for restored keys. addImageButton() appends an offset to index 0 for
     * lowercase letters, index 1 for uppercase letters, index 2 for digits and key indexes 10 to
     * 20, and index 3 for the remaining symbols.
     */
    static String[] keyImagePrefixes = {ResourceKyes.resolve((Object) ""),
            ResourceNames.resolve(""),
            ResourceKyes.resolve((Object) ""),
            ResourceNames.resolve(""),
            ResourceKyes.resolve((Object) "")};
    /**
     * Static, so every instance shares it and each call to initFromIntent overwrites it with the
     * "mTK_use_dummy_string" extra, which may be null when that extra is absent.
     */
    protected static String randomKey = "";
    /**
     * Created in initFromIntent, so setSecureKey, getSecureKey, showKeypad and every encrypt or
     * decrypt step need init to have run first.
     */
    private TransKeyCipher encryptor;
    ITransKeyActionListener mainListener;
    ITransKeyCallbackListener callbackListener;
    /**
     * Replaced each time loadKeypad runs, and each new view is swapped into keypadLayout. It stays
     * null until the first onStart, so methods that dereference it depend on the dialog having
     * started.
     */
    private KeypadViewDialog keypadDialog;
    /**
     * Sound handle returned by SoundPool.load. It stays 0 when no sound resource was found or
     * sound is off, and playKeySound skips playback in that case.
     */
    private int soundId;
    /**
     * Keypad type passed to showKeypad. onCreate reads it to choose the layout (type 4 gets its
     * own) and onStart reads it to build the first keypad.
     */
    int secureKeyType;
    TransKeyDialogListener dialogListener;
    /**
     * Text size of the input EditText captured before the hint size override, so placeholder
     * characters scale from the original size and not from the hint size.
     */
    private float inputEditTextFontSize;
    private FrameLayout keypadLayout;
    ITransKeyActionListenerEx keyListener;
    private EditText dummyInputEditText;
    ITransKeyLengthListener lengthListener;
    private LinearLayout dummyInputLayout;
    private SoundPool soundPool;
    private HorizontalScrollView hscrollview;
    private final String simpleClassName = getClass().getSimpleName();
    /**
     * The handler and hideRunnable work as a pair: after each typed key the runnable is re-posted
     * with a delay of hide_keypad_timeout seconds, and it is removed whenever keys are deleted,
     * cleared or the dialog finishes, so at most one hide is pending.
     */
    private Handler handler = new Handler();
    private Runnable hideRunnable = new HideRunnable(this);
    String inputText = null;
    String hintText = null;
    String messageText = null;
    /**
     * Shared input state and options. It holds the encrypted buffer, the block count, the
     * placeholder string and the display flags that nearly every method reads.
     */
    private TransKeyConfig results = null;
    int keypadHighestMargin = 0;
    int keypadMargin = 0;
    /**
     * Reused so that repeated max-length warnings update one toast instead of stacking new ones.
     */
    Toast controlToast = null;
    ImageButton deletebtn = null;
    /**
     * Set to true just before dismiss on the done, cancel and back paths. returnCancelToListener
     * clears the input only when it is true, and showKeypad resets it to false after show().
     */
    private boolean dialogClose = false;
    /**
     * Keypad width in pixels. Zero means the showKeypad overloads compute it from the display
     * width, and a non-zero value persists across later auto-sized calls.
     */
    private int keypadWidth = 0;
    private final String codeBase;
    boolean shiftEnabled;
    boolean deleteKeyEnabled;
    boolean privateMode;
    /**
     * Delay in seconds before hideRunnable runs. For example, the default 2 becomes a postDelayed
     * of 2000 ms.
     */
    int hide_keypad_timeout;
    boolean reArrangeKeypad;
    private View cancelNaviButton;
    private boolean cancelNaviEnabled;
    private View completeNaviButton;
    private boolean completeNaviEnabled;
    private final int minimumDialogWidth;
    private final int minimumDialogWidthForNumberPad;
    /**
     * Maximum keypad width in dp, read from "mTK_Dialog_Keypad_Width". showKeypad(int, int) clamps
     * it to 200..400 for keypad type 4 and to 500..1000 for the other types.
     */
    private int hide_keypad;
    /**
     * When true, bytes 2 to 15 of every key block are filled from RandomSource before encryption,
     * so equal keys produce different plaintext blocks; otherwise those bytes stay zero.
     */
    boolean sendSecureData;
    /**
     * URL-decoded public key from the intent. A non-null, non-empty value makes putResultExtras
     * add the two RSA-formatted extras.
     */
    private String rsaPublicKey;
    private String dialogTitle;
    private View.OnClickListener naviClickListener;
    private View.OnClickListener completeClickListener;
    private Context context;
    Resources resources;
    /**
     * Scaled density, which includes the user's font scale. It converts dp margins from the intent
     * to pixels and sets the 3-dp spacing between placeholder characters.
     */
    private float density;

    /**
     * Inflates the dialog layout the first time the dialog is shown. It wires the input row and
     * navigation buttons, makes sure the cipher has a key, applies language-specific button
     * backgrounds and finally passes the keypad container to the dialog listener. It reads
     * `results` and `encryptor`, so init must have run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keypad type 4 gets a separate layout resource; all other types share one.
        setContentView(secureKeyType == 4
                ? resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName())
                : resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName()));
        int alertBackgroundId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
        findViewById(resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName()))
                .setBackgroundResource(alertBackgroundId);
        // initViews must run first, because setupInputView reads dummyInputEditText and
        // dummyInputLayout, which only initViews looks up.
        initViews();
        setupInputView();
        // A key is generated only when none was supplied or derived in initFromIntent, so a key
        // from the caller is kept.
        byte[] secureKey = this.encryptor.getSecureKey();
        if (secureKey == null || secureKey.length == 0) {
            this.encryptor.generateSecureKey();
        }
        // Each navigation button's visibility follows its enabled flag. INVISIBLE rather than GONE
        // keeps the button's space in the row so the other button does not shift.
        this.cancelNaviButton = findViewById(resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName()));
        if (this.cancelNaviButton != null) {
            this.cancelNaviButton.setEnabled(this.cancelNaviEnabled);
            if (!this.cancelNaviEnabled) {
                this.cancelNaviButton.setVisibility(View.INVISIBLE);
            } else {
                this.cancelNaviButton.setVisibility(View.VISIBLE);
            }
            this.cancelNaviButton.setOnClickListener(naviClickListener);
        }
        this.completeNaviButton = findViewById(resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName()));
        if (this.completeNaviButton != null) {
            this.completeNaviButton.setEnabled(this.completeNaviEnabled);
            if (!this.completeNaviEnabled) {
                this.completeNaviButton.setVisibility(View.INVISIBLE);
            } else {
                this.completeNaviButton.setVisibility(View.VISIBLE);
            }
            this.completeNaviButton.setOnClickListener(completeClickListener);
        }
        // With both navigation buttons disabled, the whole button frame is set to GONE so it takes
        // no space at all.
        if (!this.completeNaviEnabled && !this.cancelNaviEnabled) {
            RelativeLayout buttonLayoutFrame = (RelativeLayout) findViewById(resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName()));
            if (buttonLayoutFrame != null) {
                buttonLayoutFrame.setVisibility(View.GONE);
            }
        }
        // The language code chooses the backgrounds of both navigation buttons. Codes outside 1 to
        // 14, including the default 0, keep whatever backgrounds the layout defines.
        switch (results.language) {
            case 1:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 2:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 3:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 4:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 5:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 6:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 7:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 8:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 9:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 10:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 11:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 12:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 13:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            case 14:
                if (this.completeNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.completeNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                if (this.cancelNaviButton != null) {
                    int navigationButtonDrawableId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
                    this.cancelNaviButton.setBackgroundResource(navigationButtonDrawableId);
                }
                break;
            default:
                break;
        }
        // The listener is notified last, after every view is configured, so it sees the finished
        // keypad container.
        int keypadLayoutId = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
        TransKeyDialogListener listener = this.dialogListener;
        if (listener != null) {
            listener.onDialogCreated(this, findViewById(keypadLayoutId));
        }
    }

    /**
     * The constructor only stores defaults, the context and the resources. `results` and
     * `encryptor` stay null until init(Intent) runs.
     */
    public TransKeyDialog(Context context) {
        super(context);
        this.codeBase = "";
        this.shiftEnabled = false;
        this.deleteKeyEnabled = true;
        this.privateMode = false;
        this.hide_keypad_timeout = 2;
        this.reArrangeKeypad = true;
        this.cancelNaviButton = null;
        this.cancelNaviEnabled = false;
        this.completeNaviButton = null;
        this.completeNaviEnabled = false;
        this.minimumDialogWidth = 600;
        this.minimumDialogWidthForNumberPad = 300;
        this.hide_keypad = 0;
        this.sendSecureData = true;
        this.rsaPublicKey = "";
        this.dialogTitle = "";

        // Click handlers for the cancel and complete navigation buttons, attached in onCreate when
        // those buttons exist.
        this.naviClickListener = new NaviClickListener(this);

        this.completeClickListener = new CompleteClickListener(this);

        this.context = context;
        this.resources = context.getResources();
        this.density = context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Replaces the cipher's key directly. It requires init to have created the cipher first.
     */
    public void setSecureKey(byte[] transKey) {
        this.encryptor.setSecureKey(transKey);
    }

    /**
     * Looks up the input row views. It attaches this dialog as the delete button's click listener
     * only when the delete key is enabled; when it is disabled, the button is hidden and the
     * scroll view gets 8 dp side margins instead.
     */
    private void initViews() {
        this.dummyInputLayout = (LinearLayout) findViewById(resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName()));
        this.dummyInputEditText = (EditText) findViewById(resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName()));
        this.hscrollview = (HorizontalScrollView) findViewById(resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName()));
        int deleteBtnID = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
        ImageButton button = (ImageButton) findViewById(deleteBtnID);
        this.deletebtn = button;
        // A resource id of 0 means the layout defines no delete button, so the delete setup and
        // the margin change are skipped entirely.
        if (deleteBtnID != 0) {
            if (button != null && this.deleteKeyEnabled) {
                button.setOnClickListener(this);
            }
            if (!this.deleteKeyEnabled) {
                if (this.deletebtn != null) {
                    this.deletebtn.setVisibility(View.GONE);
                }
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) hscrollview.getLayoutParams();
                // 8 dp converted with the display metrics. For example, at a density of 2.0 this
                // is 16 px of margin on each side.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, context.getResources().getDisplayMetrics());
                mlp.setMargins(padding, 0, padding, 0);
            }
        }
        this.keypadLayout = (FrameLayout) findViewById(resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName()));
    }

    /**
     * Resets the input, restores any display views for existing input, hides a stale keypad view
     * until onStart reloads it, and loads the key sound when enabled.
     */
    private void setupInputView() {
        clearAllData();
        inputEditTextFontSize = this.dummyInputEditText.getTextSize();
        // The original text size is captured on the previous line before this override, so
        // addCharView and addCharViews scale from the unmodified size.
        Utils.setTextSizeFromString(this.dummyInputEditText, results.inputHintFontSize);
        if (results.inputData.length() > 0) {
            if (results.inputType != 0 && results.inputType != 2 && results.inputType != 3 && results.inputType != 4) {
                addCharViews();
            } else {
                addImageButton();
            }
        }
        // Any keypad view left over from an earlier showing stays hidden until onStart builds a
        // new one through loadKeypad.
        if (this.keypadDialog != null) {
            this.keypadDialog.setVisibility(View.INVISIBLE);
        }
        if (results.playSound) {
            loadSoundPool(this.context);
        }
    }

    /**
     * Stores the flag for onCreate and updates the live button if it already exists. Visibility is
     * changed only in onCreate, not here.
     */
    public void setCompleteNaviBtnEnable(boolean isEnabled) {
        this.completeNaviEnabled = isEnabled;
        if (this.completeNaviButton != null) {
            this.completeNaviButton.setEnabled(isEnabled);
        }
    }

    /**
     * Builds a new keypad view of the requested type and width after a license check, then makes
     * it the only child of the keypad container.
     */
    private void loadKeypad(int keypadType, int width) {
        int returnCode = new KeyValidator(this.context.getApplicationContext(), this.results.licenseKey).check();
        // A negative code from KeyValidator is a license failure. The code is appended to an error
        // message, reported through mainListener.cancel and shown in a toast, and no keypad is
        // built.
        if (returnCode < 0) {
            Intent err = new Intent();
            err.putExtra("mTK_errorMessage", ResourceNames.resolve("") + returnCode);
            mainListener.cancel(err);
            Toast.makeText(context, ResourceKyes.resolve((Object) "") + returnCode, Toast.LENGTH_LONG).show();
            return;
        }
        // The rearrange setting is pushed before construction, so the new keypad view is created
        // with it.
        TransKeyUtils.setReArrangeKeypad(this.context, this.reArrangeKeypad);
        if (this.keypadDialog != null) {
            this.keypadDialog.setVisibility(View.INVISIBLE);
        }
        // Type 4 uses the shorter number-pad constructor and records its layout info in slot 0. It
        // does not run the visibility and currentKeypadType update in the else branch.
        if (keypadType == 4) {
            this.keypadDialog = new KeypadViewDialog(context, 4, 2, results.dataLength, results.isAutoShift, width,
                    results.playSound, results.buttonEventListener, results.keyboardTopMargin, results.keyboardMaximumBottomMargin,
                    results.voiceOver, results.voiceOverSpeakKey, results.language);
            this.keypadDialog.setKeypadActionListener(this);
            results.keypadLayoutInfos[0] = this.keypadDialog.keypadLayoutInfo;
        } else {
            // Types 5 to 9 share one constructor that differs only in the type argument. Of these,
            // only type 5 writes its layout info to slot 0.
            if (keypadType == 5) {
                this.keypadDialog = new KeypadViewDialog(context, 5, 5, results.dataLength, results.isAutoShift,
                        keypadMargin, results.keyboardTopMargin, results.keyboardMaximumBottomMargin, results.isNoSymbol, width,
                        results.playSound, results.buttonEventListener, results.voiceOver, results.voiceOverSpeakKey,
                        shiftEnabled, results.language, results.keypadStyle);
                this.keypadDialog.setKeypadActionListener(this);
                results.keypadLayoutInfos[0] = this.keypadDialog.keypadLayoutInfo;
            } else if (keypadType == 6) {
                this.keypadDialog = new KeypadViewDialog(context, 6, 5, results.dataLength, results.isAutoShift,
                        keypadMargin, results.keyboardTopMargin, results.keyboardMaximumBottomMargin, results.isNoSymbol, width,
                        results.playSound, results.buttonEventListener, results.voiceOver, results.voiceOverSpeakKey,
                        shiftEnabled, results.language, results.keypadStyle);
                this.keypadDialog.setKeypadActionListener(this);
            } else if (keypadType == 7) {
                this.keypadDialog = new KeypadViewDialog(context, 7, 5, results.dataLength, results.isAutoShift,
                        keypadMargin, results.keyboardTopMargin, results.keyboardMaximumBottomMargin, results.isNoSymbol, width,
                        results.playSound, results.buttonEventListener, results.voiceOver, results.voiceOverSpeakKey,
                        shiftEnabled, results.language, results.keypadStyle);
                this.keypadDialog.setKeypadActionListener(this);
            } else if (keypadType == 8) {
                this.keypadDialog = new KeypadViewDialog(context, 8, 5, results.dataLength, results.isAutoShift,
                        keypadMargin, results.keyboardTopMargin, results.keyboardMaximumBottomMargin, results.isNoSymbol, width,
                        results.playSound, results.buttonEventListener, results.voiceOver, results.voiceOverSpeakKey,
                        shiftEnabled, results.language, results.keypadStyle);
                this.keypadDialog.setKeypadActionListener(this);
            } else if (keypadType == 9) {
                this.keypadDialog = new KeypadViewDialog(context, 9, 5, results.dataLength, results.isAutoShift,
                        keypadMargin, results.keyboardTopMargin, results.keyboardMaximumBottomMargin, results.isNoSymbol, width,
                        results.playSound, results.buttonEventListener, results.voiceOver, results.voiceOverSpeakKey,
                        shiftEnabled, results.language, results.keypadStyle);
                this.keypadDialog.setKeypadActionListener(this);
            }
            // currentKeypadType follows the view actually built, so later shift and symbol logic
            // reads the right type.
            this.keypadDialog.setVisibility(View.VISIBLE);
            results.currentKeypadType = this.keypadDialog.keypadType;
        }
        // removeAllViews before addView keeps only one keypad view attached when loadKeypad is
        // called repeatedly.
        if (this.keypadLayout != null) {
            this.keypadLayout.removeAllViews();
            this.keypadLayout.addView(this.keypadDialog);
        }
    }

    /**
     * Copies the intent extras into a new TransKeyConfig and creates the cipher, normalizing
     * out-of-range values. It then refreshes the input display if the views already exist.
     */
    private void initFromIntent(Intent intent) {
        // requireNonNull throws a NullPointerException when the intent carries no extras, so init
        // fails before any state is built.
        this.results = new TransKeyConfig(Objects.requireNonNull(intent.getExtras()));
        this.encryptor = new TransKeyCipher(intent.getStringExtra("mTK_cryptAlgorithm"));
        // The key is derived by the cipher from the secure key extra, two further byte arrays and
        // an integer extra, which is 0 when absent.
        this.encryptor.setSecureKeyWithPBKDF(intent.getByteArrayExtra("mTK_secureKey"),
                intent.getByteArrayExtra(""),
                intent.getByteArrayExtra(""),
                intent.getIntExtra("mTK_Pbkdf_initalVector", 0));

        // Defaults when an extra is missing: keypad type 5, input type 0, maximum length 16 blocks
        // and minimum length 0.
        int keypadType = intent.getIntExtra("mTK_keypadType", 5);
        int inputType = intent.getIntExtra("mTK_inputType", 0);
        int maxLength = intent.getIntExtra("mTK_maxLength", 16);
        int minLength = intent.getIntExtra("mTK_minLength", 0);
        String label = intent.getStringExtra("mTK_label");
        boolean noSymbol = intent.getBooleanExtra("mTK_disableSymbol", false);
        String noSymbolMsg = intent.getStringExtra("mTK_disableSymbolMessage");
        boolean noSpace = intent.getBooleanExtra("mTK_disableSpace", false);
        boolean autoShift = intent.getBooleanExtra("mTK_sequencialkey", false);
        boolean echo = intent.getBooleanExtra("mTK_showCursor", false);

        rsaPublicKey = TransKeyUtils.getURLDecodedString(intent.getStringExtra("mTK_rsa_public_key"));
        // Normalization: a maximum of zero or less becomes 16, a negative minimum becomes 0, and
        // any input type outside 0 to 4 becomes 0.
        if (maxLength <= 0) {
            maxLength = 16;
        }
        if (minLength < 0) {
            minLength = 0;
        }
        if (inputType != 0 && inputType != 1 && inputType != 2 && inputType != 3 && inputType != 4) {
            inputType = 0;
        }
        if (label == null) {
            label = "";
        }
        int syncAction = intent.getIntExtra("", 0);
        // Only the value 1 turns on sync action; every other value, including 2, is stored as 0.
        int isSyncActionInt = syncAction != 1 ? 0 : syncAction;
        String hintText = intent.getStringExtra("mTK_setHint");
        String hintSize = TransKeyUtils.toStringSize(intent.getExtras().get("mTK_setHintTextSize"));
        String maxMessageStr = intent.getStringExtra("mTK_maxLengthMessage");
        String secureKeyMessage = intent.getStringExtra("mTK_minLengthMessage");

        // A fixed default hint replaces a missing hint extra, so updateCharLabel has text to show
        // on empty input.
        if (hintText == null) {
            hintText = "\ubcf4\uc548\uc785\ub825\ud544\ub4dc\uc785\ub2c8\ub2e4.";
        }
        int marginDp = intent.getIntExtra("mTK_SetKeypadMargin", 0);
        int topMarginDp = intent.getIntExtra("mTK_SetKeypadTopMargin", 0);
        int maxMarginDp = intent.getIntExtra("mTK_SetKeypadHighestTopMargin", 0);

        // Margins arrive in dp and are stored in pixels, truncated. For example, 10 dp at a scaled
        // density of 2.5 becomes 25 px.
        marginDp = (int) (marginDp * density);
        topMarginDp = (int) (topMarginDp * density);
        maxMarginDp = (int) (maxMarginDp * density);

        // The shrink rate is a percentage removed from key image and text size, default 40. Any
        // value outside 30 to 100 becomes 30, so both 20 and 120 end up as 30.
        int shrinkRate = intent.getIntExtra("mTK_SetEditCharReduceRate", 40);
        if (shrinkRate < 30 || shrinkRate > 100) {
            shrinkRate = 30;
        }

        boolean playSound = intent.getBooleanExtra("mTK_PlayResButtonSound", false);
        int buttonEventListener = intent.getIntExtra("mTK_ButtonEventListenerType", 0);
        boolean voiceOver = intent.getBooleanExtra("mTK_UseTalkBack", false);
        boolean speakPass = intent.getBooleanExtra("mTK_SupportSpeakPassword", false);
        boolean shiftButton = intent.getBooleanExtra("mTK_UseShiftOption", false);
        int language = intent.getIntExtra("mTK_Language", 0);
        boolean deleteKey = intent.getBooleanExtra("mTK_Use_ClearButton", true);
        this.privateMode = intent.getBooleanExtra("mTK_Prevent_Capture", false);
        this.hide_keypad_timeout = intent.getIntExtra("mTK_Hide_Timer_Delay", 2);
        // The default width limit is 300 dp for the number pad (type 4) and 600 dp otherwise.
        // showKeypad(int, int) clamps whatever value is read here.
        if (keypadType == 4) {
            this.hide_keypad = intent.getIntExtra("mTK_Dialog_Keypad_Width", 300);
        } else {
            this.hide_keypad = intent.getIntExtra("mTK_Dialog_Keypad_Width", 600);
        }
        this.sendSecureData = intent.getBooleanExtra("mTK_SameKeyEncrypt", true);
        randomKey = intent.getStringExtra("mTK_use_dummy_string");
        this.dialogTitle = intent.getStringExtra("mTK_alertdialog_title");
        results.dialogTitle = this.dialogTitle;
        results.keyboardType = keypadType;
        results.inputType = inputType;
        results.inputLabel = label;
        results.currentKeypadType = keypadType;
        results.maxInputLength = maxLength;
        results.minInputLength = minLength;
        results.isSyncActionKeyboard = isSyncActionInt;
        results.isNoSymbol = noSymbol;
        results.isNoSpace = noSpace;
        results.isAutoShift = autoShift;
        results.dummyInputHint = hintText;
        results.inputHintFontSize = hintSize;
        results.maxInputErrorMessage = maxMessageStr;
        results.minInputErrorMessage = secureKeyMessage;
        results.keyboardSideMargin = marginDp;
        results.keyboardTopMargin = topMarginDp;
        results.keyboardMaximumBottomMargin = maxMarginDp;
        results.keyShrinkRate = shrinkRate;
        results.showsLastTypedKey = echo;
        results.noSymbolErrorMessage = noSymbolMsg;
        results.playSound = playSound;
        results.buttonEventListener = buttonEventListener;
        results.voiceOver = voiceOver;
        results.voiceOverSpeakKey = speakPass;
        results.buttonShift = shiftButton;
        results.language = language;
        results.deleteKey = deleteKey;
        // Copies the side margin and delete flag into fields, because loadKeypad and the delete
        // button wiring read the fields rather than the config.
        this.keypadMargin = results.keyboardSideMargin;
        this.deleteKeyEnabled = results.deleteKey;
        // Same reset and restore as setupInputView, but each view access is guarded, because init
        // normally runs before onCreate has created the views.
        clearAllData();

        if (this.dummyInputEditText != null) {
            inputEditTextFontSize = this.dummyInputEditText.getTextSize();
            Utils.setTextSizeFromString(this.dummyInputEditText, results.inputHintFontSize);
        }

        if (results.inputData.length() > 0) {
            if (results.inputType != 0 && results.inputType != 2 && results.inputType != 3 && results.inputType != 4) {
                addCharViews();
            } else {
                addImageButton();
            }
        }
        // This wiring takes effect only when init is called again after the views exist, since
        // deletebtn is null before onCreate.
        if (this.deletebtn != null && this.deleteKeyEnabled) {
            this.deletebtn.setOnClickListener(this);
        }
        if (!this.deleteKeyEnabled) {
            if (this.deletebtn != null) {
                this.deletebtn.setVisibility(View.GONE);
            }
        }
        if (this.keypadDialog != null) {
            this.keypadDialog.setVisibility(View.INVISIBLE);
        }
        if (results.playSound) {
            loadSoundPool(this.context);
        }
    }

    /**
     * Adds the cursor pair back to the end of the input row, but only when the last typed key is
     * shown.
     */
    public void resumeCursor() {
        if (results.showsLastTypedKey) {
            addCursor(this.dummyInputLayout, context);
        }
    }

    /**
     * Dispatches by key code. -8 deletes the last key, -6 toggles shift, -5 completes, -10
     * cancels, -1 switches letter layouts, -2 opens symbols, -3 returns from symbols and -4 is
     * space; codes of 0 or more are character keys. Branches that do not return end with sound,
     * vibration and a label refresh.
     */
    @Override
    public void onKey(KeyEvent2 ck) {
        Log2.log(simpleClassName, ResourceNames.resolve(""));
        if (ck.keyCode == -8) {
            deleteLastKey();

            // The keyListener input codes used here: 1 after a deletion, 0 after an accepted key,
            // and 2 after the delete button clears everything in onClick.
            if (keyListener != null)
                keyListener.input(1);
            if (this.lengthListener != null) {
                this.lengthListener.onLengthChanged(this.results.dataLength);
            }
        } else if (ck.keyCode == -6) {
            changeKeypad();
        } else {
            if (ck.keyCode == -5) {
                // Completion is refused while a minimum is set and not reached; the dialog stays
                // open with an alert. For example, with a minimum of 4 and 3 keys entered,
                // errorInputLength runs and nothing is returned.
                if (results.minInputLength > 0 && results.dataLength < results.minInputLength) {
                    errorInputLength();
                    return;
                }
                if (results.showsLastTypedKey) {
                    removeCursor(this.dummyInputLayout);
                }
                // dialogClose is set before dismiss, and the result is built after dismiss from
                // the still-populated buffer. The done path does not clear the input.
                this.dialogClose = true;
                dismiss();
                returnResultToListener((String) null);
                playKeySound(ck);
                return;
            }
            // Cancel also sets dialogClose first, so returnCancelToListener clears the entered
            // data after reporting.
            if (ck.keyCode == -10) {
                if (results.showsLastTypedKey) {
                    removeCursor(this.dummyInputLayout);
                }
                this.dialogClose = true;
                dismiss();
                returnCancelToListener((String) null);
                return;
            }
            // Without auto shift, the same keypad type is rebuilt. With auto shift, types 5 and 6
            // switch to 7, types 7 and 8 switch to 5, and any other type stays unchanged.
            if (ck.keyCode == -1) {
                if (!results.isAutoShift) {
                    loadKeypad(this.keypadDialog.keypadType);
                } else if (this.keypadDialog.keypadType != 5 && this.keypadDialog.keypadType != 6) {
                    if (this.keypadDialog.keypadType == 7 || this.keypadDialog.keypadType == 8) {
                        loadKeypad(5);
                    }
                } else {
                    loadKeypad(7);
                }
            } else if (ck.keyCode == -2) {
                // The current type is remembered so that -3 can return to it. When symbols are
                // disabled, an alert shows the configured message or a default, and its button
                // text depends on whether the language is 0, 2 or another value.
                if (!results.isNoSymbol) {
                    if (this.keypadDialog.keypadType != 9) {
                        results.previousKeypadType = this.keypadDialog.keypadType;
                        loadKeypad(9);
                    }
                } else {
                    String fnText = ResourceKyes.resolve((Object) "");
                    int language = results.language;
                    if (language != 0) {
                        if (language == 2) {
                            fnText = ResourceNames.resolve("");
                        }
                    } else {
                        fnText = ResourceKyes.resolve((Object) "");
                    }
                    String defaultMessage = ResourceNames.resolve("");
                    String msg = results.noSymbolErrorMessage != null && results.noSymbolErrorMessage.length() > 0
                            ? results.noSymbolErrorMessage : defaultMessage;
                    new TransKeyAlertDialog(this.context).setTitle(this.dialogTitle).setMessage(msg)
                            .setPositiveButton(fnText, (dialog, which) -> dialog.dismiss()).show();
                }
            } else if (ck.keyCode == -3) {
                // If no keypad was remembered (0), the symbol return falls back to type 5.
                if (results.previousKeypadType == 0) {
                    results.previousKeypadType = 5;
                }
                loadKeypad(results.previousKeypadType);
            } else {
                // With spaces disabled, a space press returns before sound, vibration and the
                // label refresh.
                if (results.isNoSpace && ck.keyCode == -4) {
                    return;
                }
                // goToCharKey returns false when the maximum is reached or encryption fails, so
                // listeners are notified only about keys that were actually stored.
                if (goToCharKey(ck)) {
                    if (keyListener != null)
                        keyListener.input(0);
                    if (this.lengthListener != null) {
                        this.lengthListener.onLengthChanged(this.results.dataLength);
                    }
                }
            }
        }
        playKeySound(ck);
        vibrate();
        updateCharLabel();
    }

    /**
     * Runs on each start of the dialog. It clears any earlier input, builds the keypad, sizes the
     * root layout to the keypad and refreshes the label, cursor and action key state.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (this.keypadDialog != null) {
            this.keypadDialog.setVisibility(View.VISIBLE);
        }
        clearAllData();

        // keypadDialog is dereferenced right after this call, so it relies on loadKeypad having
        // built a keypad, either now or on an earlier start.
        loadKeypad(this.secureKeyType, this.keypadWidth);
        // With a positive scaled popup width, the root is that width plus the padding dimension on
        // both sides. For example, 900 px plus 12 px twice gives 924 px; otherwise keypadWidth is
        // used.
        if ((int) this.keypadDialog.getPopupScaledWidth() > 0) {
            int padding = resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName());
            int bottomPadding = (int) resources.getDimension(padding);
            View rootLayout = findViewById(resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName()));
            rootLayout.setLayoutParams(new FrameLayout.LayoutParams((int) this.keypadDialog.getPopupScaledWidth() + bottomPadding * 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            View rootLayout = findViewById(resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName()));
            rootLayout.setLayoutParams(new FrameLayout.LayoutParams(this.keypadWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView label_text = (TextView) findViewById(resources.getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), context.getPackageName()));
        if (label_text != null) {
            label_text.setText(results.inputLabel);
        }
        resumeCursor();
        updateCharLabel();
        // When the keypad reports checkWork as false, the input is cleared again.
        if (!this.keypadDialog.checkWork()) {
            clearAllData();
        }
    }

    /**
     * Shows the keypad after a license check and key generation. The unit argument decides the
     * width: 1 converts keySize from dp, 0 uses it as pixels, and any other value computes 90% of
     * the screen width in dp, capped at 300 dp for type 4 or 600 dp otherwise. For example, a 400
     * dp screen gives 360 dp, or 300 dp for the number pad.
     */
    public void showKeypad(int keypadType, float keySize, int unit) {
        int returnCode = new KeyValidator(this.context.getApplicationContext(), this.results.licenseKey).check();
        if (returnCode < 0) {
            Intent err = new Intent();
            err.putExtra("mTK_errorMessage", ResourceKyes.resolve((Object) "") + returnCode);
            mainListener.cancel(err);
            Toast.makeText(context, ResourceNames.resolve("") + returnCode, Toast.LENGTH_LONG).show();
            return;
        }

        byte[] key = this.encryptor.getSecureKey();
        if (key == null || key.length == 0) {
            this.encryptor.generateSecureKey();
        }

        WindowManager wm = (WindowManager) context.getSystemService(ResourceKyes.resolve((Object) ""));
        Display display = wm.getDefaultDisplay();

        this.secureKeyType = keypadType;
        if (unit == 1) {
            this.keypadWidth = (int) Utils.convertDpToPixel(keySize, context);
        } else if (unit == 0) {
            this.keypadWidth = (int) keySize;
        } else {
            int maxWidthDp = keypadType == 4 ? 300 : 600;
            // The automatic width is computed only while keypadWidth is still 0, so a width from
            // an earlier call is reused.
            if (this.keypadWidth == 0) {
                float temp = Utils.convertPixelsToDp(display.getWidth(), context) * 0.9F;
                float maxWidth = maxWidthDp;
                this.keypadWidth = (int) Utils.convertDpToPixel(temp > maxWidth ? maxWidth : temp, context);
            }
        }
        // show() triggers onCreate on first display and onStart on each display, and both read the
        // width and type set above. dialogClose is reset afterwards for the new session.
        this.show();
        this.dialogClose = false;
    }

    /**
     * Same flow as the other overload, but the width is given in pixels and 0 means automatic. The
     * automatic cap is hide_keypad, clamped first: a type-5 limit of 700 stays 700 and a type-4
     * limit of 150 becomes 200. With a 1000 dp screen, 90% is 900 dp, which is capped to 700 dp.
     */
    public void showKeypad(int keypadType, int width) {
        // Capture prevention is turned on for the window and the context before anything else;
        // dismiss turns it off again.
        if (this.privateMode) {
            TransKeyUtils.startPreventCapture(Objects.requireNonNull(getWindow()));
            TransKeyUtils.startPreventCapture(this.context);
        }
        int returnCode = new KeyValidator(this.context.getApplicationContext(), this.results.licenseKey).check();
        if (returnCode < 0) {
            Intent err = new Intent();
            err.putExtra("mTK_errorMessage", ResourceNames.resolve("") + returnCode);
            mainListener.cancel(err);
            Toast.makeText(context, ResourceKyes.resolve((Object) "") + returnCode, Toast.LENGTH_LONG).show();
            return;
        }

        byte[] key = this.encryptor.getSecureKey();
        if (key == null || key.length == 0) {
            this.encryptor.generateSecureKey();
        }

        WindowManager wm = (WindowManager) context.getSystemService(ResourceNames.resolve(""));
        Display display = wm.getDefaultDisplay();

        this.secureKeyType = keypadType;
        this.keypadWidth = width;
        int maxWidthDp;
        if (keypadType == 4) {
            if (this.hide_keypad >= 400) {
                this.hide_keypad = 400;
            } else if (this.hide_keypad <= 200) {
                this.hide_keypad = 200;
            }
            maxWidthDp = this.hide_keypad;
        } else {
            if (this.hide_keypad >= 1000) {
                this.hide_keypad = 1000;
            } else if (this.hide_keypad <= 500) {
                this.hide_keypad = 500;
            }
            maxWidthDp = this.hide_keypad;
        }
        Log2.log(simpleClassName, ResourceKyes.resolve((Object) "") + maxWidthDp);
        if (this.keypadWidth == 0) {
            ((WindowManager) context.getSystemService(ResourceNames.resolve(""))).getDefaultDisplay().getRotation();
            float temp = Utils.convertPixelsToDp(display.getWidth(), context) * 0.9F;
            resources.getDisplayMetrics();
            float maxWidth = maxWidthDp;
            this.keypadWidth = (int) Utils.convertDpToPixel(temp > maxWidth ? maxWidth : temp, context);
        }
        this.show();
        this.dialogClose = false;
    }

    /**
     * Lets the caller end input from outside. The label is refreshed and the dialog dismissed,
     * then the result goes to done when flagSuccess is true and to cancel otherwise.
     */
    public void finishTransKey(boolean flagSuccess) {
        updateCharLabel();
        this.dialogClose = true;
        dismiss();
        if (flagSuccess) {
            returnResultToListener((String) null);
            return;
        }
        returnCancelToListener((String) null);
    }

    /**
     * Stores the flag for onCreate and updates the live button if it exists. Its visibility is
     * applied only in onCreate.
     */
    public void setCancelNaviBtnEnable(boolean isEnabled) {
        this.cancelNaviEnabled = isEnabled;
        if (this.cancelNaviButton != null) {
            this.cancelNaviButton.setEnabled(isEnabled);
        }
    }

    public boolean isShowKeypad() {
        return isShowing();
    }

    /**
     * Removes the cursor pair so it is not shown while input is paused; resumeCursor adds it back.
     */
    public void pauseCursor() {
        if (results.showsLastTypedKey) {
            removeCursor(this.dummyInputLayout);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void setTransKeyListenerEx(ITransKeyActionListenerEx listener) {
        keyListener = listener;
    }

    /**
     * Returns the cipher's current key, which also goes into the result extras. It needs init to
     * have run.
     */
    public byte[] getSecureKey() {
        return encryptor.getSecureKey();
    }

    public void setTransKeyListener(ITransKeyActionListener listener) {
        this.mainListener = listener;
    }

    /**
     * Rebuilds the keypad at the width already chosen by showKeypad.
     */
    private void loadKeypad(int keypadType) {
        loadKeypad(keypadType, this.keypadWidth);
    }

    /**
     * Public entry point for configuration. It must be called before showKeypad, which reads
     * `results` and the cipher.
     */
    public void init(Intent intent) {
        initFromIntent(intent);
    }

    public void setTransKeyListenerLength(ITransKeyLengthListener listener) {
        this.lengthListener = listener;
    }

    public void setTransKeyDialogListener(TransKeyDialogListener listener) {
        this.dialogListener = listener;
    }

    public void setTransKeyListenerCallback(ITransKeyCallbackListener listener) {
        this.callbackListener = listener;
    }

    /**
     * Removes the newest key from both the display and the encrypted buffer. The cursor pair is
     * removed first so the last child removed is a key view and not the cursor, and it is re-added
     * afterwards.
     */
    private void deleteLastKey() {
        if (results.inputType != 0 && results.inputType != 2 && results.inputType != 3 && results.inputType != 4) {
            handler.removeCallbacks(hideRunnable);
            if (results.showsLastTypedKey) {
                removeCursor(this.dummyInputLayout);
            }
            int childCount = this.dummyInputLayout.getChildCount();
            if (childCount > 0) {
                this.dummyInputLayout.removeViewAt(childCount - 1);
                if (results.showsLastTypedKey) {
                    addCursor(this.dummyInputLayout, context);
                }
                scrollToEnd();
            } else if (childCount == 0 && results.showsLastTypedKey) {
                addCursor(this.dummyInputLayout, context);
            }
        } else {
            handler.removeCallbacks(hideRunnable);
            if (results.showsLastTypedKey) {
                removeCursor(this.dummyInputLayout);
            }
            int childCount = this.dummyInputLayout.getChildCount();
            if (childCount > 0) {
                this.dummyInputLayout.removeViewAt(childCount - 1);
                if (results.showsLastTypedKey) {
                    addCursor(this.dummyInputLayout, context);
                }
                scrollToEnd();
            } else if (childCount == 0 && results.showsLastTypedKey) {
                addCursor(this.dummyInputLayout, context);
            }
        }
        // The buffer shrinks by one 16-byte block, kept in step with inputData. For example, 3
        // blocks (48 bytes) are copied down to the first 32 bytes and dataLength becomes 2; with a
        // single block the buffer becomes null and the length 0.
        if (results.inputData.length() > 0) {
            try {
                if (results.dataLength > 1) {
                    byte[] tempArr = new byte[(results.dataLength - 1) * 16];
                    System.arraycopy(results.dataBuffer, 0, tempArr, 0, (results.dataLength - 1) * 16);
                    results.dataBuffer = tempArr;
                    results.dataLength--;
                } else {
                    results.dataBuffer = null;
                    results.dataLength = 0;
                }
            } catch (Exception e) {
                returnResultToListener(e.getMessage());
                Log2.log(ResourceKyes.resolve((Object) ""), e.getStackTrace().toString());
                return;
            }
            // One placeholder character is dropped to match the removed block.
            results.inputData = results.inputData.substring(0, results.inputData.length() - 1);
        }
    }

    /**
     * Appends one placeholder text view for a typed key, sized from the captured font size. For
     * example, 40 with a shrink rate of 40 and a text scale of 1 gives 24. A pending hide is then
     * rescheduled unless keys hide immediately or the input type is 4.
     */
    private void addCharView(KeyEvent2 ck) {
        if (results.showsLastTypedKey) {
            removeCursor(this.dummyInputLayout);
        }
        TextView view = new InputCharTextView(this, context);
        view.setText("");
        view.setTextColor(Color.BLACK);
        float fontSize = inputEditTextFontSize;
        if (results.keyShrinkRate > 0) {
            view.setTextSize(fontSize * (100 - results.keyShrinkRate) / 100.0F * this.keypadDialog.getTextScale());
        } else {
            view.setTextSize(fontSize);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A right margin of 3 dp in pixels; at a density of 2.0 that is 6 px between characters.
        params.rightMargin = (int) (density * 3.0F);
        view.setLayoutParams(params);
        this.dummyInputLayout.addView(view);
        if (results.showsLastTypedKey) {
            addCursor(this.dummyInputLayout, context);
        }
        if (!results.hideImmediately) {
            handler.removeCallbacks(hideRunnable);
            if (results.inputType != 4) {
                handler.postDelayed(hideRunnable, hide_keypad_timeout * 1000);
            }
        }
    }

    /**
     * Masks still-visible keys, stops the pending hide and hides the delete button before building
     * the result. The input itself is not cleared, so callers that need it cleared do so
     * separately.
     */
    private void returnResultToListener(String message) {
        if (results.showsLastTypedKey) {
            removeCursor(this.dummyInputLayout);
        }
        maskInputKeys();
        handler.removeCallbacks(hideRunnable);
        if (this.deletebtn != null && this.deleteKeyEnabled) {
            this.deletebtn.setVisibility(View.INVISIBLE);
        }
        if (mainListener != null) {
            Intent ret = new Intent();
            // A non-empty message marks the result as an error, with "mTK_error" set to 0 and the
            // message text, while the data extras are still added.
            if (message != null && message.length() > 0) {
                ret.putExtra("mTK_error", 0);
                ret.putExtra("mTK_errorMessage", message);
            }
            putResultExtras(ret);
            mainListener.done(ret);
        }
    }

    /**
     * Reports cancellation without any data extras. The entered input is cleared only when the
     * dialog is closing (dialogClose), so a cancel that keeps the dialog open leaves the input in
     * place.
     */
    private void returnCancelToListener(String message) {
        if (results.showsLastTypedKey) {
            removeCursor(this.dummyInputLayout);
        }
        handler.removeCallbacks(hideRunnable);
        if (this.deletebtn != null && this.deleteKeyEnabled) {
            this.deletebtn.setVisibility(View.INVISIBLE);
        }
        if (mainListener != null) {
            Intent ret = new Intent();
            if (message != null && message.length() > 0) {
                ret.putExtra("mTK_error", 0);
                ret.putExtra("mTK_errorMessage", message);
            }
            mainListener.cancel(ret);
        }
        if (dialogClose) {
            clearAllData();
        }
    }

    // Rebuilds the key images of already entered input by decrypting each stored block.
    private void addImageButton() {
        byte[] block = new byte[16];
        if (results.dataLength > 0) {
            int index = 0;
            while (index < results.dataLength) {
                Drawable drawable;
                // For input types 2 and 3, every block except the last is shown as the mask image
                // without decrypting it; the other types decrypt every block.
                if ((results.inputType != 2 && results.inputType != 3) || index == results.dataLength - 1) {
                    // Block i occupies bytes i*16 to i*16+15 of dataBuffer.
                    System.arraycopy(results.dataBuffer, index * 16, block, 0, 16);
                    byte[] plain = this.encryptor.decryptData(block, 16);
                    // goToCharKey stores the keypad type plus 1 in byte 0 and the key index plus 1
                    // in byte 1, so both are decremented here.
                    int keypadType = plain[0] - 1;
                    byte keyByte = plain[1];
                    int keyIndex = keyByte - 1;
                    int encodedKey;
                    // The key index is looked up in the TransKeyActivity code table for that
                    // keypad type, and DEC_WORD turns the code into the key's character. An
                    // unknown type yields code 0.
                    switch (keypadType) {
                        case 4:
                            encodedKey = TransKeyActivity.numberKeyCodes[keyIndex];
                            break;
                        case 5:
                            encodedKey = TransKeyActivity.lowerKeyCodes[keyIndex];
                            break;
                        case 6:
                            encodedKey = TransKeyActivity.upperKeyCodes[keyIndex];
                            break;
                        case 7:
                            encodedKey = TransKeyActivity.altLowerKeyCodes[keyIndex];
                            break;
                        case 8:
                            encodedKey = TransKeyActivity.altUpperKeyCodes[keyIndex];
                            break;
                        case 9:
                            encodedKey = TransKeyActivity.symbolKeyCodes[keyIndex];
                            break;
                        default:
                            encodedKey = 0;
                            break;
                    }
                    int keyChar = (char) TransKeyCipher.DEC_WORD(encodedKey);
                    String imageName;
                    // The image name is chosen by character class. A lowercase letter uses its
                    // offset from 'a', so 'c' becomes prefix 0 plus 2, and an uppercase letter
                    // uses its offset from 'A'. Digits and indexes 10 to 20 use prefix 2 with the
                    // key index, space uses a fixed name, and other symbols use prefix 3.
                    if (Character.isLowerCase((char) keyChar)) {
                        keyChar -= 97;
                        imageName = keyImagePrefixes[0] + keyChar;
                    } else if (Character.isUpperCase((char) keyChar)) {
                        keyChar -= 65;
                        imageName = keyImagePrefixes[1] + keyChar;
                    } else if (Character.isDigit((char) keyChar)) {
                        imageName = keyImagePrefixes[2] + keyIndex;
                    } else if (Character.isSpace((char) keyChar)) {
                        imageName = ResourceNames.resolve("");
                    } else if (keyIndex >= 10 && keyIndex < 21) {
                        imageName = keyImagePrefixes[2] + keyIndex;
                    } else {
                        // For symbol indexes of 21 and above, the offset becomes keyByte - 12,
                        // that is, the index minus 11. For example, key byte 25 (index 24) becomes
                        // 13.
                        if (keyIndex >= 21) {
                            keyIndex = keyByte - 12;
                        }
                        imageName = keyImagePrefixes[3] + keyIndex;
                    }
                    int keyId = context.getResources().getIdentifier(imageName, ResourceKyes.resolve((Object) ""), context.getPackageName());
                    drawable = context.getResources().getDrawable(keyId);
                } else {
                    int keyId = context.getResources().getIdentifier(maskImageName, ResourceKyes.resolve((Object) ""), context.getPackageName());
                    drawable = context.getResources().getDrawable(keyId);
                }
                ImageView btn = new RestoredKeyImageView(this, context);
                // Key images shrink by the rate and the keypad's key scale. For example, a 100x80
                // image with a rate of 40 and a scale of 1 becomes 60x48; with a rate of 0 the
                // view keeps its default layout size.
                if (results.keyShrinkRate > 0) {
                    int keyWidth = (int) (drawable.getIntrinsicWidth() * (100 - results.keyShrinkRate) / 100.0F * this.keypadDialog.getKeyScale());
                    int keyHeight = (int) (drawable.getIntrinsicHeight() * (100 - results.keyShrinkRate) / 100.0F * this.keypadDialog.getKeyScale());
                    btn.setLayoutParams(new LinearLayout.LayoutParams(keyWidth, keyHeight));
                }
                btn.setImageDrawable(drawable);
                index++;
                this.dummyInputLayout.addView(btn);
            }
        }
    }

    /**
     * Encrypts a character or space key into a new block and updates the display, returning true
     * on success. At the maximum length it returns false and shows a toast only when a non-empty
     * message is configured. The toast is raised by a tenth of the key height, so a 120 px key
     * gives a y offset of -12.
     */
    private boolean goToCharKey(KeyEvent2 ck) {
        if (ck.keyCode >= 0 || ck.keyCode == -4) {
            if (this.results.maxInputLength <= this.results.dataLength) {
                if (this.results.maxInputErrorMessage == null) {
                    return false;
                }
                if (this.results.maxInputErrorMessage.length() == 0) {
                    return false;
                }
                if (this.controlToast != null) {
                    this.controlToast.setText(this.results.maxInputErrorMessage);
                } else {
                    this.controlToast = Toast.makeText(this.context, this.results.maxInputErrorMessage, Toast.LENGTH_LONG);
                }
                int yOffset = 0 - this.keypadDialog.keypadLayout.keyHeight / 10;
                controlToast.setGravity(Gravity.CENTER_HORIZONTAL, 0, yOffset);
                controlToast.show();
                return false;
            }

            // Plaintext block layout: byte 0 holds the keypad type plus 1, byte 1 the key code
            // plus 1, and bytes 2 to 15 hold random filler or zeros.
            byte[] tempData = new byte[16];
            tempData[0] = (byte) (this.keypadDialog.keypadType + 1);
            tempData[1] = (byte) (ck.keyCode + 1);
            if (sendSecureData) {
                RandomSource random = RandomSource.getInstance();
                byte[] rand = new byte[14];
                random.nextBytes(rand);
                System.arraycopy(rand, 0, tempData, 2, 14);
            }
            // Space is always stored as type byte 6 and key byte 37, whatever keypad is showing,
            // so it decodes the same in addImageButton().
            if (ck.keyCode == -4) {
                tempData[0] = 6;
                tempData[1] = 37;
            }
            try {
                // The buffer grows by reallocation, sized from dataLength, which assumes each
                // encrypted block is 16 bytes. For example, 2 blocks (32 bytes) become a 48-byte
                // array holding the new block at offset 32.
                byte[] inputData = this.encryptor.encryptData(tempData, 16);
                if (this.results.dataLength > 0) {
                    byte[] tempArr = new byte[16 * (this.results.dataLength + 1)];
                    System.arraycopy(this.results.dataBuffer, 0, tempArr, 0, this.results.dataBuffer.length);
                    System.arraycopy(inputData, 0, tempArr, this.results.dataBuffer.length, inputData.length);
                    this.results.dataBuffer = tempArr;
                } else {
                    this.results.dataBuffer = inputData;
                }
                this.results.dataLength++;
            } catch (Exception e) {
                returnResultToListener(e.getMessage());
                Log2.log(ResourceNames.resolve(""), e.getStackTrace().toString());
                return false;
            }
            noteKeyPress(ck);
            // inputData grows by one random character per stored block, so its length stays equal
            // to dataLength and is what deleteLastKey and the restore methods count.
            char dummyChar = randomChar(ck.keyCode);
            this.results.inputData = this.results.inputData + dummyChar;
            // Input type 1 shows placeholder characters; types 0, 2, 3 and 4 show key images.
            if (results.inputType != 0 && results.inputType != 2 && results.inputType != 3 && results.inputType != 4) {
                addCharView(ck);
            } else {
                addImageButton(ck);
            }
        }
        // In shift-button mode without shift locked, an uppercase layout (6 or 8) returns to its
        // lowercase layout (5 or 7) after one key. This step also runs for other key codes that
        // reach this method.
        if (results.buttonShift && !this.shiftEnabled) {
            if (this.keypadDialog.keypadType == 6) {
                loadKeypad(5);
            } else if (this.keypadDialog.keypadType == 8) {
                loadKeypad(7);
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed cancels the dialog; the explicit dismiss and cancel report that
        // follow then clear the input, because dialogClose is set.
        super.onBackPressed();
        if (results.showsLastTypedKey) {
            removeCursor(this.dummyInputLayout);
        }
        this.dialogClose = true;
        dismiss();
        returnCancelToListener((String) null);
    }

    // Printable ASCII character used as a placeholder for each typed key.
    private char randomChar(int keyCode) {
        int nextInt;
        try {
            // nextInt(93) + 33 gives codes 33 to 125, so 0 maps to '!' and 92 maps to '}'. If the
            // random algorithm is not available, '\0' is returned instead.
            nextInt = SecureRandom.getInstance(ResourceKyes.resolve((Object) "")).nextInt(93);
        } catch (NoSuchAlgorithmException e) {
            Log2.log(ResourceNames.resolve(""), e.getStackTrace().toString());
            return '\0';
        }
        return (char) (nextInt + 33);
    }

    /**
     * Shows the hint and hides the delete button on empty input, and clears the hint and shows the
     * button otherwise. At or above the maximum length it returns before updateActionKeyState, so
     * the action key is left as it was.
     */
    private void updateCharLabel() {
        if (results.dataLength == 0) {
            if (this.dummyInputEditText != null) {
                this.dummyInputEditText.setHint(results.dummyInputHint);
                this.dummyInputEditText.setVisibility(View.VISIBLE);
                this.dummyInputEditText.setHintTextColor(Color.GRAY);
            }
            if (this.deletebtn != null && this.deleteKeyEnabled) {
                this.deletebtn.setVisibility(View.INVISIBLE);
            }
        } else {
            if (this.dummyInputEditText != null) {
                this.dummyInputEditText.setHint("");
            }
            if (this.deletebtn != null && this.deleteKeyEnabled) {
                this.deletebtn.setVisibility(View.VISIBLE);
            }
        }
        if (results.maxInputLength <= results.dataLength) {
            return;
        }
        updateActionKeyState();
    }

    /**
     * Scrolls the input row fully right so the newest key stays visible.
     */
    final void scrollToEnd() {
        hscrollview.fullScroll(View.FOCUS_RIGHT);
    }

    // Replaces the newest key image with the password mask once more keys than allowed are visible.
    final void maskInputKeys() {
        // Only input types 2 and 4 are masked here. The cursor pair is taken out first so that
        // childCount counts key views only.
        if (results.inputType == 2 || results.inputType == 4) {
            boolean showsCursor = results.showsLastTypedKey;
            int childCount = 0;
            boolean cursorRemoved = showsCursor ? removeCursor(this.dummyInputLayout) : false;
            if (this.dummyInputLayout != null) {
                childCount = this.dummyInputLayout.getChildCount();
            }
            // Masking starts once the row holds more views than visibleKeyCount. For example, with
            // a count of 1 and 2 key views, the last view is swapped for the mask image.
            if (childCount > results.visibleKeyCount) {
                if (this.dummyInputLayout != null) {
                    this.dummyInputLayout.removeViewAt(childCount - 1);
                }
                int maskId = context.getResources().getIdentifier(maskImageName, ResourceNames.resolve(""), context.getPackageName());
                Drawable keyImage = context.getResources().getDrawable(maskId);
                ImageView btn = new MaskedKeyImageView(this, context);
                if (results.keyShrinkRate > 0) {
                    int keyWidth = (int) (keyImage.getIntrinsicWidth() * (100 - results.keyShrinkRate) / 100.0F * this.keypadDialog.getKeyScale());
                    int keyHeight = (int) (keyImage.getIntrinsicHeight() * (100 - results.keyShrinkRate) / 100.0F * this.keypadDialog.getKeyScale());
                    // If the scaled key is taller than the input field, both sides are scaled to
                    // 75% of the field height. For example, a 60x80 key in a 40 px field gives a
                    // ratio of 0.375 and a size of 22x30.
                    float editHeight = this.dummyInputEditText.getHeight();
                    float scaledHeight = keyHeight;
                    if (scaledHeight > editHeight) {
                        float ratio = (float) (editHeight * 0.75 / keyHeight);
                        keyWidth = (int) (keyWidth * ratio);
                        keyHeight = (int) (ratio * scaledHeight);
                    }
                    btn.setLayoutParams(new LinearLayout.LayoutParams(keyWidth, keyHeight));
                }
                btn.setImageDrawable(keyImage);
                // For type 4 the mask goes back at the index the removed view had, and only when
                // that index exists.
                if (results.inputType == 4) {
                    if (childCount >= 1) {
                        this.dummyInputLayout.addView(btn, childCount - 1);
                    }
                } else {
                    this.dummyInputLayout.addView(btn);
                }
                // The cursor is re-added only if this call removed it, so the row never gains a
                // second cursor.
                if (results.showsLastTypedKey && cursorRemoved) {
                    addCursor(this.dummyInputLayout, context);
                }
            }
        }
    }

    /**
     * Appends a 2 px wide separator followed by an invisible mask-sized image that reserves a
     * key's height. removeCursor deletes the separator and the view after it, so the two must stay
     * adjacent and in this order.
     */
    private void addCursor(LinearLayout layout, Context viewContext) {
        SeparatorView view = new SeparatorView(viewContext);
        view.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
        layout.addView(view);
        int keyId = this.context.getResources().getIdentifier(maskImageName, ResourceKyes.resolve((Object) ""), this.context.getPackageName());
        Drawable keyImage = this.context.getResources().getDrawable(keyId);

        ImageView btn = new ImageView(viewContext);
        btn.setImageDrawable(keyImage);
        if (results.keyShrinkRate > 0) {
            int keyWidth = (int) (keyImage.getIntrinsicWidth() * (100 - results.keyShrinkRate) / 100.0F * this.keypadDialog.getKeyScale());
            int keyHeight = (int) (keyImage.getIntrinsicHeight() * (100 - results.keyShrinkRate) / 100.0F * this.keypadDialog.getKeyScale());
            float editHeight = this.dummyInputEditText.getHeight();
            float scaledHeight = keyHeight;
            if (scaledHeight > editHeight) {
                float ratio = (float) (editHeight * 0.75 / keyHeight);
                keyWidth = (int) (keyWidth * ratio);
                keyHeight = (int) (ratio * scaledHeight);
            }
            btn.setLayoutParams(new LinearLayout.LayoutParams(keyWidth, keyHeight));
        }
        btn.setVisibility(View.INVISIBLE);
        layout.addView(btn);
    }

    /**
     * Rebuilds one empty placeholder text view per character of inputData, using the same sizing
     * as addCharView, then adds the cursor at the end when enabled.
     */
    private void addCharViews() {
        if (results.inputData.length() > 0) {
            int index = 0;
            while (index < results.inputData.length()) {
                TextView view = new RestoredCharTextView(this, context);
                view.setText("");
                view.setTextColor(Color.BLACK);
                float fontSize = inputEditTextFontSize;
                if (results.keyShrinkRate > 0) {
                    view.setTextSize(fontSize * (100 - results.keyShrinkRate) / 100.0F * this.keypadDialog.getTextScale());
                } else {
                    view.setTextSize(fontSize);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = (int) (density * 3.0F);
                view.setLayoutParams(params);
                index++;
                this.dummyInputLayout.addView(view);
            }
            if (results.showsLastTypedKey) {
                addCursor(this.dummyInputLayout, context);
            }
        }
    }

    /**
     * Finds the first separator and removes it together with the view after it, returning true if
     * a cursor was found. The next view is read before removal, so it is the invisible image that
     * addCursor placed after the separator.
     */
    private boolean removeCursor(LinearLayout layout) {
        int childCount = layout.getChildCount();
        int index = 0;
        while (index < childCount) {
            View child = layout.getChildAt(index);
            index++;
            View nextChild = layout.getChildAt(index);
            if (child instanceof SeparatorView) {
                layout.removeView(child);
                if (nextChild != null) {
                    layout.removeView(nextChild);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Masks earlier keys first, then adds the image of the key just typed, named from the current
     * keypad type and key code. For input type 3, once the row already holds visibleKeyCount
     * views, the new key is itself shown as the mask.
     */
    private void addImageButton(KeyEvent2 ck) {
        maskInputKeys();
        int keyCode = ck.keyCode;
        String imageName = ITranskeyCommon.describeKeyCharacter(this.keypadDialog.keypadType, keyCode);
        int keyId = context.getResources().getIdentifier(imageName, ResourceNames.resolve(""), context.getPackageName());
        Drawable keyImage = context.getResources().getDrawable(keyId);
        if (results.inputType == 3) {
            if (this.dummyInputLayout != null && this.dummyInputLayout.getChildCount() >= results.visibleKeyCount) {
                int maskId = context.getResources().getIdentifier(maskImageName, ResourceKyes.resolve((Object) ""), context.getPackageName());
                keyImage = context.getResources().getDrawable(maskId);
            }
        }
        if (results.showsLastTypedKey) {
            removeCursor(this.dummyInputLayout);
        }
        ImageView btn = new InputKeyImageView(this, context);
        if (results.keyShrinkRate > 0) {
            int keyWidth = (int) (keyImage.getIntrinsicWidth() * (100 - results.keyShrinkRate) / 100.0F * this.keypadDialog.getKeyScale());
            int keyHeight = (int) (keyImage.getIntrinsicHeight() * (100 - results.keyShrinkRate) / 100.0F * this.keypadDialog.getKeyScale());
            float editHeight = this.dummyInputEditText.getHeight();
            float scaledHeight = keyHeight;
            if (scaledHeight > editHeight) {
                float ratio = (float) (editHeight * 0.75 / keyHeight);
                keyWidth = (int) (keyWidth * ratio);
                keyHeight = (int) (ratio * scaledHeight);
            }
            btn.setLayoutParams(new LinearLayout.LayoutParams(keyWidth, keyHeight));
        }
        btn.setImageDrawable(keyImage);
        this.dummyInputLayout.addView(btn);
        // With hideImmediately, the key is masked right away; otherwise it stays visible until the
        // rescheduled hide, and type 4 schedules no hide here.
        if (results.hideImmediately) {
            maskInputKeys();
        } else {
            handler.removeCallbacks(hideRunnable);
            if (results.inputType != 4) {
                handler.postDelayed(hideRunnable, hide_keypad_timeout * 1000);
            }
        }
        if (results.showsLastTypedKey) {
            addCursor(this.dummyInputLayout, context);
        }
    }

    /**
     * Fills the result intent. "mTK_cipherData" is the hex of all blocks; "mTK_cipherDataEx"
     * prefixes it with a hex keyed digest over its lowercase form, using the secure key and 16.
     * The same digest-plus-data shape is used for the padded data and the sync data, and the
     * secure key is always included.
     */
    private void putResultExtras(Intent intent) {
        if (results.inputData.length() > 0) {
            String cipherData = TransKeyCipher.asHexString(results.dataBuffer);
            intent.putExtra("mTK_cipherData", cipherData);
            byte[] secureKey = this.encryptor.getSecureKey();
            String digest = TransKeyCipher.asHexString(KeyedDigest.digest(cipherData.toLowerCase(), secureKey, 16));
            String cipherDataEx = digest + cipherData;
            intent.putExtra("mTK_cipherDataEx", cipherDataEx);
            // The RSA extras are added only when a public key was configured. The timestamped
            // variant puts a resolved prefix and the encrypted hex timestamp before the same RSA
            // string.
            if (rsaPublicKey != null && !rsaPublicKey.equals("")) {
                String rsaData = RsaDataFormatter.format(rsaPublicKey, cipherDataEx, secureKey);
                intent.putExtra("mTK_rsa_data_format", rsaData);
                intent.putExtra("mTK_rsa_data_format_with_timestamp",
                        ResourceNames.resolve("") + this.encryptor.getEncHexTimestamp() + rsaData);
            }
            // Pad the cipher data with encrypted filler blocks up to the maximum input length.
            if (results.dataLength > 0 && results.dataLength < results.maxInputLength) {
                // Filler blocks bring the data up to maxInputLength blocks. For example, a maximum
                // of 16 with 6 keys typed appends 10 encrypted filler blocks before the padded
                // digest is taken.
                int paddingCount = results.maxInputLength - results.dataLength;
                int index = 0;
                while (index < paddingCount) {
                    byte[] block = new byte[16];
                    // Filler blocks have zero type and key bytes, while real key blocks store
                    // values plus 1 and so are never zero in either byte.
                    block[0] = 0;
                    block[1] = 0;
                    if (results.randomPadding) {
                        RandomSource random = RandomSource.getInstance();
                        byte[] rand = new byte[14];
                        random.nextBytes(rand);
                        System.arraycopy(rand, 0, block, 2, 14);
                    } else {
                        System.arraycopy(new byte[]{},
                                0, block, 2, 14);
                    }
                    String encryptedBlock = Utils.byteArrayToHex(this.encryptor.encryptData(block, 16));
                    index++;
                    cipherData = cipherData + encryptedBlock;
                }
            }
            String paddedDigest = TransKeyCipher.asHexString(KeyedDigest.digest(cipherData.toLowerCase(), secureKey, 16));
            intent.putExtra("mTK_cipherDataExPadding", paddedDigest + cipherData);
            intent.putExtra("mTK_dummyData", results.inputData);
            intent.putExtra("mTK_secureKey", this.encryptor.getSecureKey());
            intent.putExtra("mTK_dataLength", results.dataLength);
            String secureData = ResourceKyes.resolve((Object) "")
                    + TransKeyCipher.asHexString(this.encryptor.getSecureKey())
                    + TransKeyCipher.asHexString(results.dataBuffer);
            intent.putExtra("mTK_secureData", secureData);
            intent.putExtra("mTK_secureDataWithTimestamp",
                    ResourceNames.resolve("") + this.encryptor.getEncHexTimestamp() + secureData);
            // With sync action on, the device-derived sync data and its digest form are added; the
            // early return comes after every other extra is set.
            if (results.isSyncActionKeyboard == 1) {
                String syncData = getSyncData();
                String syncDigest = TransKeyCipher.asHexString(KeyedDigest.digest(syncData.toLowerCase(), secureKey, 16));
                String syncDataEx = syncDigest + syncData;
                intent.putExtra("", syncData);
                intent.putExtra("", syncDataEx);
                return;
            }
        } else {
            intent.putExtra("mTK_cipherData", "");
            intent.putExtra("mTK_secureKey", this.encryptor.getSecureKey());
            intent.putExtra("mTK_dummyData", "");
            intent.putExtra("mTK_dataLength", 0);
            intent.putExtra("mTK_secureData", "");
            intent.putExtra("mTK_secureDataWithTimestamp", "");
            intent.putExtra("mTK_cipherDataEx", "");
            if (results.isSyncActionKeyboard == 1) {
                byte[] secureKey = this.encryptor.getSecureKey();
                String syncData = getSyncData();
                String syncDigest = TransKeyCipher.asHexString(KeyedDigest.digest(syncData.toLowerCase(), secureKey, 16));
                String syncDataEx = syncDigest + syncData;
                intent.putExtra("", syncData);
                intent.putExtra("", syncDataEx);
            }
        }
    }

    /**
     * Toggles shift. Type 5 goes to 6 and 7 goes to 8 unconditionally. From 6 or 8 without
     * shift-button mode, it returns to 5 or 7. In shift-button mode, the first press from 6 or 8
     * locks shift and rebuilds the same uppercase layout, and the next press unlocks it and
     * returns to lowercase. Other types are left unchanged.
     */
    private void changeKeypad() {
        int keypadType = this.keypadDialog.keypadType;
        if (keypadType != 5) {
            if (keypadType != 6) {
                if (keypadType != 7) {
                    if (keypadType == 8) {
                        if (results.buttonShift) {
                            if (!this.shiftEnabled) {
                                this.shiftEnabled = true;
                                results.shiftLocked = true;
                                loadKeypad(8);
                                return;
                            }
                            this.shiftEnabled = false;
                            results.shiftLocked = false;
                            loadKeypad(7);
                            return;
                        }
                        loadKeypad(7);
                    }
                    return;
                }
                loadKeypad(8);
                return;
            }
            if (results.buttonShift) {
                if (!this.shiftEnabled) {
                    this.shiftEnabled = true;
                    results.shiftLocked = true;
                    loadKeypad(6);
                    return;
                }
                this.shiftEnabled = false;
                results.shiftLocked = false;
                loadKeypad(5);
                return;
            }
            loadKeypad(5);
            return;
        }
        loadKeypad(6);
    }

    @Override
    public void onClick(View view) {
        // The delete button clears all input, not just one key. It acts only when an action
        // listener is set, then cancels any toast and pending hide, restores the cursor and
        // notifies with input code 2.
        if (mainListener != null && this.deletebtn != null && view.getId() == this.deletebtn.getId()) {
            if (this.controlToast != null) {
                this.controlToast.cancel();
            }
            handler.removeCallbacks(hideRunnable);
            clearAllData();
            resumeCursor();
            updateCharLabel();
            if (keyListener != null)
                keyListener.input(2);
            if (this.lengthListener != null) {
                this.lengthListener.onLengthChanged(this.results.dataLength);
            }
        }
    }

    @Override
    public void onDrawPopup(KeyEvent2 ck) {
        Log2.log("TransKeyCtrl", ResourceKyes.resolve((Object) ""));
    }

    /**
     * Sync data is derived from the device by ITranskeyCommon.deriveDeviceKey, not from the typed
     * input.
     */
    private String getSyncData() {
        return ITranskeyCommon.deriveDeviceKey(this.context);
    }

    /**
     * Disables the keypad's action key at exactly the maximum length for every keypad except type
     * 4 and enables it in all other cases. Nothing happens without a keypad or config.
     */
    private void updateActionKeyState() {
        if (this.keypadDialog != null && results != null) {
            if (this.keypadDialog.keypadType != 4 && results.maxInputLength == results.dataLength) {
                KeyEvent2 actionKey = this.keypadDialog.getActionKey();
                if (actionKey != null) {
                    actionKey.setClickable(false);
                    return;
                }
            } else {
                KeyEvent2 actionKey = this.keypadDialog.getActionKey();
                if (actionKey != null) {
                    actionKey.setClickable(true);
                }
            }
        }
    }

    /**
     * Empties the display row, the encrypted buffer, the block count and the placeholders, then
     * refreshes the label. It dereferences `results`, so it needs init to have run.
     */
    public void clearAllData() {
        if (this.dummyInputLayout != null && this.dummyInputLayout.getChildCount() > 0) {
            this.dummyInputLayout.removeAllViews();
        }
        results.dataBuffer = null;
        results.dataLength = 0;
        results.inputData = "";
        updateCharLabel();
    }

    private void vibrate() {
        if (results.useVibration) {
            Utils.vibrate(this.context, results.vibrationTime, results.vibrationStrength);
        }
    }

    /**
     * Shows the minimum-length alert. Its default message is the minimum length followed by a
     * resolved text, for example "4" plus that text, and its button text depends on whether the
     * language is 0, 2 or another value.
     */
    private void errorInputLength() {
        String fnText = ResourceNames.resolve("");
        int language = results.language;
        if (language != 0) {
            if (language == 2) {
                fnText = ResourceKyes.resolve((Object) "");
            }
        } else {
            fnText = ResourceNames.resolve("");
        }
        String defaultMessage = results.minInputLength + ResourceKyes.resolve((Object) "");
        String msg = results.minInputErrorMessage != null && results.minInputErrorMessage.length() > 0
                ? results.minInputErrorMessage : defaultMessage;
        new TransKeyAlertDialog(this.context).setTitle(this.dialogTitle).setMessage(msg)
                .setPositiveButton(fnText, (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Parses two hex digits per byte, high digit first. For example, "0aff" becomes {10, -1}.
     */
    public byte[] toByteArray(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        int index = 0;
        while (index < length) {
            int byteIndex = index / 2;
            byte value = (byte) ((Character.digit(hex.charAt(index), 16) << 4) + Character.digit(hex.charAt(index + 1), 16));
            index += 2;
            bytes[byteIndex] = value;
        }
        return bytes;
    }

    /**
     * Sound plays only in normal ringer mode, with sound enabled and a sound actually loaded
     * (soundId not 0).
     */
    private void playKeySound(KeyEvent2 ck) {
        if (((AudioManager) context.getSystemService(ResourceNames.resolve(""))).getRingerMode() == AudioManager.RINGER_MODE_NORMAL
                && results.playSound) {
            if (this.soundId != 0) {
                this.soundPool.play(this.soundId, 1.0F, 1.0F, 0, 0, 1.0F);
            }
        }
    }

    /**
     * Creates a pool of up to 5 streams on the music stream and loads the key sound if its
     * resource exists. Otherwise soundId keeps its previous value.
     */
    private void loadSoundPool(Context soundContext) {
        this.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        int soundResId = this.context.getResources().getIdentifier(ResourceNames.resolve(""), ResourceKyes.resolve((Object) ""), soundContext.getPackageName());
        if (soundResId != 0) {
            this.soundId = this.soundPool.load(soundContext, soundResId, 1);
        }
    }

    @Override
    public void dismiss() {
        // Capture prevention, started in showKeypad(int, int), is ended before the dialog closes
        // whenever private mode is on.
        if (this.privateMode) {
            TransKeyUtils.endPreventCapture(Objects.requireNonNull(getWindow()));
            TransKeyUtils.endPreventCapture(this.context);
        }
        super.dismiss();
    }

    /**
     * Stores the flag and applies it at once; loadKeypad applies it again each time a keypad is
     * built.
     */
    public void setReArrangeKeapad(boolean isRearrange) {
        this.reArrangeKeypad = isRearrange;
        TransKeyUtils.setReArrangeKeypad(this.context, isRearrange);
    }

    /**
     * Reports whether the keypad view is shown, which differs from isShowKeypad, which checks the
     * dialog itself.
     */
    public boolean isShown() {
        if (keypadDialog != null) {
            return keypadDialog.isShown();
        }
        return false;
    }

    /**
     * The number of stored encrypted blocks, one per accepted key.
     */
    public int getInputLength() {
        return this.results.dataLength;
    }

    private void noteKeyPress(KeyEvent2 ck) {
        boolean playSound = results.playSound;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return true;
    }
}
