/*
 * Sign-up screen: onSignUpClick checks only that the password and its confirmation match, then
 * builds a SignUpRequest from the text fields and runs a SignUpTask with it. The email, nickname
 * and password views are package-visible so SignUpTask can show server field errors on them.
 */
package com.gardalor.android.linkifi.signup;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;

public class SignUpActivity extends ActionBarActivity {

    TextView emailView;
    TextView nicknameView;
    TextView passwordView;
    private TextView passwordConfirmationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        emailView = (TextView) findViewById(R.id.emailAddress);
        nicknameView = (TextView) findViewById(R.id.nickname);
        passwordView = (TextView) findViewById(R.id.password);
        passwordConfirmationView = (TextView) findViewById(R.id.passwordConfirmation);
    }

    public void onSignUpClick(View view) {
        String email = emailView.getText().toString();
        String password = passwordView.getText().toString();
        boolean error = false;
        String passwordConfirmation = passwordConfirmationView.getText().toString();
        // On mismatch the error appears on the confirmation field and no request is sent; nothing
        // else is checked here, so empty fields go to the server as empty strings.
        if (!password.equals(passwordConfirmation)) {
            error = true;
            passwordConfirmationView.setError(getString(R.string.error_passwordsShouldMatch));
        }
        if (!error) {
            SignUpRequest request = new SignUpRequest();
            request.nickname = nicknameView.getText().toString();
            request.email = email;
            request.password = password;
            // The activity is both the field-error target and the task owner; true is the
            // finishOnSuccess flag handed to the task's base class.
            SignUpTask task = new SignUpTask(this, this, MowiApiClient.objectMapper, true);
            task.execute(request);
        }
    }
}
