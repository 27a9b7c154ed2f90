/*
 * Asks the user to pick one of five rating views, then sends the fifth choice to the app's store
 * page and any other choice to FeedbackDialog. onCreate shrinks the five options to zero scale and
 * schedules bounceIn for each at staggered delays. Taps go through selectOption, which tracks
 * selectedOption and updates the message. The dismiss button calls onSubmit, which sets and saves
 * rateRequest in AppSettings and then dismisses. closeAppOnDismiss decides whether a dismissal
 * also finishes the activity, and onSubmit clears it first.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import app.data.AppSettings;
import app.data.SettingsStore;

import com.deluxe.triller.video.downloader.R;

import java.util.Objects;

public class RatingDialog extends Dialog {

    public Activity activity;
    public TextView messageView;
    public AppSettings settings;
    public TextView dismissButton;
    /**
     * When true, any dismissal that does not go through onSubmit, such as a cancel, finishes the
     * host activity.
     */
    public boolean closeAppOnDismiss;
    /**
     * Null until the first tap; after that it is always one of the five option views.
     */
    public View selectedOption;

    public RatingDialog(Activity activity, boolean closeAppOnDismiss) {
        super(activity);
        this.activity = activity;
        this.closeAppOnDismiss = closeAppOnDismiss;
    }

    public View ratingOption1;
    public View ratingOption2;
    public View ratingOption3;
    public View ratingOption4;
    public View ratingOption5;


    /**
     * Animates the view from its current scale to 1 over 800 ms with a bounce. It does nothing
     * once the activity is null or finishing, which covers delayed posts that fire after the
     * screen is closing.
     */
    public final void bounceIn(View view) {
        if (activity == null) return;
        if (activity.isFinishing()) return;
        view.animate()
                .setDuration(800)
                .scaleY(1)
                .scaleX(1)
                .setInterpolator(new BounceInterpolator())
                .start();
    }

    public final void selectOption(View option) {
        // The previous choice returns to normal size, so only one option is ever enlarged; tapping
        // option 2 and then option 4 leaves 2 at 1.0 and 4 at 1.4.
        if (selectedOption != null) {
            selectedOption.setScaleX(1f);
            selectedOption.setScaleY(1f);
        }

        selectedOption = option;

        selectedOption.setScaleX(1.4f);
        selectedOption.setScaleY(1.4f);

        // A selection exists from this point on, so the submit button is enabled.
        dismissButton.setEnabled(true);


        // Only the fifth option gets the good message; options 1 to 4 share the other text.
        if (option == ratingOption5) {
            messageView.setText(R.string.reating_message_good);
        } else {
            messageView.setText(R.string.reating_message_sample);
        }
    }


    /**
     * Maps the selected view to 1 to 5 by identity; returns -1 when nothing is selected or the
     * view is none of the five.
     */
    public final int selectedRating() {
        if (selectedOption == null) return -1;

        if (selectedOption == ratingOption1) return 1;
        if (selectedOption == ratingOption2) return 2;
        if (selectedOption == ratingOption3) return 3;
        if (selectedOption == ratingOption4) return 4;
        if (selectedOption == ratingOption5) return 5;

        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating);
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        settings = SettingsStore.getInstance(activity.getApplicationContext()).getSettings();

        messageView = findViewById(R.id.message);
        dismissButton = findViewById(R.id.dismiss);
        ratingOption1 = findViewById(R.id.e1);
        ratingOption2 = findViewById(R.id.e2);
        ratingOption3 = findViewById(R.id.e3);
        ratingOption4 = findViewById(R.id.e4);
        ratingOption5 = findViewById(R.id.e5);


        // All five start at zero scale, so they cannot be seen until bounceIn grows them to full
        // size.
        ratingOption1.setScaleX(0f);
        ratingOption1.setScaleY(0f);
        ratingOption2.setScaleX(0f);
        ratingOption2.setScaleY(0f);
        ratingOption3.setScaleX(0f);
        ratingOption3.setScaleY(0f);
        ratingOption4.setScaleX(0f);
        ratingOption4.setScaleY(0f);
        ratingOption5.setScaleX(0f);
        ratingOption5.setScaleY(0f);


        ratingOption1.setOnClickListener(view -> {
            selectOption(ratingOption1);
        });

        ratingOption2.setOnClickListener(view -> {
            selectOption(ratingOption2);
        });

        ratingOption3.setOnClickListener(view -> {
            selectOption(ratingOption3);
        });

        ratingOption4.setOnClickListener(view -> {
            selectOption(ratingOption4);
        });

        ratingOption5.setOnClickListener(view -> {
            selectOption(ratingOption5);
        });

        // Handlers bound to the calling thread's looper fire at 700, 900, 1100, 1300 and 1500 ms,
        // 200 ms apart, so option 1 appears first and option 5 last; with 800 ms per animation,
        // the last one ends 2300 ms after onCreate.
        new Handler().postDelayed(() -> {
            bounceIn(ratingOption1);
        }, 700);

        new Handler().postDelayed(() -> {
            bounceIn(ratingOption2);
        }, 900);

        new Handler().postDelayed(() -> {
            bounceIn(ratingOption3);
        }, 1100);

        new Handler().postDelayed(() -> {
            bounceIn(ratingOption4);
        }, 1300);

        new Handler().postDelayed(() -> {
            bounceIn(ratingOption5);
        }, 1500);

        // the dismiss button submits the rating
        dismissButton.setOnClickListener(this::onSubmit);

        // Finishes the activity while closeAppOnDismiss is still set. onSubmit clears the flag
        // before dismissing, so only dismissals that skip onSubmit close the app.
        setOnDismissListener(dialog -> {
            if (closeAppOnDismiss) {
                activity.finish();
            } else {
                dismiss();
            }
        });
    }

    public void onSubmit(View view) {
        // Tapping submit with nothing selected does nothing and leaves the dialog open.
        if (selectedOption == null) return;

        // Cleared before dismiss() so the dismiss listener does not finish the activity after a
        // submit.
        closeAppOnDismiss = false;


        // The fifth option opens the store page through the market: scheme and falls back to the
        // https page when that throws. Options 1 to 4 open FeedbackDialog with their number;
        // option 2, for example, puts " Rate: 2" in the email.
        if (selectedOption == ratingOption5) {
            final String appPackageName = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (Exception anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else {
            new FeedbackDialog(getContext(), selectedRating()).show();
        }

        // rateRequest is set and saved on both paths, after the store page or the feedback dialog
        // has been started.
        settings.rateRequest = true;
        SettingsStore.getInstance(activity.getApplicationContext()).saveSettings(settings);

        dismiss();
    }
}
