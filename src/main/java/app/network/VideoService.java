/*
 * Declares the single POST call, which sends an RBody as a Gson JSON body and decodes the reply as
 * VideoData.
 */
package app.network;

import com.deluxe.triller.video.downloader.models.RBody;
import com.deluxe.triller.video.downloader.models.VideoData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VideoService {
    @POST("/v1/trl/video")
    Call<VideoData> fetchVideo(@Body RBody link);
}
