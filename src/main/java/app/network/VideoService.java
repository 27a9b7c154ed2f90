package app.network;

import com.deluxe.triller.video.downloader.models.RBody;
import com.deluxe.triller.video.downloader.models.VideoData;

import i.d_2;
import i.k0.a_2;
import i.k0.l;

public interface VideoService {
    /**
     * The leading slash resolves from the host root of the ApiClient base URL.
     */
    @l("/v1/trl/video")
    d_2<VideoData> fetchVideo(@a_2 RBody link);
}
