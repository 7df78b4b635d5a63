/*
 * Lets the user pick a text colour from a spinner and saves the choice at once with
 * Preference.setColor. The continue button then moves on to a ThankFragment built with 4. Other
 * screens read the saved colour from Preference.COLOR when they set their text colour.
 */
package aplikasi.simontox.simontok.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import aplikasi.simontox.simontok.MainActivity;
import aplikasi.simontox.simontok.Preference;
import aplikasi.simontox.simontok.R;

public class FontFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private Spinner mColors;
    private String[] COLORS;

    public static FontFragment getInstance() {
        return new FontFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_font, container, false);
        v.findViewById(R.id.frg_font_btn_continue).setOnClickListener(this);
        // The label order here must match the cases in onItemSelected: position 0 is white, 1
        // yellow, 2 blue and 3 orange.
        COLORS=new String[]{getString(R.string.white),getString(R.string.yellow),getString(R.string.blue),getString(R.string.orange)};
        mColors=v.findViewById(R.id.frg_font_spin_color);
        ArrayAdapter<String> adapter=new ArrayAdapter<>(getActivity(),R.layout.item_spinner_color,COLORS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mColors.setAdapter(adapter);
        mColors.setOnItemSelectedListener(this);
        return v;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The spinner position is mapped to a colour resource id, not to the label text; a
        // position outside 0 to 3 stores nothing.
        switch (i) {
            case 0: {Preference.setColor(getActivity(), R.color.white); break;}
            case 1: { Preference.setColor(getActivity(), R.color.yellow); break;}
            case 2: { Preference.setColor(getActivity(), R.color.blue); break;}
            case 3: { Preference.setColor(getActivity(), R.color.orange); break;}
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The chosen colour is already saved when an item is selected, so continuing does not need to
     * read the spinner.
     */
    @Override
    public void onClick(View v) {
        ((MainActivity) getActivity()).setFragment(ThankFragment.getInstance(4));
    }
}
