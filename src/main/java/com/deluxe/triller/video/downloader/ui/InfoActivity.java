/*
 * Only inflates activity_info; the menu tab's info row starts it, and NotificationsFragmentTest
 * builds it to check that it sets up.
 */
package com.deluxe.triller.video.downloader.ui;

import android.app.Activity;
import android.os.Bundle;

import com.deluxe.triller.video.downloader.R;

/**
 * The app's name and version.
 */
public class InfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
