/*
 * Holds only the pasted link, which MainActivity trims before sending.
 */
package com.deluxe.triller.video.downloader.models;

/**
 * Request body of VideoService.fetchVideo: the link that the user pasted.
 */
public class RBody {
    public String url;

    public RBody(String url) {
        this.url = url;
    }
}
