/*
 * Base fragment whose default view hook logs a fixed tag and returns no view, so subclasses that
 * show content must override onCreateView; C only forwards to the parent.
 */
package app.ads.glide;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void C() {
        super.C();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("PPPPPPPP", "XXXXXXXXX");
        return null;
    }
}
