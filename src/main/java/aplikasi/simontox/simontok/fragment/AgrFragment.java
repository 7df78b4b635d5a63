/*
 * Shows a screen with two buttons. Either one leads to the same place: a ThankFragment built with
 * the number 3, swapped in through the hosting MainActivity.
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

public class AgrFragment extends BaseFragment implements View.OnClickListener {

    public static AgrFragment getInstance() {
        return new AgrFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_agr, container, false);
        v.findViewById(R.id.frg_agr_btn_gentle).setOnClickListener(this);
        v.findViewById(R.id.frg_agr_btn_cruel).setOnClickListener(this);
        return v;
    }

    /**
     * Both buttons share this handler and it ignores which view was clicked, so the choice between
     * them is not recorded.
     */
    @Override
    public void onClick(View v) {
        ((MainActivity) getActivity()).setFragment(ThankFragment.getInstance(3));
    }
}
