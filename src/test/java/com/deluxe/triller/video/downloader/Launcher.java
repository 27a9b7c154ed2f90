/*
 * A command-line entry that runs its single Robolectric test through JUnitCore and exits 0 on
 * success, 1 otherwise. start builds MainActivity and prints and dismisses every dialog shown at
 * launch. It then optionally pastes and downloads a link, and prints the visible text of the main
 * screen through print's recursive walk.
 */
package com.deluxe.triller.video.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in its host, Robolectric, and prints what the main screen shows. With a link as
 * argument (and -Dapi.base.url pointing at the backend), it downloads it first.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static void main(String[] args) {
        // A property, since the test runs in Robolectric's own class loader.
        if (args.length > 0) System.setProperty("launcher.link", args[0]);
        Result result = new JUnitCore().run(Launcher.class);
        // Failure traces go to stderr so they stay apart from the printed screen.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lists every dialog shown so far, such as the store ad from onCreate; dismissing them
        // clears the screen before the link is used.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("Dialog " + dialog.getClass().getSimpleName() + ":");
            print(dialog.getWindow().getDecorView(), "  ");
            dialog.dismiss();
        }
        String link = System.getProperty("launcher.link", "");
        if (!link.isEmpty()) {
            activity.linkField.setText(link);
            activity.findViewById(R.id.download).performClick();
            // Polls up to 100 times at 50 ms, about 5 s, stopping once the dashboard's list has an
            // entry; a failed download leaves it empty and runs out the time.
            for (int i = 0; i < 100 && activity.dashboard.videos.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // A final idle runs anything still posted, such as the failure toast.
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.getLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("Main screen:");
        print(activity.getWindow().getDecorView(), "  ");
    }

    static void print(View view, String indent) {
        // A view that is not visible skips its whole subtree, so only what is on screen prints.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText is tested first because it is also a TextView; it prints as [hint: text] even
        // when empty.
        if (view instanceof EditText) {
            System.out.println(indent + "[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
