/*
 * Shows a full-width, title-less dialog with a banner image and turns a tap anywhere on its root
 * view into a link to another app's store page. The banner drawable goes through c_2's call chain
 * with the ads_banner view as its target.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import c.b.a.c_2;

import com.deluxe.triller.video.downloader.R;

import java.util.Objects;

public class StoreAdDialog extends Dialog {

    public Activity activity;


    public StoreAdDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ss_ad);
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background lets the layout's own shape show in place of the default
        // dialog background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        c_2.e(getContext())
                .m(R.drawable.tt_banner)
                .D(findViewById(R.id.ads_banner));

        findViewById(R.id.root).setOnClickListener(view -> {
            // If startActivity fails, the error is only logged; the tap never dismisses the
            // dialog.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.deluxe.download.tiktok.video.downloader"))
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
