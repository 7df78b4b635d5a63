package rewarded;

/**
 * Stand-in for the ad network that plays rewarded videos, which is not rebuilt here. show()
 * plays no video: it reports the video watched to the listener at once.
 */
public class RewardedVideoAd {

    public interface Listener {
        void onRewardedVideoWatched();
    }

    private final Listener mListener;

    public RewardedVideoAd(Listener listener) {
        mListener = listener;
    }

    public void show() {
        mListener.onRewardedVideoWatched();
    }
}
