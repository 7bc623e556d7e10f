/*
 * Holds app-wide state, both as statics and as fields of the single Application instance. onCreate
 * publishes that instance through getInstance and then starts ActiveAndroid before any screen
 * runs. Screens read and write the contacts-tier statics, and the stored role list feeds
 * checkRole. PopupDialog builds the shared result dialog: it inflates the layout, fills title,
 * message and animation, and wires both buttons through popupButton before calling show.
 */
package com.zalrilia.meetingapp;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.activeandroid.ActiveAndroid;
import com.zalrilia.meetingapp.databinding.GenericPopupLayoutBinding;

import java.util.List;

/**
 * The app's Application: shared settings and state, and the result popup every screen uses.
 */
public class AppController extends Application {
    /**
     * The API base that AppStatus/GetAppSettings hands back; HttpClient.getHttpService() uses it.
     */
    public static String Link;
    /**
     * The address of the app settings service that HttpClient.getHttpAppService() calls. A run
     * points it at its own server.
     */
    public static String AppSettingsLink = "https://apps.example/api/";
    /**
     * The contacts tier on screen (0 companies, 1 departments, 2 categories, 3 contacts), the
     * item whose children the next tier shows, and the type asked for.
     */
    public static int ContactScreenCount = 0;
    /**
     * Set by whichever screen opens the next tier; MainActivity resets it to null before it opens
     * the contacts list.
     */
    public static String ContactId;
    public static String ContactType;

    /**
     * Stays null until onCreate runs, so getInstance returns null before the Application exists.
     */
    private static AppController instance;

    /**
     * The logged-in user's role names.
     */
    public List<String> UserRole;
    /**
     * True until a disconnect is reported.
     */
    public boolean hasInternetAccess = true;

    public interface OnPopupResult {
        void onPositive();

        void onNegative();
    }

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so everything that runs after Application.onCreate can reach
        // getInstance, such as ServerCalls reading the token.
        instance = this;
        ActiveAndroid.initialize(this);
    }

    /**
     * True for a user with the Admin role.
     */
    public boolean checkRole() {
        // UserRole is null until login fills it, so a user with no role list counts as non-admin.
        // List.contains compares with equals, so the match is exact and case-sensitive.
        return UserRole != null && UserRole.contains("Admin");
    }

    /**
     * Shows title, message and the named Lottie asset, with the title and buttons in color and the
     * button text in textColor. A button whose text is "-" is hidden; either button closes the
     * dialog and then reports to result.
     */
    public void PopupDialog(Context context, LayoutInflater inflater, String title, String message, String positiveText,
                            String negativeText, String animation, int color, int textColor, boolean cancelable,
                            OnPopupResult result) {
        GenericPopupLayoutBinding binding = GenericPopupLayoutBinding.inflate(inflater);
        // cancelable decides whether back or an outside tap can close the dialog. Such a close
        // calls neither callback.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(cancelable).create();
        binding.title.setText(title);
        binding.title.setTextColor(color);
        binding.detail.setText(message);
        binding.animation.setAnimation(animation);
        binding.animation.playAnimation();
        // result is read through bound method references here, so it must not be null, even when
        // both buttons are hidden.
        popupButton(binding.Positive, positiveText, color, textColor, dialog, result::onPositive);
        popupButton(binding.Negative, negativeText, color, textColor, dialog, result::onNegative);
        dialog.show();
    }

    private void popupButton(AppCompatButton button, String text, int color, int textColor, AlertDialog dialog, Runnable action) {
        if ("-".equals(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setSupportBackgroundTintList(ColorStateList.valueOf(color));
        button.setTextColor(textColor);
        button.setOnClickListener(v -> {
            // The dialog is dismissed before the action runs, so a callback that opens another
            // popup or finishes the activity does so after this dialog is gone.
            dialog.dismiss();
            action.run();
        });
    }
}
