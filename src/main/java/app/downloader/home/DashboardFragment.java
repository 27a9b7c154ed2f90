/*
 * Shows saved videos in a list, a banner ad with an animated loading placeholder, and a per-video
 * menu. onCreateView builds the views and an adapter over the list videos and starts the ad load.
 * H rereads the videos from VideoStore on a background thread and refills the same list on the
 * main thread; C releases the ad view. A tap opens VideoMenuSheet, whose action id goes to
 * handleMenuAction; delete removes the entry from the store, the file from storage and the item
 * from the shown list.
 */
package app.downloader.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.glide.AppUtils;
import app.ads.glide.BaseFragment;
import app.data.VideoStore;
import app.dialogs.VideoMenuSheet;
import app.player.list.VideoListAdapter;

import b.b.k.g_2;
import b.i.e.a_2;
import b.i.e.b_2;

import c.d.b.c.a.e_2;
import c.d.b.c.a.f_2;
import c.d.b.c.a.h_2;

import com.deluxe.triller.video.downloader.R;
import com.deluxe.triller.video.downloader.models.VideoData;
import com.deluxe.triller.video.downloader.ui.HelpActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends BaseFragment {

    public VideoListAdapter adapter;
    public List<VideoData> videos;
    public View emptyView;
    public RecyclerView recyclerView;
    public h_2 adView;

    public View adPlaceholder;
    public View adLoadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // With no context the bare layout is returned and every field stays null, so later
        // callbacks such as updateEmptyState must not run against it.
        if (k() == null) return root;

        emptyView = root.findViewById(R.id.empty_view);
        recyclerView = root.findViewById(R.id.rv);
        adLoadingView = root.findViewById(R.id.ad_placeholder_loading);
        adPlaceholder = root.findViewById(R.id.ad_placeholder);

        root.findViewById(R.id.empty_btn).setOnClickListener((view) -> {
            startActivity(new Intent(k(), HelpActivity.class));
        });

        // This one list object is shared with the adapter; H and deleteVideo change it in place
        // instead of replacing it, so the adapter sees every change.
        videos = new ArrayList<>();
        adapter = new VideoListAdapter(this, videos);
        recyclerView.setLayoutManager(new LinearLayoutManager(k()));
        recyclerView.setAdapter(adapter);
        adapter.listener = this::showVideoMenu;

        if (k() != null) {
            FrameLayout adContainer = root.findViewById(R.id.adContainerView);
            adView = new h_2(k().getApplicationContext());
            adView.setAdUnitId(getString(R.string.BAN_1));
            adContainer.addView(adView);
            e_2 adRequest = new e_2(new e_2.a_2());
            f_2 adSize = getAdSize();
            // The ad is sized, animated and loaded only when getAdSize returns a size; otherwise
            // the view is added but never loaded and the placeholder keeps showing.
            if (adSize != null) {
                adView.setAdSize(adSize);
                Animation anim = AnimationUtils.loadAnimation(g(), R.anim.alarm);
                adLoadingView.startAnimation(anim);
                adView.setAdListener(new AdPlaceholderListener(this));
                adView.b(adRequest);
            }
        }

        return root;
    }

    /**
     * Returns null while the fragment has no activity, which makes onCreateView skip loading the
     * ad.
     */
    private f_2 getAdSize() {
        if (g() == null) return null;

        // Screen width in dp is used as the ad width.
        Display display = g().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives the width in dp, truncated, e.g. 1080 px at density 2.75
        // gives 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);

        return f_2.a(g(), adWidth);

    }

    @Override
    public void C() {
        // The listener is detached before a() is called and the field is set to null, so a
        // repeated C() skips this block.
        if (adView != null) {
            adView.setAdListener(null);
            adView.a();
            adView = null;
        }
        super.C();
    }

    @Override
    public void H() {
        super.H();
        // A new thread runs on every H() call and only reads the store; the list that the adapter
        // reads is refilled on the main thread, posted back through recyclerView.
        Thread videoScanner = new Thread(() -> {
            if (k() == null) return;

            VideoStore videoStore = VideoStore.getInstance(k().getApplicationContext());
            List<VideoData> storedVideos = videoStore.getVideos();
            // The context is checked again after the store read, since the fragment can lose its
            // host while getVideos runs; then nothing is posted.
            if (k() == null) return;
            // Posting through recyclerView moves the list update onto the main thread, where the
            // adapter reads videos.
            recyclerView.post(() -> {
                videos.clear();
                videos.addAll(storedVideos);
                updateEmptyState();
            });
        });
        videoScanner.start();
    }

    public void updateEmptyState() {
        // The adapter is refreshed on every call, and the empty view is visible exactly when the
        // list has no items.
        adapter.notifyDataSetChanged();
        if (videos.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void deleteVideo(VideoData video, DialogInterface dialog, int which) {
        VideoStore store = VideoStore.getInstance(k().getApplicationContext());
        if (video != null) {
            List<VideoData> stored = store.getVideos();
            VideoData match = null;
            // The first stored entry with the same id is removed; the list is saved back even when
            // no entry matched.
            for (VideoData item : stored) {
                if (item.getId() == video.getId()) {
                    match = item;
                    break;
                }
            }
            if (match != null) {
                stored.remove(match);
            }
            store.saveVideos(stored);
        }
        Context context = k();
        String path = video.getLocalPath();
        try {
            File f = new File(path);
            // Deletion is tried up to three ways, each only if the file still exists: the path as
            // given, its canonical form, then a file of the same name in the app's private files.
            f.delete();
            if (f.exists()) {
                f.getCanonicalFile().delete();
                if (f.exists()) {
                    context.deleteFile(f.getName());
                }
            }
            // The scan broadcast for the path lets the media index notice that the file is gone.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The shown list is updated directly rather than reloaded from the store, and here the
        // empty view is only ever switched to visible.
        videos.remove(video);
        adapter.notifyDataSetChanged();
        if (videos.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    // Action ids: 10 share, 11 open in browser, 12 delete.
    public void handleMenuAction(VideoData video, int actionId) {
        // Any action id other than 10, 11 or 12 matches no case and does nothing.
        switch (actionId) {
            case 12: {
                g_2.a_2 builder = new g_2.a_2(k(), R.style.MyDialogTheme);

                // The confirmation text is wrapped in a white font tag and turned into styled text
                // by AppUtils.fromHtml.
                builder.a.h = AppUtils.fromHtml("<font color='#FFFFFF'>" + k().getString(R.string.delete_video_confirm) + "</font>");
                builder.c(R.string.delete, (dialog, which) -> {
                    deleteVideo(video, dialog, which);
                });
                builder.b(R.string.dismiss, null);
                g_2 dialog = builder.a();
                // Button colors are applied in the show listener, which runs once dialog.show()
                // below displays the dialog: gray for the negative button, the accent color for
                // the positive one.
                dialog.setOnShowListener((dlg) -> {
                    Button neg = dialog.d(g_2.BUTTON_NEGATIVE);
                    Button pos = dialog.d(g_2.BUTTON_POSITIVE);
                    neg.setTextColor(Color.GRAY);
                    pos.setTextColor(a_2.c(k(), R.color.colorAccent));
                });
                dialog.show();
                break;
            }
            case 10: {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("video/*");
                // Read permission is granted so the receiving app can open the file URI attached
                // below.
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // The authority is the package name plus ".provider", e.g. a package
                // com.example.app gives com.example.app.provider.
                Uri uri = b_2.b(k(), k().getApplicationContext().getPackageName() + ".provider", new File(video.getLocalPath()));
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

                sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_string));
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));
                break;
            }
            case 11: {
                // Any failure to start the viewer, such as no app able to open the URL, is caught
                // and only printed.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public void showVideoMenu(VideoData video) {
        // The lambda captures the chosen video, so the sheet only has to report the action id.
        VideoMenuSheet.ActionListener actionListener = actionId -> handleMenuAction(video, actionId);

        VideoMenuSheet sheet = new VideoMenuSheet(null, actionListener);
        sheet.show(j(), sheet.getTag());
    }
}
