/*
 * Main screen: tab buttons swap the two reused fragments into one container, and the download
 * button passes the trimmed link to download. download fetches metadata, copies the file and
 * updates the store on a worker thread through ApiClient's Retrofit instance. It then moves to the
 * UI thread to scan the file, call into the dashboard and show the interstitial. Back asks for a
 * rating first, then offers the loaded native ad, and otherwise finishes.
 */
package com.deluxe.triller.video.downloader;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.glide.AppUtils;
import app.ads.glide.MediaScanner;
import app.data.SettingsStore;
import app.data.VideoStore;
import app.dialogs.NativeAdSheet;
import app.dialogs.RatingDialog;
import app.dialogs.StoreAdDialog;
import app.downloader.home.DashboardFragment;
import app.downloader.home.NotificationsFragment;
import app.network.ApiClient;
import app.network.VideoService;

import c.d.b.c.a.a0.b_2;
import c.d.b.c.a.e_2;

import com.deluxe.triller.video.downloader.models.RBody;
import com.deluxe.triller.video.downloader.models.VideoData;
import com.google.android.gms.ads.AdLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The start: a link field with a download button above two tabs, downloads and menu.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Created once and reused, so switching tabs keeps each fragment's instance; download and
     * Launcher reach the dashboard through this field.
     */
    public DashboardFragment dashboard = new DashboardFragment();
    public NotificationsFragment menu = new NotificationsFragment();
    public EditText linkField;
    /**
     * The native ad shown on back once the app is rated; null until one is loaded.
     */
    public b_2 nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        linkField = findViewById(R.id.link);

        show(dashboard);
        findViewById(R.id.tab_downloads).setOnClickListener(view -> show(dashboard));
        findViewById(R.id.tab_menu).setOnClickListener(view -> show(menu));
        findViewById(R.id.download).setOnClickListener(view -> download(linkField.getText().toString().trim()));

        // Only on a fresh start, so a recreated activity does not show the store ad again.
        if (savedInstanceState == null) {
            new StoreAdDialog(this).show();
        }
        // The callback stores the ad for onBackPressed; until one arrives, back on a rated app
        // just finishes.
        new AdLoader.Builder(this, getString(R.string.NATIVE_1))
                .forNativeAd(ad -> nativeAd = ad)
                .build()
                .loadAd(new e_2(new e_2.a_2()));
    }

    public void show(Fragment fragment) {
        getSupportFragmentManager().replace(R.id.container, fragment);
    }

    /**
     * Fetches the video's data for the link, saves its file under the app's files and lists it;
     * then the loaded interstitial shows. Any failure shows a toast and stores nothing.
     */
    public void download(String link) {
        // The caller trimmed the link, so one made only of spaces also gets this toast.
        if (link.isEmpty()) {
            Toast.makeText(this, R.string.enter_link, Toast.LENGTH_SHORT).show();
            return;
        }
        // The next interstitial loads while the video downloads.
        AppUtils.loadInterstitial(this);
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient api = ApiClient.instance;
        new Thread(() -> {
            try {
                // Blocking calls are allowed here because this is a worker thread. A non-2xx
                // answer or an empty body becomes an IOException, which the outer catch turns into
                // a toast.
                Response<VideoData> answer = api.retrofit.create(VideoService.class).fetchVideo(new RBody(link)).execute();
                VideoData video = answer.body();
                if (!answer.isSuccessful() || video == null) throw new IOException("answer " + answer.code());

                // The file is named by id, e.g. id 42 gives 42.mp4, so the same video downloaded
                // twice reuses one file.
                File file = new File(getFilesDir(), video.getId() + ".mp4");
                okhttp3.Response fileAnswer = api.retrofit.callFactory().newCall(new Request.Builder().url(video.getUrl()).build()).execute();
                // The status is checked inside the block, after the output file is created, so a
                // failed status also reaches the delete below.
                try (ResponseBody body = fileAnswer.body(); InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    if (!fileAnswer.isSuccessful()) throw new IOException("file " + fileAnswer.code());
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                } catch (IOException e) {
                    file.delete();
                    throw e;
                }
                // Set only after the copy completes without error.
                video.setLocalPath(file.getAbsolutePath());

                VideoStore store = VideoStore.getInstance(getApplicationContext());
                List<VideoData> videos = store.getVideos();
                // Index 0 keeps the newest download at the top.
                videos.add(0, video);
                store.saveVideos(videos);
                // Views and the interstitial are touched only here on the main thread, after the
                // store is saved.
                runOnUiThread(() -> {
                    new MediaScanner(this, file);
                    if (dashboard.k() != null) dashboard.H();
                    AppUtils.showInterstitial(this);
                });
            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        // Until the app is rated, the rating dialog opens with true; RatingDialogTest shows that
        // this finishes the activity when the dialog is dismissed without submitting.
        if (!SettingsStore.getInstance(getApplicationContext()).getSettings().rateRequest) {
            new RatingDialog(this, true).show();
        } else if (nativeAd != null) {
            // finish is the sheet's dismiss action, so closing the ad leaves the screen.
            new NativeAdSheet(this::finish, nativeAd).show(getSupportFragmentManager(), null);
        } else {
            finish();
        }
    }
}
