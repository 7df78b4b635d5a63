/*
 * Picks the screen for a step number: 0, 2, 3 and 4 give the getInstance result of SexFragment,
 * AgrFragment, FontFragment and FinishFragment in that order.
 */
package aplikasi.simontox.simontok;

import android.support.v4.app.Fragment;

import aplikasi.simontox.simontok.fragment.AgrFragment;
import aplikasi.simontox.simontok.fragment.FinishFragment;
import aplikasi.simontox.simontok.fragment.FontFragment;
import aplikasi.simontox.simontok.fragment.SexFragment;

/**
 * Chooses the screen that follows a ThankFragment from the number that it holds.
 */
public class FragmentManager {

    public static Fragment getFragment(int current) {
        switch (current) {
            case 0: return SexFragment.getInstance();
            case 2: return AgrFragment.getInstance();
            case 3: return FontFragment.getInstance();
            case 4: return FinishFragment.getInstance();
        }
        // Any other number, 1 and negatives included, gets null.
        return null;
    }
}
