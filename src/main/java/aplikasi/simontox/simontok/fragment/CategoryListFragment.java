/*
 * Lists the categories from Factory.getCategories in a RecyclerView and handles taps on them. An
 * open category opens a GifFragment for it. A locked one is bought with coins from
 * Preference.SCORE, after which its row is redrawn as open.
 */
package aplikasi.simontox.simontok.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import aplikasi.simontox.simontok.Factory;
import aplikasi.simontox.simontok.MainActivity;
import aplikasi.simontox.simontok.Preference;
import aplikasi.simontox.simontok.R;
import aplikasi.simontox.simontok.adapter.CategoryAdapter;
import aplikasi.simontox.simontok.entity.Category;

public class CategoryListFragment extends BaseFragment implements CategoryAdapter.OnCategoryClickListener {

    private RecyclerView mCategories;

    public static CategoryListFragment getInstance() {
        return new CategoryListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_category_list, container, false);
        ((TextView) v.findViewById(R.id.frg_list_txt_welcome)).setTextColor(getResources().getColor(Preference.COLOR));
        mCategories = v.findViewById(R.id.frg_list_rv_cat);
        mCategories.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This fragment is the adapter's click listener, so taps come back to OnClickCategory with
        // the tapped Category instance from the adapter's own list.
        mCategories.setAdapter(new CategoryAdapter(getActivity(), this, Factory.getCategories(getActivity())));
        return v;
    }

    @Override
    public void OnClickCategory(@NonNull Category category) {
        if (category.isOpen()) {
            ((MainActivity) getActivity()).setFragment(GifFragment.getInstance(category));
        } else {
            // Worked example with a cost of 15: a score of 20 unlocks the category and passes -15
            // to Preference.setScore. A score of 10 only shows the not-enough-coins toast.
            if (Preference.SCORE >= category.getCost()) {
                category.setIsOpen(true);
                Preference.setScore(getActivity(), -category.getCost());
                Preference.setCATEGORY2(getActivity());
                ((MainActivity) getActivity()).setInfo();
                // Redraws all rows, so bind sees the changed open flag and hides the cost
                // container on this row.
                mCategories.getAdapter().notifyDataSetChanged();
            } else
                Toast.makeText(getActivity(), getString(R.string.youDoNotHaveEnoughCoins), Toast.LENGTH_SHORT).show();
        }
    }
}
