/*
 * Keeps the saved video list as one JSON array under "DATA" in the "saved_data_prefs" preferences,
 * with Gson converting in both directions. getInstance sets the static prefs that both methods
 * use, so it must be called first.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.deluxe.triller.video.downloader.models.VideoData;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class VideoStore {
    public static SharedPreferences prefs;

    /**
     * With no stored string Gson returns null and an empty list comes back; otherwise the array is
     * copied into a new mutable LinkedList.
     */
    public List<VideoData> getVideos() {
        List<VideoData> videos = new LinkedList<>();
        Gson gson = new Gson();
        String json = prefs.getString("DATA", null);
        VideoData[] stored = gson.fromJson(json, VideoData[].class);
        if (stored == null) {
            return videos;
        }
        videos.addAll(Arrays.asList(stored));
        return videos;
    }

    /**
     * Replaces the whole stored array each time; apply writes it to disk in the background.
     */
    public void saveVideos(List<VideoData> videos) {
        SharedPreferences.Editor e = prefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(videos, videos.getClass());
        e.putString("DATA", json);
        e.apply();
    }

    public static VideoStore instance;

    public VideoStore() {
    }

    public static VideoStore getInstance(Context ctx) {
        prefs = ctx.getSharedPreferences(
                "saved_data_prefs", Context.MODE_PRIVATE);
        if (instance == null) {
            instance = new VideoStore();
        }
        return instance;
    }
}
