/*
 * Starts a Facebook login as soon as it is created and closes itself with the outcome, showing no
 * content of its own. onCreate registers a callback with the shared LoginManager and then starts
 * the login. The SDK sends its answer through onActivityResult, which passes it to
 * callbackManager. The callback then shows a toast and sets RESULT_OK on success or
 * RESULT_CANCELED on cancel or error before calling finish.
 */
package com.evladex.herosw.mtsmainframe.etc;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import unnamed.StringDecoder;

public class FacebookAuthActivity extends AppCompatActivity {
    public CallbackManager callbackManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The manager must be created and registered before the login starts, because the login
        // result comes back through it.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Toast.makeText(FacebookAuthActivity.this, StringDecoder.decode(1865284648, -1591183079, -1714349241, -747689776, new byte[]{}, false), Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(FacebookAuthActivity.this, StringDecoder.decode(630149718, 1234279144, new byte[]{}, -1137897899, -375014713, false), Toast.LENGTH_SHORT).show();
                        setResult(RESULT_CANCELED);
                        finish();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Toast.makeText(FacebookAuthActivity.this, StringDecoder.decode(1747163416, 751834340, new byte[]{}, false), Toast.LENGTH_SHORT).show();
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });

        // Starts the login with the given list of read permissions; the outcome reaches the
        // callback above only through onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(new String[]{}));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This forwarding is how the SDK routes the login result to the callback registered in
        // onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
