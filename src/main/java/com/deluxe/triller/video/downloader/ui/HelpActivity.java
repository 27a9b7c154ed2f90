/*
 * Shows activity_help and nothing else; the tests open it from the empty list's button and from
 * the menu tab.
 */
package com.deluxe.triller.video.downloader.ui;

import android.app.Activity;
import android.os.Bundle;

import com.deluxe.triller.video.downloader.R;

/**
 * How to download a video.
 */
public class HelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
