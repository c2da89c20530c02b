/*
 * Login screen offering email/password, Google and Facebook sign-in, plus sign-up and
 * password-reset entry points. Both login routes end in a background task that passes the server
 * reply to handleLoginResponse, which stores the user in UserSession: EmailLoginTask for email,
 * and SocialLoginTask through loginWithProvider. For Google, the account picker (request code 1)
 * returns to onActivityResult, which sets authAccount and starts GoogleTokenTask. For Facebook,
 * FacebookLoginFragment uses statusCallback. passwordField and authAccount are package-visible
 * because those helper classes read or write them.
 */
package com.gardalor.android.linkifi.login;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import com.facebook.Session;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.AccountPicker;
import com.gardalor.android.framework.model.AuthResponse;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.signup.SignUpActivity;

import java.io.IOException;

public class LoginActivity extends ActionBarActivity {

    private TextView emailField;
    /**
     * Package-private so EmailLoginTask can show the server's 401 message on it.
     */
    TextView passwordField;
    private UserSession session;
    /**
     * Null until the account picker returns; GoogleTokenTask reads it to request the token.
     */
    String authAccount;
    /**
     * Built at field initialisation, so it exists before FacebookLoginFragment.onCreate asks for
     * it through getStatusCallback.
     */
    private Session.StatusCallback statusCallback = new FacebookSessionCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = UserSession.getInstance(this);
        setContentView(R.layout.login);
        emailField = (TextView) findViewById(R.id.emailAddress);
        passwordField = (TextView) findViewById(R.id.password);

        String email = session.getEmail();
        emailField.setText(email);
        // An email saved earlier, after a login or a password-reset request, moves focus straight
        // to the password field.
        if (StringUtils.isNotBlank(email))
            passwordField.requestFocus();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.logInWithGoogle).setOnClickListener(new GoogleLoginClickListener(this));
    }

    public void onGoogleLoginClick(View view) {
        // The picker is limited to Google accounts; request code 1 is the one onActivityResult
        // checks.
        startActivityForResult(AccountPicker.newChooseAccountIntent(null,
                null, new String[]{GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE},
                false, null, null, null, null), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            authAccount = data
                    .getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            startGoogleLogin();
        }
    }

    private void startGoogleLogin() {
        // Indeterminate and cancelable; GoogleTokenTask dismisses it when its result is delivered.
        ProgressDialog dialog = ProgressDialog.show(this,
                getString(R.string.task_loggingIn_inProgress), getString(R.string.progress_pleaseWait), true, true);

        new GoogleTokenTask(this, dialog).execute();
    }

    public void onLoginClick(View view) {
        boolean hasErrors = false;

        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();

        // Email uses isBlank and password uses isEmpty, so "   " is rejected as an email but
        // accepted as a password. Both checks run, so both errors can show at once.
        if (StringUtils.isBlank(email)) {
            emailField.setError(getString(R.string.error_emailBlank));
            hasErrors = true;
        }
        if (StringUtils.isEmpty(password)) {
            passwordField.setError(getString(R.string.error_passwordBlank));
            hasErrors = true;
        }

        if (!hasErrors)
            loginWithEmail(email, password);
    }

    private void loginWithEmail(String email, String password) {
        // The activity is passed twice, once as the LoginActivity the task calls back and once as
        // its Activity context; true is the finishOnSuccess flag.
        new EmailLoginTask(this, this, MowiApiClient.objectMapper, true).execute(email, password);
    }

    final void loginWithProvider(String provider, String token) {
        new SocialLoginTask(this, this, MowiApiClient.objectMapper, true).execute(provider, token);
    }

    /**
     * Called from the tasks' runInBackground, so it runs off the main thread. Only 201 Created is
     * accepted; a 200 OK, for example, throws "Unknown response to login: OK". A parse IOException
     * propagates to the calling task.
     */
    void handleLoginResponse(ResponseEntity<byte[]> response) throws IOException {
        HttpStatus status = response.getStatusCode();

        if (status != HttpStatus.CREATED)
            throw new RuntimeException("Unknown response to login: " + status.getReasonPhrase());

        AuthResponse auth = MowiApiClient.objectMapper.readValue(response.getBody(), AuthResponse.class);

        // saveUser also posts a LoginEvent.
        session.saveUser(auth);
    }

    public void onSignUpClick(View view) {
        startActivity(new Intent(this, SignUpActivity.class));
    }

    public void onForgotPasswordClick(View view) {
        CharSequence email = emailField.getText();
        String emailString = email.toString();
        // The email is saved before the dialog opens, so it is prefilled on the next visit even if
        // the user picks "no".
        if (StringUtils.isBlank(email)) {
            emailField.setError(getString(R.string.error_emailBlank));
        } else {
            session.setEmail(emailString);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.alert_title_resetPassword)
                    .setMessage(getString(R.string.alert_message_resetPassword, email))
                    .setPositiveButton(android.R.string.yes, new ResetPasswordDialogListener(this, emailString))
                    .setNegativeButton(android.R.string.no, new CancelDialogListener(this))
                    .show();
        }
    }

    /**
     * Returns the server's text only when the body is a JSON object with a textual "error" field.
     * For example, {"error":"Bad password"} gives "Bad password", while {"error":42}, [] or a null
     * body give the wrong-credentials string. Malformed JSON throws IOException from readTree.
     */
    CharSequence parseErrorMessage(String json) throws IOException {
        CharSequence message;

        if (json == null)
            message = wrongCredentialsMessage();
        else {
            JsonNode response = MowiApiClient.objectMapper.readTree(json);
            if (!response.isObject())
                message = wrongCredentialsMessage();
            else if (!response.has("error"))
                message = wrongCredentialsMessage();
            else {
                JsonNode errorNode = response.get("error");
                if (!errorNode.isTextual())
                    message = wrongCredentialsMessage();
                else
                    message = errorNode.textValue();
            }
        }

        return message;
    }

    private String wrongCredentialsMessage() {
        return getString(R.string.error_wrongCredentials);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * Read by FacebookLoginFragment when it builds its UiLifecycleHelper.
     */
    public Session.StatusCallback getStatusCallback() {
        return statusCallback;
    }
}
