/*
 * Holds one category: a name, a list of URLs, whether it is open, and a fixed cost of 15. It can
 * travel in a Bundle as a Parcelable.
 */
package aplikasi.simontox.simontok.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Category implements Parcelable {
   /**
    * Fixed at 15 and never written to the parcel; an instance rebuilt from a parcel gets the same
    * value from this initializer.
    */
   final private int mCost = 15;
    private String mName;
    private ArrayList<String> mUrls;
    private boolean mIsOpen;

    /**
     * Reads the fields in the same order writeToParcel writes them: name, URL list, then the open
     * flag as a byte. Changing one side without the other misreads the parcel.
     */
    protected Category(Parcel in) {
        mName = in.readString();
        mUrls = in.createStringArrayList();
        mIsOpen = in.readByte() != 0;
    }

    public Category(String name, ArrayList<String> urls, boolean isOpen) {
        mName = name;
        mUrls = urls;
        mIsOpen = isOpen;
    }

    public String getName() {
        return mName;
    }

    public ArrayList<String> getUrls() {
        return mUrls;
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    public void setIsOpen(boolean isOpen) {
        mIsOpen = isOpen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeStringList(mUrls);
        dest.writeByte((byte) (mIsOpen ? 1 : 0));
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public int getCost() {
        return mCost;
    }
}
