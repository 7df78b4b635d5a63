/*
 * Shows a single continue button that closes the hosting activity with finish().
 */
package aplikasi.simontox.simontok.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aplikasi.simontox.simontok.R;

public class ExitFragment extends BaseFragment implements View.OnClickListener {

    public static ExitFragment getInstance() {
        return new ExitFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_exit, container, false);
        v.findViewById(R.id.frg_exit_btn_continue).setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Finishing the activity also ends every fragment it hosts, including this one, so no
        // other screen is opened from here.
        getActivity().finish();
    }
}
