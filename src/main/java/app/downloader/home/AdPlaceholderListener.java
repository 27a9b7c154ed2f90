/*
 * Ad listener for DashboardFragment whose callbacks b, c and e all do the same: stop the loading
 * animation and hide the ad placeholder, so the placeholder goes away whichever of them fires
 * first.
 */
package app.downloader.home;

import android.view.View;

import c.d.b.c.a.c_2;
import c.d.b.c.a.l;

public class AdPlaceholderListener extends c_2 {

    public final DashboardFragment dashboard;

    public AdPlaceholderListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void b() {
        dashboard.adLoadingView.clearAnimation();
        dashboard.adPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void c(l error) {
        dashboard.adLoadingView.clearAnimation();
        dashboard.adPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void e() {
        dashboard.adLoadingView.clearAnimation();
        dashboard.adPlaceholder.setVisibility(View.GONE);
    }
}
