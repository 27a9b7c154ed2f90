/*
 * Menu screen whose rows each get one click action: open help or info, share the app text through
 * a plain-text send intent, show the rating or feedback dialog, or open a fixed store listing URL.
 * A banner drawable is also loaded into ads_banner when the fragment has a context.
 */
package app.downloader.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.glide.BaseFragment;
import app.dialogs.FeedbackDialog;
import app.dialogs.RatingDialog;

import com.deluxe.triller.video.downloader.R;
import com.deluxe.triller.video.downloader.ui.HelpActivity;
import com.deluxe.triller.video.downloader.ui.InfoActivity;

public class NotificationsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);

        root.findViewById(R.id.menu_help).setOnClickListener((view) -> startActivity(new Intent(k(), HelpActivity.class)));
        root.findViewById(R.id.menu_share).setOnClickListener((view) -> {
            String shareMessage = getString(R.string.share_app_string);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // The share intent is started directly without a chooser, unlike the video share in
            // DashboardFragment.
            startActivity(shareIntent);
        });

        root.findViewById(R.id.menu_rate).setOnClickListener((view) -> {
            // The dialogs are built on the host activity, so the click is ignored while g() is
            // null.
            if (g() == null) return;

            RatingDialog dialog = new RatingDialog(g(), false);
            dialog.show();
        });

        root.findViewById(R.id.menu_feedback).setOnClickListener((view) -> {
            if (g() == null) return;

            FeedbackDialog feedbackDialog = new FeedbackDialog(g());
            feedbackDialog.show();
        });

        root.findViewById(R.id.menu_info).setOnClickListener((view) -> startActivity(new Intent(k(), InfoActivity.class)));
        root.findViewById(R.id.ads_status_saver).setOnClickListener((view) -> {
            // A failure to open the store URL is caught and printed, so the click then does
            // nothing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The banner drawable is loaded only when a context is present; without one the view keeps
        // its layout content.
        if (k() != null) {
            c.b.a.c_2.e(k()).m(R.drawable.ss_banner).D(root.findViewById(R.id.ads_banner));
        }

        return root;
    }
}
