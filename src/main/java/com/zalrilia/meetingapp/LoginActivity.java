/*
 * Checks the typed user name and password and posts them through ServerCalls.LogIn. On success it
 * stores the token, the credentials, the user id, the full name and the JSON role list in
 * SharedPref, sets the role list on AppController, and replaces itself with MainActivity. Each
 * failure path re-enables the login button and shows a toast.
 */
package com.zalrilia.meetingapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zalrilia.meetingapp.Models.LoginRequest;
import com.zalrilia.meetingapp.Models.LoginResponse;
import com.zalrilia.meetingapp.databinding.ActivityLoginBinding;
import com.zalrilia.meetingapp.utils.ServerCalls;

public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnLogin.setOnClickListener(v -> Login());
    }

    void Login() {
        // Only the user name is trimmed; the password is sent exactly as typed, spaces included.
        String userName = binding.inputEmail.getText().toString().trim();
        String password = binding.inputPassword.getText().toString();
        if (userName.isEmpty()) {
            Toast.makeText(this, "Please enter user name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.isEmpty()) {
            Toast.makeText(this, "Please enter password", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled until the server answers, so a second tap sends nothing.
        binding.btnLogin.setEnabled(false);
        LoginRequest request = new LoginRequest();
        request.setUserName(userName);
        request.setPassword(password);
        ServerCalls.getInstance().LogIn(request, new ServerCalls.OnLoginResult() {
            @Override
            public void onLoggedIn(LoginResponse loginResponse) {
                // Roles are stored as Gson JSON text. They are the same list the next line keeps
                // in memory for checkRole.
                new SharedPref(getApplicationContext()).SaveCredentials(loginResponse.getToken(), userName, password, loginResponse.getUser().getId(), loginResponse.getUser().getFullName(), new Gson().toJson(loginResponse.getUserrole()));
                AppController.getInstance().UserRole = loginResponse.getUserrole();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // finish takes login off the task, so back from MainActivity does not return here.
                finish();
            }

            @Override
            public void onLoginFailed() {
                binding.btnLogin.setEnabled(true);
                Toast.makeText(LoginActivity.this, "Wrong user name or password", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFailed(int error, String message) {
                binding.btnLogin.setEnabled(true);
                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
