// The app's host here (a stand-in for the device): starts the app as the launcher would, under
// Robolectric, with the storage and phone permissions granted, the network up and the settings
// address pointed at the stand-in server on -Dserver.port; then follows the activities the app
// starts and prints the screen reached after the splash. With -Dlogin.user and -Dlogin.password it
// also types them into a login screen and presses Login, printing the screen that follows.
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrilia.meetingapp.AppController;
import com.zalrilia.meetingapp.LoginActivity;
import com.zalrilia.meetingapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        AppController.AppSettingsLink = "http://127.0.0.1:" + System.getProperty("server.port", "8089") + "/api/";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = next(Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get());
        print(screen);
        String user = System.getProperty("login.user");
        if (user != null && screen instanceof LoginActivity) {
            ((EditText) screen.findViewById(R.id.input_email)).setText(user);
            ((EditText) screen.findViewById(R.id.input_password)).setText(System.getProperty("login.password", ""));
            screen.findViewById(R.id.btn_login).performClick();
            print(next(screen));
        }
    }

    /** Runs the app until it starts another activity, starts that one and lets it load. */
    private static Activity next(Activity current) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (shadowOf(current).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > end) {
                print(current);
                throw new AssertionError("The app stayed on " + current.getClass().getSimpleName());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Intent intent = shadowOf(current).getNextStartedActivity();
        Activity started = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return started;
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName()
                + (activity.getTitle() == null ? "" : " - " + activity.getTitle()));
        texts(activity.getWindow().getDecorView(), "  ");
    }

    private static void texts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty()) {
                System.out.println(indent + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
