/*
 * Signs the admin in with email and password through FirebaseAuth. onCreate loads the layout,
 * takes the auth instance and both fields, and wires the Login button to login(). login() checks
 * the fields in order, shakes and flags the first blank one and stops there; otherwise it passes
 * both to signInWithEmailAndPassword. The sign-in finishes asynchronously, and its callback either
 * starts Home_Fragment_Admin or shows a toast.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv.admin_login_panel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvovio.khulasatunnahv.khulasatunnahv.R;
import com.syvovio.khulasatunnahv.khulasatunnahv.admin_fragment_home.Home_Fragment_Admin;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * The admin's sign-in. A blank field is refused; a successful sign-in opens Home_Fragment_Admin.
 */
public class Login_Activity extends AppCompatActivity {

    /**
     * Assigned in onCreate; login() reads them and can only be reached through the button wired
     * there.
     */
    EditText etEmail, etPassword;
    FirebaseAuth firebaseAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        firebaseAuth = FirebaseAuth.getInstance();
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);

        Button btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Trimmed, so a field holding only spaces counts as blank; the password is trimmed the
        // same way, so leading or trailing spaces never reach the sign-in.
        String email = etEmail.getText().toString().trim();
        // Email is checked first and returns early, so with both fields blank only the email field
        // is shaken and flagged.
        if (TextUtils.isEmpty(email)) {
            etEmail.startAnimation(shakeError());
            etEmail.setError("This fields can't be blank");
            return;
        }

        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            etPassword.startAnimation(shakeError());
            etPassword.setError("This fields can't be blank");
            return;
        }

        // The listener is registered with this activity, so the Tasks API drops it if the activity
        // stops before the sign-in completes.
        firebaseAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // This activity is not finished, so Back from the admin home returns
                            // to the login screen.
                            startActivity(new Intent(Login_Activity.this, Home_Fragment_Admin.class));
                        } else {
                            Toast.makeText(Login_Activity.this, "Login failed", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    //method to shake the EditText if it is containing nothing
    public TranslateAnimation shakeError() {
        // The view moves between -10 and +10 pixels horizontally: CycleInterpolator(7) runs seven
        // sine cycles over the 500 ms, and both y offsets are 0.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
}
