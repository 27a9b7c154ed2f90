/*
 * Takes a free-text message, adds a block of device and app details, and passes both to an email
 * app through a chooser. onCreate loads AppSettings from SettingsStore and wires the two buttons.
 * The send handler calls buildDeviceInfo, starts the chooser, writes the settings back and
 * dismisses the dialog. The rating given to the constructor appears only as the first line of the
 * details block.
 */
package app.dialogs;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.data.AppSettings;
import app.data.SettingsStore;

import b.b.k.k;

import com.deluxe.triller.video.downloader.R;

import java.util.Locale;
import java.util.Objects;

public class FeedbackDialog extends Dialog {

    public Context context;
    public AppSettings settings;
    public EditText messageField;
    /**
     * Printed on the first line of the details block: -1 when the one-argument constructor is
     * used, otherwise whatever the caller passes, such as RatingDialog.selectedRating().
     */
    public int rating;

    public TextView sendButton;
    public TextView dismissButton;

    public FeedbackDialog(Context context) {
        super(context);
        this.context = context;
        this.rating = -1;
    }

    public FeedbackDialog(Context context, int rating) {
        super(context);
        this.context = context;
        this.rating = rating;
    }

    /**
     * Builds a multi-line block that starts with [Info] and has one labelled line per fact; with
     * the one-argument constructor the first line is " Rate: -1", and with a rating of 3 it is "
     * Rate: 3".
     */
    public final String buildDeviceInfo() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();

        // getSystemService may return null. getMemoryInfo is then skipped, mi keeps the initial
        // values of a fresh MemoryInfo, and the RAM line still prints them.
        if (activityManager != null) {
            activityManager.getMemoryInfo(mi);
        }

        StringBuilder message = new StringBuilder();

        message.append("[Info]");
        message.append("\n Rate: ");
        message.append(rating);
        message.append("\n Device: ");
        message.append(Build.DEVICE);
        message.append(" (");
        message.append(Build.MODEL);
        message.append(")");
        message.append("\n OS API Level: ");
        message.append(Build.VERSION.SDK_INT);
        message.append("\n OS Version: ");
        message.append(System.getProperty("os.version"));
        message.append(" (");
        message.append(Build.VERSION.INCREMENTAL);
        message.append(")");
        message.append("\n RAM : ");
        // Available memory is printed first and total memory second, each passed through k.i_2.G.
        // The storage line joins k.i_2.H() and k.i_2.a0() with the same slash.
        message.append(k.i_2.G(mi.availMem));
        message.append("/");
        message.append(k.i_2.G(mi.totalMem));
        message.append("\n Storage : ");
        message.append(k.i_2.H());
        message.append("/");
        message.append(k.i_2.a0());
        message.append("\n App Version: 11 (2.1.13102021)");
        message.append("\n Locale: ");
        message.append(Locale.getDefault().toString());

        return message.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, so the no-title flag is set
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_feedback);
        // Width fills the screen and height follows the content; requireNonNull turns a missing
        // window into an immediate NullPointerException.
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The settings object is kept in a field so the send handler can save it back through the
        // same store.
        settings = SettingsStore.getInstance(context.getApplicationContext()).getSettings();

        sendButton = findViewById(R.id.send);
        dismissButton = findViewById(R.id.dismiss);
        messageField = findViewById(R.id.message);

        sendButton.setOnClickListener(view -> {
            String message = messageField.getText().toString();
            // An empty message returns early, so nothing is sent and the dialog stays open.
            if (message.isEmpty()) return;

            String text = message + "\n\n" + buildDeviceInfo();

            // The mailto: ACTION_SENDTO intent serves only as the selector, which limits the
            // handling apps to those that accept mailto:. The ACTION_SEND intent carries the
            // recipient, subject and body extras.
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback [Triller Downloader]");
            emailIntent.putExtra(Intent.EXTRA_TEXT, text);
            emailIntent.setSelector(selectorIntent);

            try {
                // If no activity can take the chooser, startActivity throws and a short toast is
                // shown; the settings are still saved and the dialog is still dismissed
                // afterwards.
                context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.feedback)));
            } catch (Exception e) {
                Toast.makeText(context, R.string.any_email_app, Toast.LENGTH_SHORT).show();
            }

            SettingsStore.getInstance(context.getApplicationContext()).saveSettings(settings);

            dismiss();
        });

        dismissButton.setOnClickListener(view -> {
            dismiss();
        });

    }


}
