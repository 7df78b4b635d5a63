/*
 * Base for the app's screens: on start it has the host show its advertising text, and on each
 * resume it reloads Preference values and then refreshes the host's info. The host must be
 * MainActivity, since both callbacks cast to it.
 */
package aplikasi.simontox.simontok.fragment;

import android.support.v4.app.Fragment;

import aplikasi.simontox.simontok.MainActivity;
import aplikasi.simontox.simontok.Preference;

public class BaseFragment extends Fragment{

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).showAdvertisingText();
    }

    @Override
    public void onResume() {
        super.onResume();
        Preference.loadPrefs(getContext());
        ((MainActivity)getActivity()).setInfo();
    }

}
