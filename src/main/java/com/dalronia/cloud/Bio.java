/*
 * Gates a stored cloud-certificate PIN behind strong biometric authentication backed by an AES key
 * in the Android keystore. getSecretKey makes or loads the key, encrypts a fixed sentinel into
 * BioSharedPreferences, and returns a cipher that the BiometricPrompt unlocks. After a successful
 * prompt, onAuthenticationSucceeded decrypts the stored ciphertext and compares it with the
 * sentinel. Only on a match does it save the PIN (REGIST) or re-check the saved PIN with
 * manager.checkPwd and hand it to the Callback. The operation, id and encryptedPin fields must be
 * set before the prompt because the asynchronous callback reads them. Many fields are static, so
 * every instance shares the most recently built activity, prompt, launcher and error code.
 */
package com.dalronia.cloud;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;
import android.security.keystore.UserNotAuthenticatedException;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lumensoft.ks.KSException;
import com.dalronia.securedata.ProtectedData;
import com.yettiesoft.cloud.IncorrectPasscodeException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class Bio {

    private static final String KeyStoreName = "AndroidKeyStore";
    /**
     * Base of the keystore aliases; each alias is this base plus EncryptKey or DecryptKey, and
     * also the user DN when allowModifiedBiometric is false.
     */
    private static final String KeyStoreAlias = "Bio Cloud NPKI 1";
    private static final String EncryptKey = "Encrypt_key";
    private static final String DecryptKey = "Decrypt_key";
    /**
     * AES key length in bits passed to KeyGenerator.init.
     */
    private static final int KeyStoreKeySize = 128;
    private static final byte[] CipherIV = new byte[16];
    /**
     * Offset for ERRORCODE values; getErrorCode turns an ordinal into -(ordinal + 9001).
     */
    private static final int CLASSCODE = 9000;
    /**
     * Manifest meta-data key that init reads to override allowModifiedBiometric.
     */
    private static final String AllowModifiedBiometric = "Cloud NPKI Allow Modified Biometric";

    /**
     * Static, so constructing another Bio replaces the activity that every instance and the
     * launcher callback use for dialogs and system services.
     */
    private static FragmentActivity activity = null;
    private KSCertificateManagerExt manager = null;
    /**
     * Last successful AuthenticationResult, kept only while auto-auth was on at success time; it
     * is replayed instead of prompting while needFingerprintAuth returns false.
     */
    private BiometricPrompt.AuthenticationResult bioResult = null;

    private BiometricPrompt.PromptInfo promptInfo = null;

    /**
     * Set to the same prompt instance as biometricPrompt in init, so prompts started by
     * getUserAuthenticate report through the same callback.
     */
    private static BiometricPrompt biometricPromptForAuth;
    private static BiometricPrompt biometricPrompt;
    private static Executor executor;
    private Callback callback = null;
    /**
     * Read by onAuthenticationSucceeded to decide between saving the PIN and releasing it, so it
     * must be set before the prompt starts.
     */
    private OPERATION operation = null;
    /**
     * User DN of the pending request; it picks the per-user alias and the preferences entry when
     * the prompt result arrives.
     */
    private String id = null;
    /**
     * PIN waiting to be saved during REGIST; it is cleared after being written.
     */
    private ProtectedData encryptedPin = null;

    /**
     * Sentinel plaintext: it is encrypted with the unrestricted alias and must decrypt back to the
     * same string through the auth-bound alias before the PIN is released. Its 16 ASCII characters
     * give 32 bytes of ciphertext under PKCS7.
     */
    private static String plainText = "FantasticText12!";
    /**
     * Validity window in seconds for the auth-bound key (86400 = 24 h). It is applied only when
     * keys are generated, so later changes affect only keys that are created afterwards.
     */
    private static int timeout = 60 * 60 * 24;

    private boolean mAutoAuth = false;                  // 지문 인증 캐싱
    private static int mAutoAuthInterval = 0;           // 지문 인증 캐싱 TTL (Time To Live) [초]
    private boolean mFingerprintAuthenticated = false;  // 지문 인증 여부
    private long mLastAuthTime = 0;                     // 지문 최종 인증 시점

    /**
     * When true, one alias pair is shared by all users and keys survive new biometric enrollment;
     * when false, aliases carry the user DN and are invalidated by enrollment changes.
     */
    private boolean allowModifiedBiometric = true;
    /**
     * Static status code: 0 means no error, negative values come from ERRORCODE. The public entry
     * points read and reset it differently.
     */
    private static int mBioErrorCode = 0;

    /**
     * Launcher for the device-credential screen; it is shared statically and is null if no
     * instance was built with the four-argument constructor.
     */
    private static ActivityResultLauncher<Intent> result = null;
    private static LifecycleOwner resultOwner = null;
    /**
     * Set when the auth-bound key rejected use because the user has not authenticated recently.
     * While it is set, callers skip their own prompt because getUserAuthenticate has already
     * started one.
     */
    private static boolean authenticateRequire = false;

    /**
     * Affects only key pairs generated after the call, because getSecretKey creates keys only when
     * an alias is missing.
     */
    public static void setTimeout(int timeout) {
        Bio.timeout = timeout;
    }

    /**
     * Does not register a launcher, so unless another instance registered one, getUserAuthenticate
     * falls back to a biometric prompt.
     */
    public Bio(FragmentActivity fragmentActivity, KSCertificateManagerExt manager) {
        Bio.activity = fragmentActivity;
        this.manager = manager;
        mBioErrorCode = 0;
        init(this, fragmentActivity);
    }

    public Bio(FragmentActivity fragmentActivity, KSCertificateManagerExt manager,
               LifecycleOwner owner, ActivityResultRegistryOwner ownerOfLauncher)
    {
        Bio.activity = fragmentActivity;
        this.manager = manager;
        mBioErrorCode = 0;
        init(this, activity);

        // resultOwner is assigned together with result, so the first check keeps the second from
        // touching a null owner.
        if (result == null || resultOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            // Later constructions reuse the launcher until its owner is destroyed; then it is
            // registered again here. The lambda parameter shadows the static field of the same name.
            resultOwner = owner;
            // Registering with a LifecycleOwner must happen before that owner reaches STARTED.
            result = ownerOfLauncher.getActivityResultRegistry().register("authenticate_user", owner, new ActivityResultContracts.StartActivityForResult(), result -> {
                // Success only clears authenticateRequire and informs the user; the interrupted
                // operation is not resumed, so the caller has to start it again.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    authenticateRequire = false;
                    new AlertDialog.Builder(activity).setTitle("사용자 인증 성공").setMessage("생체인증 관련 서비스를 사용 가능합니다.").setPositiveButton(android.R.string.ok, (dialog, which) -> {}).show();
                }
                else {
                    new AlertDialog.Builder(activity).setTitle("사용자 인증 실패").setMessage("사용자 인증에 실패했습니다.").setPositiveButton(android.R.string.ok, (dialog, which) -> {}).show();
                }
            });
        }
    }

    /**
     * Error codes count down from -9001 in declaration order, so reordering or inserting constants
     * changes codes that callers may compare against.
     */
    public enum ERRORCODE {
        ERROR_KEYSTORE_LOADING, ERROR_KEYSTORE_LOADING_CERTIFICATE, ERROR_KEYSTORE_LOADING_IO, ERROR_KEYSTORE_LOADING_NO_SUCH_PROVIDER, ERROR_KEYSTORE_LOADING_INVALID_ALGORITHM,
        ERROR_KEYSTORE_LOADING_NO_SUCH_PADDING, ERROR_KEYSTORE_LOADING_INVALID_KEY, ERROR_KEYSTORE_ILLEGAL_BLOCK_SIZE, ERROR_KEYSTORE_BAD_PADDING,
        ERROR_NO_HARDWARE, ERROR_NO_ENROLLED_FINGERPRINT, ERROR_PERMISSION_DENIED;

        public int getErrorCode() {
            // Worked example: ERROR_KEYSTORE_LOADING has ordinal 0, giving (0 + 9000 + 1) * -1 =
            // -9001; ERROR_PERMISSION_DENIED has ordinal 11, giving -9012.
            return (ordinal() + CLASSCODE + 1) * -1;
        }
    }

    public int getBioErrorCode() {
        return mBioErrorCode;
    }

    /**
     * Builds the shared prompt, records whether strong biometrics are usable, reads the manifest
     * flag and prepares BioSharedPreferences. When hardware is missing or nothing is enrolled it
     * returns early, so promptInfo stays null, the manifest flag is not read and
     * BioSharedPreferences.init is skipped.
     */
    private void init(Bio bio, FragmentActivity activity) {
        mBioErrorCode = 0;
        // Main-thread executor, so the prompt callbacks below run on the UI thread.
        executor = ContextCompat.getMainExecutor(Bio.activity.getApplicationContext());
        biometricPrompt = new BiometricPrompt(Bio.activity, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Forwards to the enclosing instance passed in as bio rather than to an
                // anonymous-class member.
                bio.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Caches the result only when auto-auth is on, before the success handler runs, so
                // a later replay can reuse it.
                bioResult = mAutoAuth ? result : null;
                bio.onAuthenticationSucceeded(result);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                bio.onAuthenticationFailed();
            }
        });

        biometricPromptForAuth = biometricPrompt;
        BiometricManager biometricManager = BiometricManager.from(Bio.activity);
        int canEnroll = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);

        // Any other status, including success, falls to default and builds promptInfo.
        switch (canEnroll) {
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                mBioErrorCode = ERRORCODE.ERROR_NO_HARDWARE.getErrorCode();
                return;

            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                mBioErrorCode = ERRORCODE.ERROR_NO_ENROLLED_FINGERPRINT.getErrorCode();
                return;

            default:
                // 클라우드 인증서로 생체인증
                promptInfo = new BiometricPrompt.PromptInfo.Builder()
                        .setTitle("클라우드 인증서 생체 인증")
                        .setSubtitle("생체 인증")
                        .setNegativeButtonText("취소")
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                        .build();
                break;
        }

        try
        {
            // GET_META_DATA is required, or appInfo.metaData would not be populated.
            ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null && metaData.containsKey(AllowModifiedBiometric)) {
                allowModifiedBiometric = metaData.getBoolean(AllowModifiedBiometric);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Must run before any BioSharedPreferences.getInstance call made by the other methods.
        BioSharedPreferences.init(activity);
    }

    /**
     * Returns a cipher set to decrypt with the auth-bound key, ready to wrap in a CryptoObject. On
     * failure it returns null and records the cause in mBioErrorCode; when the user must
     * authenticate first it starts that authentication and returns non-null.
     */
    private static Cipher getSecretKey(boolean allowModifiedBiometric, String userDn) {
        Cipher cipher = null;
        // Reset on every call so a stale flag from an earlier attempt cannot suppress the prompt.
        authenticateRequire = false;
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStoreName);
            keyStore.load(null);
            String encryptKey;
            String decryptKey;

            if (allowModifiedBiometric) {
                encryptKey = KeyStoreAlias + EncryptKey;
                decryptKey = KeyStoreAlias + DecryptKey;
            }
            else {
                encryptKey = KeyStoreAlias + EncryptKey + userDn;
                decryptKey = KeyStoreAlias + DecryptKey + userDn;
            }

            // If either alias is missing, both are written again with a new key, so the pair
            // always holds the same secret.
            if (!keyStore.containsAlias(encryptKey) || !keyStore.containsAlias(decryptKey)) {
                // The key is made in software and imported twice: the encrypt alias has no auth
                // requirement, while the decrypt alias requires authentication, so the sentinel
                // can be written freely but read only after the user authenticates.
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES);
                keyGenerator.init(KeyStoreKeySize);
                SecretKey secretKey = keyGenerator.generateKey();
                KeyProtection.Builder keyBulder = new KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The builder is reused for the decrypt alias below, so this invalidation
                    // setting applies to both entries.
                    keyBulder.setInvalidatedByBiometricEnrollment(!allowModifiedBiometric); // 지문 변경시 Key 무효화 (다시 등록해야 함)
                }

                // 저장 키
                keyStore.setEntry(encryptKey, new KeyStore.SecretKeyEntry(secretKey), keyBulder.build());
                // 인증 키
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On Android 11 and later, only a strong biometric within the last timeout
                    // seconds unlocks the decrypt alias; older versions accept any user
                    // authentication within that window.
                    keyStore.setEntry(decryptKey, new KeyStore.SecretKeyEntry(secretKey), keyBulder.setUserAuthenticationRequired(true)
                            .setUserAuthenticationParameters(timeout, KeyProperties.AUTH_BIOMETRIC_STRONG)
                            .build());
                }
                else {
                    keyStore.setEntry(decryptKey, new KeyStore.SecretKeyEntry(secretKey), keyBulder.setUserAuthenticationRequired(true)
                            .setUserAuthenticationValidityDurationSeconds(timeout)
                            .build());
                }
            }

            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
                    KeyProperties.BLOCK_MODE_CBC + "/" +
                    KeyProperties.ENCRYPTION_PADDING_PKCS7);

            // No IV is supplied, so the keystore chooses a random one, which cipher.getIV then
            // returns for the decrypt init.
            cipher.init(Cipher.ENCRYPT_MODE, ((KeyStore.SecretKeyEntry) keyStore.getEntry(encryptKey, null)).getSecretKey());
            BioSharedPreferences bioSharedPreferences = BioSharedPreferences.getInstance();
            // The decrypt init happens only after the ciphertext is stored, so the IV reused below
            // matches the stored data.
            if (bioSharedPreferences.setBioCrypto(
                    cipher.doFinal(plainText.getBytes())
            )) {
                // Initialising with the auth-bound key throws UserNotAuthenticatedException when
                // no qualifying authentication happened within the window, which leads to the
                // InvalidKeyException branch.
                cipher.init(Cipher.DECRYPT_MODE, ((KeyStore.SecretKeyEntry) keyStore.getEntry(decryptKey, null)).getSecretKey(), new IvParameterSpec(cipher.getIV()));
            }
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
            e.printStackTrace();
            mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING.getErrorCode();
            return null;
        } catch (CertificateException e) {
            e.printStackTrace();
            mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_CERTIFICATE.getErrorCode();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_IO.getErrorCode();
            return null;
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_ALGORITHM.getErrorCode();
            return null;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_NO_SUCH_PADDING.getErrorCode();
            return null;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            // A permanently invalidated key is deleted, so the next call generates a new pair.
            if (e instanceof KeyPermanentlyInvalidatedException) {
                // 키가 더 이상 유효하지 않음
                mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode();
                // 등록된 생체 인증 키 삭제
                removeSecretKey(allowModifiedBiometric, userDn);
            } else if (e instanceof UserNotAuthenticatedException) {
                // The returned cipher is non-null, so callers take their success branch but skip
                // prompting because this flag is set.
                authenticateRequire = true;
                return getUserAuthenticate(cipher);
            } else {
                mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode();
                // 등록된 생체 인증 키 삭제
                removeSecretKey(allowModifiedBiometric, userDn);
            }
            return null;
        } catch (IllegalBlockSizeException e) {
            // These two paths return null without changing mBioErrorCode, so callers report
            // whatever code it already held.
            e.printStackTrace();
            return null;
        } catch (BadPaddingException e) {
            e.printStackTrace();
            return null;
        }

        return cipher;
    }

    /**
     * Starts the authentication that the auth-bound key needs. Below Android 11, with a launcher
     * registered, it opens the device-credential screen; otherwise it shows a biometric prompt
     * with the cipher, whose result returns through the shared callback. Returns null only when no
     * prompt exists.
     */
    private static Cipher getUserAuthenticate(Cipher cipher) {
        if (biometricPromptForAuth == null) {
            return null;
        }
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("클라우드 인증서 생체 인증")
                .setSubtitle("생체 인증")
                .setNegativeButtonText("취소")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();

        // The device-credential screen is used only on versions before Android 11, where the key
        // accepts any user authentication.
        if (result != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                KeyguardManager km = (KeyguardManager) activity.getApplicationContext().getSystemService(activity.getApplicationContext().KEYGUARD_SERVICE);
                Intent intent = km.createConfirmDeviceCredentialIntent("잠금 해제", "디바이스 인증을 선행 해야지만 생체인증 기능을 사용할 수 있습니다.");
                result.launch(intent);
            }
            else {
                biometricPromptForAuth.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
            }
        }
        else {
            biometricPromptForAuth.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
        }

        return cipher;
    }

    /**
     * Removes both aliases chosen by the same rule as getSecretKey; errors are only printed.
     */
    private static void removeSecretKey(boolean allowModifiedBiometric, String userDn) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStoreName);
            keyStore.load(null);
            String encryptkey;
            String decryptkey;

            if (allowModifiedBiometric) {
                encryptkey = KeyStoreAlias + EncryptKey;
                decryptkey = KeyStoreAlias + DecryptKey;
            }
            else {
                encryptkey = KeyStoreAlias + EncryptKey + userDn;
                decryptkey = KeyStoreAlias + DecryptKey + userDn;
            }

            if (keyStore.containsAlias(encryptkey)) {
                keyStore.deleteEntry(encryptkey);
            }
            if (keyStore.containsAlias(decryptkey)) {
                keyStore.deleteEntry(decryptkey);
            }
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * REGIST saves a PIN; every other value takes the same path, which verifies the saved PIN and
     * returns it.
     */
    public enum OPERATION
    {
        REGIST, CMSSIGN, BRIEFSIGN, KOSCOMCMSSIGN, KOSCOMBRIEFSIGN,
        CMSSIGNHASH, BRIEFSIGNHASH, KOSCOMCMSSIGNHASH, CMSSIGNHASHWITHSIGNINGTIME, CMSSIGNWITHSIGNINGTIME,
        MYDATASIGN, GETRANDOM, SELFUSERVERIFY
    }

    /**
     * All three methods are invoked from the prompt's main-thread callbacks or from the checkPwd
     * handlers.
     */
    public interface Callback {
        void onAuthenticationError(int errorCode, CharSequence errString);
        void onAuthenticationFailed();
        void onAuthenticationSucceeded(OPERATION operation, int errorCode, ProtectedData protectedData);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Clears the cached result so the next request prompts again.
     */
    private void onAuthenticationError(int errorCode, CharSequence errString) {
        bioResult = null;
        if (callback != null) {
            callback.onAuthenticationError(errorCode, errString);
        }
        else {
            Log.d("yettie", "onAuthenticationError:" + errorCode + ":" + errString);
        }
    }

    private void onAuthenticationFailed(){
        bioResult = null;
        if (callback != null) {
            callback.onAuthenticationFailed();
        }
        else {
            Log.d("yettie", "onAuthenticationFailed");
        }
    }

    /**
     * Handles both a real prompt success and a cached replay, which passes bioResult. It decrypts
     * the sentinel and, on a match, carries out the pending operation.
     */
    private void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Reached on replay when nothing is cached; it is reported as denied access, with code
        // -9012.
        if (result == null && bioResult == null) {
            mBioErrorCode = ERRORCODE.ERROR_PERMISSION_DENIED.getErrorCode();
            onAuthenticationError(mBioErrorCode, "올바르지 않은 접근 방식입니다.");
            return;
        }

        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStoreName);
            keyStore.load(null);

            String decryptkey;
            if (allowModifiedBiometric) {
                decryptkey = KeyStoreAlias + DecryptKey;
            }
            else {
                // Uses the id stored by the request that started the prompt, so starting another
                // request before this callback arrives changes which alias is read.
                decryptkey = KeyStoreAlias + DecryptKey + id;
            }

            // 사용자 인증 이후에 이뤄지는 동작
            result.getCryptoObject().getCipher().init(Cipher.DECRYPT_MODE, ((KeyStore.SecretKeyEntry) keyStore.getEntry(decryptkey, null)).getSecretKey(), new IvParameterSpec(result.getCryptoObject().getCipher().getIV()));
        } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING.getErrorCode();
            onAuthenticationError(mBioErrorCode, e.getMessage());
            return;
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_ALGORITHM.getErrorCode();
            onAuthenticationError(mBioErrorCode, e.getMessage());
            return;
        } catch (CertificateException e) {
            e.printStackTrace();
            mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_CERTIFICATE.getErrorCode();
            onAuthenticationError(mBioErrorCode, e.getMessage());
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_IO.getErrorCode();
            onAuthenticationError(mBioErrorCode, e.getMessage());
            return;
        } catch (InvalidKeyException e) {
            // With a launcher registered, it asks for authentication again instead of failing;
            // without one, it reports invalid key.
            if (e instanceof UserNotAuthenticatedException) {
                if (Bio.result == null) {
                    mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode();
                    onAuthenticationError(mBioErrorCode, e.getMessage());
                }
                else if (getUserAuthenticate(result.getCryptoObject().getCipher()) == null) {
                    mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode();
                    onAuthenticationError(mBioErrorCode, e.getMessage());
                }
            }
            else {
                mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode();
                onAuthenticationError(mBioErrorCode, e.getMessage());
                removeSecretKey(allowModifiedBiometric, id);
            }
            return;
        } finally {
            authenticateRequire = false;
        }

        String decryptedText = null;

        try {
            // If decryption fails, decryptedText stays null and the match check below skips the
            // operation.
            decryptedText = new String(result.getCryptoObject().getCipher().doFinal(BioSharedPreferences.getInstance().getBioCrypto()));
        } catch (IllegalBlockSizeException e) {
            bioResult = null;
            e.printStackTrace();
            mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_ILLEGAL_BLOCK_SIZE.getErrorCode();
            onAuthenticationError(mBioErrorCode, e.getMessage());
        } catch (BadPaddingException e) {
            bioResult = null;
            e.printStackTrace();
            mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_BAD_PADDING.getErrorCode();
            onAuthenticationError(mBioErrorCode, e.getMessage());
        }

        // A matching sentinel proves the key works after authentication; the time recorded here
        // starts the auto-auth window.
        if (decryptedText != null && plainText.equals(decryptedText)) {
            // 암호화 키 사용 테스트 성공
            mFingerprintAuthenticated = true;
            mLastAuthTime = System.currentTimeMillis();

            switch (operation) {
                case REGIST: {
                    try {
                        // Stores the PIN bytes under id and flags every certificate with that id
                        // as biometric-enabled; certificates with a null id are skipped.
                        byte[] encryptedPinBytes = encryptedPin.getData();
                        BioSharedPreferences bioSharedPreferences = BioSharedPreferences.getInstance();
                        bioSharedPreferences.setBio(id, encryptedPinBytes);

                        for (KSCertificateExt cert : manager.certs) {
                            if (cert.getId() == null) continue;
                            if (cert.getId().equals(id)) {
                                cert.setIsBio(true);
                            }
                        }

                        // Clears the caller's ProtectedData after storing it, so that object must
                        // not be reused afterwards.
                        encryptedPin.clear();

                        if (callback != null) {
                            callback.onAuthenticationSucceeded(operation, 0, null);
                        }
                        else {
                            Log.d("yettie", "onAuthenticationFailed");
                        }
                    } catch (KSException ex) {
                        onAuthenticationError(ex.errorCode, ex.getMessage());
                    }
                    break;
                }

                // 클라우드 암호 검증
                case CMSSIGN: case BRIEFSIGN: case KOSCOMCMSSIGN: case KOSCOMBRIEFSIGN: case CMSSIGNHASH: case BRIEFSIGNHASH:
                case KOSCOMCMSSIGNHASH: case CMSSIGNHASHWITHSIGNINGTIME: case CMSSIGNWITHSIGNINGTIME: case MYDATASIGN:
                case GETRANDOM: case SELFUSERVERIFY: {
                    Runnable runnable = () -> {

                        if (callback != null) {
                            BioSharedPreferences bioSharedPreferences = BioSharedPreferences.getInstance();
                            callback.onAuthenticationSucceeded(operation, 0, bioSharedPreferences.getBio(id));
                        }
                        else {
                            Log.d("yettie", "onAuthenticationFailed");
                        }
                    };

                    Consumer<Exception> error = (e) -> {
                        // A rejected stored PIN removes this user's biometric registration and
                        // reports -5001; any other failure reports -5002 with the exception
                        // message.
                        if (e instanceof IncorrectPasscodeException) {
                            // 클라우드 암호가 변경됨, 클라우드 생체인증 삭제함
                            removeBioCloud(id);
                            int errorCode = -5001;
                            onAuthenticationError(errorCode, "등록된 PIN 번호가 변경되었습니다. 생체인증을 삭제합니다.");
                        } else {
                            int errorCode = -5002;
                            onAuthenticationError(errorCode, e.getMessage());
                        }
                    };

                    BioSharedPreferences bioSharedPreferences = BioSharedPreferences.getInstance();
                    // The stored PIN goes to the callback only through runnable, after checkPwd
                    // accepts it.
                    manager.checkPwd(id, bioSharedPreferences.getBio(id), runnable, error);
                    break;
                }
            }
        }
    }

    /**
     * True when BioSharedPreferences holds an entry for userDn.
     */
    public boolean isBio(String userDn)
    {
        BioSharedPreferences bioSharedPreferences = BioSharedPreferences.getInstance();
        return bioSharedPreferences.hasBio(userDn);
    }

    /**
     * Registers biometrics for userdn: checkPwd first validates the supplied PIN, and only its
     * success runnable fetches the key and prompts. Rejection reports -5001, other failures -5002.
     */
    public void addBioCloud(String userdn, ProtectedData encryptedPin) {
        // mBioErrorCode keeps the availability init found (no hardware, none enrolled).
        if (mBioErrorCode != ERRORCODE.ERROR_NO_HARDWARE.getErrorCode()
                && mBioErrorCode != ERRORCODE.ERROR_NO_ENROLLED_FINGERPRINT.getErrorCode()) {
            mBioErrorCode = 0;
        }
        operation = OPERATION.REGIST;
        id = userdn;
        this.encryptedPin = encryptedPin;

        Runnable runnable = () -> {
            // When cached authentication is still valid, the prompt is skipped and the cached
            // result replayed.
            if (needFingerprintAuth()) {
                // 암호화 키 가져오기, 생체인증 인증을 하여야지만 결과를 받을 수 있다
                Cipher cipher = getSecretKey(allowModifiedBiometric, userdn);
                if (cipher == null) {
                    String errorMessage = "생체 정보 초기화에 실패했습니다.";
                    // 기기 변경으로 판단됨
                    if (mBioErrorCode == ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode()) {
                        // 등록된 생체 인증 데이터 삭제
                        removeBioCloud(userdn);
                        errorMessage = "기기 내 생체 정보가 변경되어 등록된 생체 인증이 해제됩니다. 재등록 후 이용해주세요.";
                    }
                    onAuthenticationError(mBioErrorCode, errorMessage);
                }
                else {
                    // 생체인증 기능이 동작불가 상태임
                    if (mBioErrorCode != 0) {
                        String errorMessage = "생체 정보 초기화에 실패했습니다.";
                        // 손가락인증 등록이 안되어 있는 경우
                        if (mBioErrorCode == ERRORCODE.ERROR_NO_ENROLLED_FINGERPRINT.getErrorCode()) {
                            errorMessage = "등록된 생체 인증 정보가 없습니다.";
                        }
                        else if (mBioErrorCode == ERRORCODE.ERROR_NO_HARDWARE.getErrorCode()) {
                            errorMessage = "현재 생체 인증을 사용할 수 없습니다.";
                        }

                        onAuthenticationError(mBioErrorCode, errorMessage);
                    }
                    else {
                        // A set flag means getUserAuthenticate has already shown a prompt or
                        // credential screen, so a second prompt is not started.
                        if (authenticateRequire == false) {
                            biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
                        }
                    }
                }
            }
            // 생체 인증한 인증 정보가 일정시간 유효한 경우 바로 결과를 반환한다
            else {
                onAuthenticationSucceeded(bioResult);
            }
        };

        Consumer<Exception> error = (e) -> {
            if (e instanceof IncorrectPasscodeException) {
                int errorCode = -5001;
                onAuthenticationError(errorCode, "입력한 PIN 번호가 틀렸습니다.");
            } else {
                int errorCode = -5002;
                onAuthenticationError(errorCode, e.getMessage());
            }
        };

        manager.checkPwd(id, encryptedPin, runnable, error);
    }

    /**
     * Unlike the other entry points it resets mBioErrorCode to 0, so it checks availability again
     * itself and builds promptInfo if init returned before making it.
     */
    public void getBioCloud(String userDn, OPERATION operation) {
        mBioErrorCode = 0;
        this.operation = operation;
        id = userDn;

        // 새로 인증해야 하는 상태
        if (needFingerprintAuth()) {
            // 암호화 키 가져오기
            Cipher cipher = getSecretKey(allowModifiedBiometric, userDn);
            if (cipher == null) {
                String errorMessage = "생체 정보 초기화에 실패했습니다.";
                // 기기 변경으로 판단됨
                if (mBioErrorCode == ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode()) {
                    // 등록된 생체 인증 데이터 삭제
                    removeBioCloud(userDn);
                    errorMessage = "기기 내 생체 정보가 변경되어 등록된 생체 인증이 해제됩니다. 재등록 후 이용해주세요.";
                }
                onAuthenticationError(mBioErrorCode, errorMessage);
            }
            else {
                // 생체인증 기능이 동작불가 상태임
                BiometricManager biometricManager = BiometricManager.from(activity);
                int canEnroll = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
                switch (canEnroll) {
                    case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                        mBioErrorCode = ERRORCODE.ERROR_NO_HARDWARE.getErrorCode();
                        break;
                    case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                        mBioErrorCode = ERRORCODE.ERROR_NO_HARDWARE.getErrorCode();
                        break;
                    case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                        mBioErrorCode = ERRORCODE.ERROR_NO_ENROLLED_FINGERPRINT.getErrorCode();
                        break;
                }

                if (mBioErrorCode != 0) {
                    String errorMessage = "생체 정보 초기화에 실패했습니다.";
                    // 손가락인증 등록이 안되어 있는 경우
                    if (mBioErrorCode == ERRORCODE.ERROR_NO_ENROLLED_FINGERPRINT.getErrorCode()) {
                        errorMessage = "등록된 생체 인증 정보가 없습니다.";
                    }
                    else if (mBioErrorCode == ERRORCODE.ERROR_NO_HARDWARE.getErrorCode()) {
                        errorMessage = "현재 생체 인증을 사용할 수 없습니다.";
                    }

                    onAuthenticationError(mBioErrorCode, errorMessage);

                }
                else {
                    if (authenticateRequire == false) {
                        if (promptInfo == null) {
                            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                                    .setTitle("클라우드 인증서 생체 인증")
                                    .setSubtitle("생체 인증")
                                    .setNegativeButtonText("취소")
                                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                                    .build();
                        }
                        biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
                    }
                }
            }
        }
        // 생체 인증한 인증 정보가 일정시간 유효한 경우 바로 결과를 반환한다
        else {
            onAuthenticationSucceeded(bioResult);
        }
    }

    /**
     * Unlike getBioCloud, this always prompts and never replays a cached result. mBioErrorCode
     * keeps only the availability init found.
     */
    public void getBioCloudNonAuto(String userDn, OPERATION operation) {
        if (mBioErrorCode != ERRORCODE.ERROR_NO_HARDWARE.getErrorCode()
                && mBioErrorCode != ERRORCODE.ERROR_NO_ENROLLED_FINGERPRINT.getErrorCode()) {
            mBioErrorCode = 0;
        }
        this.operation = operation;
        id = userDn;

        // 암호화 키 가져오기
        Cipher cipher = getSecretKey(allowModifiedBiometric, userDn);
        if (cipher == null) {
            String errorMessage = "생체 정보 초기화에 실패했습니다.";
            // 기기 변경으로 판단됨
            if (mBioErrorCode == ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode()) {
                // 등록된 생체 인증 데이터 삭제
                removeBioCloud(userDn);
                errorMessage = "기기 내 생체 정보가 변경되어 등록된 생체 인증이 해제됩니다. 재등록 후 이용해주세요.";
            }
            onAuthenticationError(mBioErrorCode, errorMessage);
        }
        else {
            // 생체인증 기능이 동작불가 상태임
            if (mBioErrorCode != 0) {
                String errorMessage = "생체 정보 초기화에 실패했습니다.";
                // 손가락인증 등록이 안되어 있는 경우
                if (mBioErrorCode == ERRORCODE.ERROR_NO_ENROLLED_FINGERPRINT.getErrorCode()) {
                    errorMessage = "등록된 생체 인증 정보가 없습니다.";
                }
                else if (mBioErrorCode == ERRORCODE.ERROR_NO_HARDWARE.getErrorCode()) {
                    errorMessage = "현재 생체 인증을 사용할 수 없습니다.";
                }

                onAuthenticationError(mBioErrorCode, errorMessage);

            }
            else {
                if (authenticateRequire == false) {
                    biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
                }
            }
        }
    }

    /**
     * Deletes the stored PIN and clears the flag on matching certificates. Keystore aliases are
     * deleted only when the current code is the invalid-key code, and auto-auth is turned off,
     * which also drops any cached result.
     */
    public void removeBioCloud(String userDn) {
        BioSharedPreferences bioSharedPreferences = BioSharedPreferences.getInstance();
        bioSharedPreferences.removeBio(userDn);
        if (mBioErrorCode == ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode()) {
            removeSecretKey(allowModifiedBiometric, userDn);
        }
        setAutoAuth(false);

        for (KSCertificateExt cert : manager.certs) {
            if (cert.getId() == null) continue;

            if (cert.getId().equals(userDn)) {
                cert.setIsBio(false);
            }
        }
    }

    /**
     * Cancels only the biometric prompt; a device-credential screen started through the launcher
     * is not affected.
     */
    public void cancel() {
        biometricPrompt.cancelAuthentication();
    }

    // [주의] 생체인증 캐싱을 함부로 사용하면 서비스 이용자의 개인정보 유출의 위험이 있으니 반드시 주의하여 신중하게 사용해야 합니다.
    /* 지문인증 캐싱 설정 */
    public void setAutoAuth(boolean autoAuth) {
        // Enabling while already enabled keeps a live authentication; once it has expired it is
        // dropped and the interval is reset to 0. Turning auto-auth on from off requires a fresh
        // authentication, and disabling clears everything.
        if (autoAuth == true) {
            if (mAutoAuth == true) {
                if (mFingerprintAuthenticated == true) {
                    // 인증 유효시간 내이면 TTL을 갱신하지 않는다
                    long remainTime = getRemainTimeOfAutoAuthInterval();
                    // While time remains the call changes nothing, so repeated enabling cannot
                    // extend an authentication.
                    if (remainTime > 0) { return; }

                    // 기존 인증을 무효화하고 기존 인증을 유지하지 않는다.
                    mFingerprintAuthenticated = false;
                    mAutoAuthInterval = 0;
                }
            }
            else {
                mAutoAuth = true;
                mFingerprintAuthenticated = false;
            }
        }
        else {
            mAutoAuth = false;
            bioResult = null;
            mFingerprintAuthenticated = false;
            mAutoAuthInterval = 0;
        }
    }

    /* 지문인증 캐싱 유지 시간 설정 */
    /* autoAuthInterval [초] : 인증을 유지할 시간 (0~86400 초) */
    public void setAutoAuthInterval(int autoAuthInterval) {
        // Negative values are ignored, 0 disables caching, and values above 86400 are capped.
        // Raising the interval requires a new authentication, so a longer window is never applied
        // to an older one; lowering it keeps the current authentication. For example, going from
        // 300 to 600 forces a new prompt, while going from 300 to 100 keeps the authentication
        // until 100 s after it happened.
        if (autoAuthInterval < 0) { return; }

        if (autoAuthInterval == 0) {
            mAutoAuthInterval = 0;
            mFingerprintAuthenticated = false;
        }
        else {
            if (autoAuthInterval > 86400) { autoAuthInterval = 86400; }
            if (autoAuthInterval > mAutoAuthInterval) {
                mFingerprintAuthenticated = false;
            }

            mAutoAuthInterval = autoAuthInterval;
        }
    }

    /* 지문 인증 TTL의 남은 시간을 반환한다 [단위: 밀리초]. 유효시간 이내가 아닌 경우에는 -1이 반환된다. */
    public long getRemainTimeOfAutoAuthInterval() {
        // Returns milliseconds left in the window, or -1 when a prompt is needed. For example, an
        // interval of 300 with the last authentication 120000 ms ago gives 300000 - 120000 =
        // 180000. The product mAutoAuthInterval * 1000 is at most 86400000, which fits in an int.
        long currTime = System.currentTimeMillis();
        long remainTimeOfAutoAuthInterval = (currTime - mLastAuthTime);

        return (needFingerprintAuth() || remainTimeOfAutoAuthInterval <= 0) ?
                -1 : (mAutoAuthInterval * 1000) - remainTimeOfAutoAuthInterval;
    }

    /* 새로운 인증이 필요한 상태인지를 리턴한다 */
    private boolean needFingerprintAuth() {
        // Returns false only when authenticated, the interval is non-zero, a result is cached,
        // auto-auth is on and the window has not expired; every other case needs a new prompt.
        if (mFingerprintAuthenticated == false) {
            return true;
        }
        else {
            if (mAutoAuthInterval == 0) {
                return true;
            }

            if (bioResult == null) {
                return true;
            }

            if (mAutoAuth == true) {
                long currTime = System.currentTimeMillis();
                // For example, with an interval of 60, an authentication 60000 ms old or older
                // requires a new prompt, while one 59999 ms old is still replayed.
                if ((currTime - mLastAuthTime) >= (mAutoAuthInterval * 1000)) {
                    return true;
                }
            }
            else {
                return true;
            }
        }

        return false;
    }
}
