/*
 * Shows the images of one Category one at a time, loading each URL with Glide, with next and
 * previous arrows and a share button. The category arrives in the arguments under "_category". The
 * current index mPos survives recreation through "_position". Stepping forward or back moves mPos,
 * updates which arrows are visible, reloads the image and asks MainActivity for an ad. It asks for
 * a rewarded video when the index lands on the last URL and for the advertising text otherwise.
 */
package aplikasi.simontox.simontok.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import aplikasi.simontox.simontok.MainActivity;
import aplikasi.simontox.simontok.Preference;
import aplikasi.simontox.simontok.R;
import aplikasi.simontox.simontok.entity.Category;

import com.bumptech.glide.Glide;

public class GifFragment extends BaseFragment implements View.OnClickListener {

    private Category mCategory;
    private int mPos = 0;
    private ImageView mGif;
    private ImageView mNext;
    private ImageView mPrev;

    /**
     * Callers must use this factory so that the category is in the arguments, which
     * onActivityCreated reads without a check.
     */
    public static GifFragment getInstance(Category category) {
        GifFragment gifFragment = new GifFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("_category", category);
        gifFragment.setArguments(bundle);
        return gifFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_gif, container, false);
        mGif = v.findViewById(R.id.frg_gif_img_gif);
        mNext = v.findViewById(R.id.frg_gif_btn_next);
        mPrev = v.findViewById(R.id.frg_gif_btn_prev);

        mNext.setOnClickListener(this);
        mPrev.setOnClickListener(this);

        v.findViewById(R.id.frg_gif_btn_share).setOnClickListener(this);
        ((Button)v.findViewById(R.id.frg_gif_btn_share)).setTextColor(getResources().getColor(Preference.COLOR));

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The saved index is restored before the first load, so a recreated screen reopens on the
        // same image.
        if (savedInstanceState != null) {
            mPos = savedInstanceState.getInt("_position");
        }

        mCategory = getArguments().getParcelable("_category");
        setGif();

        // Arrows hide at the ends. With three URLs, index 0 hides previous and index 2 hides next;
        // with a single URL both are hidden.
        if (mPos == 0)
            mPrev.setVisibility(View.GONE);
        if (mPos >= mCategory.getUrls().size() - 1)
            mNext.setVisibility(View.GONE);
    }

    public void onClickNext() {
        mPos++;
        // Example with three URLs: from 0 the index goes to 1, previous shows and the text ad
        // runs. From 1 it goes to 2, next hides and the rewarded video is requested.
        if (mPos >= mCategory.getUrls().size() - 1)
            mNext.setVisibility(View.GONE);
        if (mPos > 0)
            mPrev.setVisibility(View.VISIBLE);

        setGif();


        //Тут происходит вызов СПЕЦ РЕКЛАМЫ
        if (mPos == mCategory.getUrls().size() - 1) {
            ((MainActivity)getActivity()).showRewardedVideo();
        }
        else{
            ((MainActivity) getActivity()).showAdvertisingText();
        }

    }

    public void onClickPrev() {
        // Mirrors onClickNext: reaching index 0 hides previous, and any index below the last shows
        // next again.
        mPos--;
        if (mPos == 0)
            mPrev.setVisibility(View.GONE);
        if (mPos < mCategory.getUrls().size() - 1)
            mNext.setVisibility(View.VISIBLE);

        setGif();


        //Тут происходит вызов СПЕЦ РЕКЛАМЫ
        if (mPos == mCategory.getUrls().size() - 1) {
            ((MainActivity)getActivity()).showRewardedVideo();
        }
        else{
            ((MainActivity) getActivity()).showAdvertisingText();
        }
    }

    public void onClickShare() {

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // Shares the URL of the image now shown as plain text through the system chooser, not the
        // image data itself.
        share.putExtra(Intent.EXTRA_TEXT, mCategory.getUrls().get(mPos));
        share.setType("text/plain");
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("_position", mPos);
    }

    /**
     * Glide ties the load to the activity's lifecycle and replaces whatever mGif showed before.
     */
    public void setGif() {
        Glide.with(getActivity())
                .load(mCategory.getUrls().get(mPos))
                .into(mGif);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frg_gif_btn_next: {
                onClickNext();
            }
            break;
            case R.id.frg_gif_btn_prev: {
                onClickPrev();
            }
            break;
            case R.id.frg_gif_btn_share: {
                onClickShare();
            }
            break;
        }
    }
}
