/*
 * Shows a single continue button that replaces this screen with a new CategoryListFragment through
 * MainActivity.setFragment.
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

public class FinishFragment extends BaseFragment implements View.OnClickListener {

    public static FinishFragment getInstance() {
        return new FinishFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_finish, container, false);
        v.findViewById(R.id.frg_fin_btn_continue).setOnClickListener(this);
        return v;
    }

    /**
     * A fresh list fragment is created on each tap, so its adapter is rebuilt from
     * Factory.getCategories in that fragment's onCreateView rather than reused.
     */
    @Override
    public void onClick(View v) {
        ((MainActivity) getActivity()).setFragment(CategoryListFragment.getInstance());
    }

}
