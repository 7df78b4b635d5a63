/*
 * Shows a screen with two buttons. Both lead to a ThankFragment built with the number 2, swapped
 * in through the hosting MainActivity.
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

public class SexFragment extends BaseFragment implements View.OnClickListener {

    public static SexFragment getInstance() {
        return new SexFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_sex, container, false);
        v.findViewById(R.id.frg_sex_btn_male).setOnClickListener(this);
        v.findViewById(R.id.frg_sex_btn_female).setOnClickListener(this);
        return v;
    }

    /**
     * One handler serves both buttons and does not look at which one was pressed, so the choice is
     * not stored anywhere in this class.
     */
    @Override
    public void onClick(View v) {
        ((MainActivity) getActivity()).setFragment(ThankFragment.getInstance(2));
    }
}
