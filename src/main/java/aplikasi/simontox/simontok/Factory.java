package aplikasi.simontox.simontok;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import aplikasi.simontox.simontok.entity.Category;

public class Factory {

    /**
     * A new list each time: the first category is open, the second only once it is bought.
     */
    public static ArrayList<Category> getCategories(Context context) {
        ArrayList<Category> categories = new ArrayList<>();
        categories.add(getCategory(context, R.string.category1, R.array.category1, true));
        categories.add(getCategory(context, R.string.category2, R.array.category2, Preference.CATEGORY2));
        return categories;
    }

    private static Category getCategory(Context context, int name, int urls, boolean isOpen) {
        return new Category(context.getString(name),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(urls))), isOpen);
    }
}
