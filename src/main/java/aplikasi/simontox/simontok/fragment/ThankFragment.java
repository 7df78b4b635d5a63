/*
 * Shows a screen with a continue button whose destination is set by the number passed to
 * getInstance. The number is kept in the arguments as "_current", so it survives recreation. On a
 * tap, FragmentManager.getFragment turns it into the next screen.
 */
package aplikasi.simontox.simontok.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aplikasi.simontox.simontok.FragmentManager;
import aplikasi.simontox.simontok.MainActivity;
import aplikasi.simontox.simontok.R;

public class ThankFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The welcome, sex, agr and font screens pass 0, 2, 3 and 4 here; the number is handed on
     * unchanged to FragmentManager.getFragment.
     */
    public static ThankFragment getInstance(int current) {
        ThankFragment thankFragment = new ThankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("_current", current);
        thankFragment.setArguments(bundle);
        return thankFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_thank, container, false);
        v.findViewById(R.id.frg_thank_btn_continue).setOnClickListener(this);
        return v;
    }


    @Override
    public void onClick(View v) {
        ((MainActivity) getActivity()).setFragment(FragmentManager.getFragment(getArguments().getInt("_current")));
    }
}
