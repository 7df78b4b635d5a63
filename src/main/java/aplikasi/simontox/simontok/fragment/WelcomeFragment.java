/*
 * Shows a welcome screen with a single continue button that moves on to a ThankFragment built with
 * 0, swapped in through the hosting MainActivity.
 */
package aplikasi.simontox.simontok.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aplikasi.simontox.simontok.MainActivity;
import aplikasi.simontox.simontok.R;

public class WelcomeFragment extends BaseFragment implements View.OnClickListener {

    public static WelcomeFragment getInstance() {
        return new WelcomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_welcom, container, false);
        v.findViewById(R.id.frg_welcome_btn_continue).setOnClickListener(this);
        return v;
    }

    /**
     * The 0 is stored in the ThankFragment's arguments, which later pass it to
     * FragmentManager.getFragment to choose the screen after the thank-you screen.
     */
    @Override
    public void onClick(View v) {
        ((MainActivity) getActivity()).setFragment(ThankFragment.getInstance(0));
    }

}
