/*
 * Plain record of one video with getters and a single setter, for localPath. It is Serializable so
 * VideoActivity can receive it as an intent extra, and StoresTest shows Gson writes and reads its
 * fields.
 */
package com.deluxe.triller.video.downloader.models;

import java.io.Serializable;

/**
 * One video as the backend describes it; localPath is set once its file is downloaded.
 */
public class VideoData implements Serializable {
    /**
     * The id also names the downloaded file, as id.mp4.
     */
    public long id;
    public String username;
    public String desc;
    public String poster;
    public String userPic;
    public String url;
    public String localPath;

    public long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getDesc() {
        return desc;
    }

    public String getPoster() {
        return poster;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
