/*
 * Shows categories in a RecyclerView, one row per Category, with the row's name and, for locked
 * categories, their cost. Rows are inflated in onCreateViewHolder and filled by
 * CategoryViewHolder.bind. All rows share one click listener. It reads the row's Category back
 * from the view tag and passes it to the OnCategoryClickListener given to the constructor. The
 * list passed in is held as is, so a caller that changes a Category and then calls
 * notifyDataSetChanged sees the change on the next bind.
 */
package aplikasi.simontox.simontok.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import aplikasi.simontox.simontok.Preference;
import aplikasi.simontox.simontok.R;
import aplikasi.simontox.simontok.entity.Category;

import java.util.ArrayList;
import java.util.Locale;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>{

    private Context mContext;
    private ArrayList<Category> mCategories;
    private OnCategoryClickListener mOnCategoryClickListener;

    public CategoryAdapter(Context context, OnCategoryClickListener onCategoryClickListener, ArrayList<Category> categories) {
        mContext = context;
        mOnCategoryClickListener = onCategoryClickListener;
        mCategories = categories;
    }

    public Context getContext() {
        return mContext;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // The tag is set again on each bind because row views are recycled; without it, a reused
        // row would report the category it showed before.
        final Category category = mCategories.get(position);
        holder.bind(category);
        holder.itemView.setTag(category);
        holder.itemView.setOnClickListener(mInternalClickListener);
    }

    @Override
    public int getItemCount() {
        return mCategories.size();
    }

    /**
     * Реализует шаблон ViewHolder.
     * А точнее: хранит все view внутри itemView
     * Уменьшает количество запросов FindViewById
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder{

        TextView mName;
        LinearLayout mContainer;
        TextView mCost;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.item_cat_name);
            mContainer = itemView.findViewById(R.id.item_cat_ll);
            mCost=itemView.findViewById(R.id.item_cat_txt_cost);
        }

        /**
         * Text colour is applied again on every bind from the resource id in Preference.COLOR, so
         * a colour chosen elsewhere shows up as rows are rebound.
         */
        public void bind(Category category) {
            mName.setTextColor(getContext().getResources().getColor(Preference.COLOR));
            mCost.setTextColor(getContext().getResources().getColor(Preference.COLOR));

            // INVISIBLE hides the cost container of an open category but keeps its space, so open
            // and locked rows have the same height; the cost text is written only for locked rows.
            if (category.isOpen()) {
                mContainer.setVisibility(View.INVISIBLE);
            } else {
                mContainer.setVisibility(View.VISIBLE);
                mCost.setText(String.format(Locale.getDefault(),"%d",category.getCost()));
            }
            mName.setText(category.getName());
        }
    }
    public interface OnCategoryClickListener {
        void OnClickCategory(@NonNull Category category);
    }
    /**
     * A single listener is shared by all rows; it expects the tag to hold a Category, which
     * onBindViewHolder sets before attaching it.
     */
    private View.OnClickListener mInternalClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mOnCategoryClickListener.OnClickCategory((Category) v.getTag());
        }
    };

}
