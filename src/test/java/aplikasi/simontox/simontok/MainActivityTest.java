/*
 * Robolectric tests that start MainActivity from the launcher intent and drive it only through
 * clicks, key events and spinner choices. They then check the fragment in main_container, the coin
 * line and Preference's static fields. Most tests call launch, walk through the question screens
 * to the category list, and then act on list rows or the gallery. Every action is followed by
 * idle, because fragment transactions and other posted work run only when the main looper is
 * drained.
 */
package aplikasi.simontox.simontok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import aplikasi.simontox.simontok.fragment.AgrFragment;
import aplikasi.simontox.simontok.fragment.CategoryListFragment;
import aplikasi.simontox.simontok.fragment.ExitFragment;
import aplikasi.simontox.simontok.fragment.FinishFragment;
import aplikasi.simontox.simontok.fragment.FontFragment;
import aplikasi.simontox.simontok.fragment.GifFragment;
import aplikasi.simontox.simontok.fragment.SexFragment;
import aplikasi.simontox.simontok.fragment.ThankFragment;
import aplikasi.simontox.simontok.fragment.WelcomeFragment;

/**
 * NATIVE graphics mode makes the drawing in start produce real pixels for the saved screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;

    /** Starts the app as the launcher does; the README's start command runs this test. */
    @Test
    public void start() throws Exception {
        launch();
        assertEquals(WelcomeFragment.class, shown().getClass());
        assertEquals("Coins: 0", text(R.id.main_txt_info));
        assertEquals(mActivity.getString(R.string.advertising), text(R.id.main_txt_advertising));
        View root = mActivity.getWindow().getDecorView();
        // The decor view already has a size here because setup ran layout, and Bitmap.createBitmap
        // throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Back is sent as a down and an up event, as a real key press would be;
        // MainActivity.onBackPressed then shows ExitFragment instead of leaving.
        mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(ExitFragment.class, shown().getClass());
        tap(R.id.frg_exit_btn_continue);
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void otherButtonsLeadThroughTheSameSteps() {
        launch();
        walk(R.id.frg_sex_btn_female, R.id.frg_agr_btn_cruel, 0);
    }

    @Test
    public void chosenColourColoursListAndShareButton() {
        launch();
        // Index 1 of the font spinner is expected to give R.color.yellow, which must reach the
        // list header, each row name and the gallery's share button.
        walk(R.id.frg_sex_btn_male, R.id.frg_agr_btn_gentle, 1);
        int yellow = mActivity.getResources().getColor(R.color.yellow);
        assertEquals(yellow, ((TextView) mActivity.findViewById(R.id.frg_list_txt_welcome)).getCurrentTextColor());
        assertEquals(yellow, ((TextView) row(0).findViewById(R.id.item_cat_name)).getCurrentTextColor());
        row(0).performClick();
        idle();
        assertEquals(yellow, ((TextView) mActivity.findViewById(R.id.frg_gif_btn_share)).getCurrentTextColor());
    }

    @Test
    public void listShowsCostOfLockedCategoryOnly() {
        launch();
        walk(R.id.frg_sex_btn_male, R.id.frg_agr_btn_gentle, 0);
        assertEquals("Shapes", ((TextView) row(0).findViewById(R.id.item_cat_name)).getText().toString());
        // The open first category hides its cost block, while the locked second shows it with a
        // cost of 15, the figure the purchase test works against.
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.item_cat_ll).getVisibility());
        assertEquals("Colours", ((TextView) row(1).findViewById(R.id.item_cat_name)).getText().toString());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.item_cat_ll).getVisibility());
        assertEquals("15", ((TextView) row(1).findViewById(R.id.item_cat_txt_cost)).getText().toString());
    }

    @Test
    public void lockedCategoryIsBoughtOnlyWithEnoughCoins() {
        launch();
        walk(R.id.frg_sex_btn_male, R.id.frg_agr_btn_gentle, 0);
        // setScore adds to the count, so it goes from 0 to 14, one short of the 15 the second
        // category costs.
        Preference.setScore(mActivity, 14);
        row(1).performClick();
        idle();
        assertEquals(mActivity.getString(R.string.youDoNotHaveEnoughCoins), ShadowToast.getTextOfLatestToast());
        assertEquals(14, Preference.SCORE);
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.item_cat_ll).getVisibility());

        // Adding 1 makes 15, exactly the cost, so the purchase goes through and leaves 15 - 15 =
        // 0, which the coin line must show at once.
        Preference.setScore(mActivity, 1);
        row(1).performClick();
        idle();
        assertEquals(0, Preference.SCORE);
        assertEquals("Coins: 0", text(R.id.main_txt_info));
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.item_cat_ll).getVisibility());
        row(1).performClick();
        idle();
        assertEquals(GifFragment.class, shown().getClass());
    }

    @Test
    public void coinsColourAndBoughtCategorySurviveRestart() {
        launch();
        // Index 2 gives R.color.blue; buying the second category for 15 out of 20 coins leaves 5
        // to check after the restart.
        walk(R.id.frg_sex_btn_male, R.id.frg_agr_btn_gentle, 2);
        Preference.setScore(mActivity, 20);
        row(1).performClick();
        idle();
        mController.pause().stop().destroy();
        // A new process starts with the fields' first values.
        Preference.SCORE = 0;
        Preference.COLOR = R.color.white;
        Preference.CATEGORY2 = false;

        launch();
        // The static fields were just reset, so these values can only come from SharedPreferences
        // through Preference.loadPrefs in MainActivity.onCreate.
        assertEquals("Coins: 5", text(R.id.main_txt_info));
        assertEquals(R.color.blue, Preference.COLOR);
        walk(R.id.frg_sex_btn_male, R.id.frg_agr_btn_gentle, 2);
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.item_cat_ll).getVisibility());
    }

    @Test
    public void galleryMovesSharesRewardsAndKeepsItsPlace() throws Exception {
        launch();
        walk(R.id.frg_sex_btn_male, R.id.frg_agr_btn_gentle, 0);
        row(0).performClick();
        idle();
        ImageView gif = mActivity.findViewById(R.id.frg_gif_img_gif);
        // Polls up to 100 times with a 20 ms sleep, about two seconds in all, and drains the main
        // looper each time so that posted results are applied.
        for (int i = 0; i < 100 && gif.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(gif.getDrawable());
        assertEquals(View.GONE, mActivity.findViewById(R.id.frg_gif_btn_prev).getVisibility());

        tap(R.id.frg_gif_btn_next);
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.frg_gif_btn_prev).getVisibility());
        assertEquals("Coins: 0", text(R.id.main_txt_info));
        // The second next reaches the last entry, where next hides and the score rises by 15, the
        // REWARD that onRewardedVideoWatched adds; show calls that listener at once, so no wait is
        // needed.
        tap(R.id.frg_gif_btn_next);
        assertEquals(View.GONE, mActivity.findViewById(R.id.frg_gif_btn_next).getVisibility());
        assertEquals(15, Preference.SCORE);
        assertEquals("Coins: 15", text(R.id.main_txt_info));
        assertEquals("file:///android_asset/blue_triangle.gif", shared());

        tap(R.id.frg_gif_btn_prev);
        tap(R.id.frg_gif_btn_prev);
        assertEquals(View.GONE, mActivity.findViewById(R.id.frg_gif_btn_prev).getVisibility());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.frg_gif_btn_next).getVisibility());

        // One step forward leaves position 1, green_circle.gif, which must survive the recreation.
        tap(R.id.frg_gif_btn_next);
        // recreate builds a new activity with saved state, so MainActivity skips WelcomeFragment
        // and the restored gallery keeps its place; mActivity must be read from the controller
        // again.
        mController.recreate();
        mActivity = mController.get();
        idle();
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.frg_gif_btn_prev).getVisibility());
        assertEquals("file:///android_asset/green_circle.gif", shared());
    }

    private void launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        mController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        mActivity = mController.get();
        idle();
    }

    /** Taps from the welcome screen to the category list, picking the colour at the given index. */
    private void walk(int sexButton, int agrButton, int colour) {
        // A ThankFragment follows each answer screen, so its continue button is tapped between
        // steps.
        tap(R.id.frg_welcome_btn_continue);
        assertEquals(ThankFragment.class, shown().getClass());
        tap(R.id.frg_thank_btn_continue);
        assertEquals(SexFragment.class, shown().getClass());
        tap(sexButton);
        assertEquals(ThankFragment.class, shown().getClass());
        tap(R.id.frg_thank_btn_continue);
        assertEquals(AgrFragment.class, shown().getClass());
        tap(agrButton);
        assertEquals(ThankFragment.class, shown().getClass());
        tap(R.id.frg_thank_btn_continue);
        assertEquals(FontFragment.class, shown().getClass());
        ((Spinner) mActivity.findViewById(R.id.frg_font_spin_color)).setSelection(colour);
        tap(R.id.frg_font_btn_continue);
        assertEquals(ThankFragment.class, shown().getClass());
        tap(R.id.frg_thank_btn_continue);
        assertEquals(FinishFragment.class, shown().getClass());
        tap(R.id.frg_fin_btn_continue);
        assertEquals(CategoryListFragment.class, shown().getClass());
    }

    private String shared() {
        tap(R.id.frg_gif_btn_share);
        // Sharing is checked through the chooser the activity started, whose wrapped intent
        // carries the gif path as plain text.
        Intent chooser = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    private View row(int position) {
        RecyclerView list = mActivity.findViewById(R.id.frg_list_rv_cat);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // only works for rows that are on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Fragment shown() {
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        mActivity.findViewById(id).performClick();
        // commit only schedules the replace transaction, so the looper is drained before the new
        // fragment is looked up.
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
