package aplikasi.simontox.simontok;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import aplikasi.simontox.simontok.fragment.ExitFragment;
import aplikasi.simontox.simontok.fragment.WelcomeFragment;

import rewarded.RewardedVideoAd;

/**
 * Hosts every screen in one container, above which it shows the coin count and the advertising
 * line.
 */
public class MainActivity extends FragmentActivity implements RewardedVideoAd.Listener {

    /**
     * Coins credited for a watched rewarded video.
     */
    private static final int REWARD = 15;

    private TextView mInfo;
    private TextView mAdvertising;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mInfo = findViewById(R.id.main_txt_info);
        mAdvertising = findViewById(R.id.main_txt_advertising);
        mRewardedVideoAd = new RewardedVideoAd(this);
        Preference.loadPrefs(this);
        // After a recreation the support library restores the screen that was shown.
        if (savedInstanceState == null)
            setFragment(WelcomeFragment.getInstance());
    }

    public void setFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }

    public void setInfo() {
        mInfo.setText(getString(R.string.coins, Preference.SCORE));
    }

    public void showAdvertisingText() {
        mAdvertising.setText(R.string.advertising);
    }

    public void showRewardedVideo() {
        mRewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoWatched() {
        Preference.setScore(this, REWARD);
        setInfo();
    }

    @Override
    public void onBackPressed() {
        setFragment(ExitFragment.getInstance());
    }
}
