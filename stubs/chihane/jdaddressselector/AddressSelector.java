// Stand-in for the unserved JDAddressSelector library: only the members this app calls, written from its calls.
package chihane.jdaddressselector;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.ArrayList;
import java.util.List;

/**
 * A four-level address picker (province, city, county, street). Each level is asked from the
 * AddressProvider once the level above is picked; the tabs show what is picked so far and lead
 * back to an earlier level. The address is complete when a street is picked or a level comes back
 * empty; then the OnAddressSelectedListener is told.
 */
public class AddressSelector {

    private static final int PROVINCE = 0;
    private static final int CITY = 1;
    private static final int COUNTY = 2;
    private static final int STREET = 3;
    private static final int LEVELS = 4;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final View mView;
    private final TextView[] mTabs = new TextView[LEVELS];
    private final ProgressBar mProgressBar;
    private final ListView mListView;
    private final LevelAdapter mAdapter = new LevelAdapter();
    private final int mAccentColor;

    private AddressProvider mAddressProvider;
    private OnAddressSelectedListener mListener;

    private List<Province> mProvinces = new ArrayList<>();
    private List<City> mCities = new ArrayList<>();
    private List<County> mCounties = new ArrayList<>();
    private List<Street> mStreets = new ArrayList<>();
    /** The picked index of each level, -1 for none. */
    private final int[] mSelected = {-1, -1, -1, -1};
    /** Counts the requests of each level, so a late answer to an older request is dropped. */
    private final int[] mRequestSeq = new int[LEVELS];
    /** The level whose list is shown. */
    private int mShownLevel = PROVINCE;

    public AddressSelector(Context context) {
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        mAccentColor = a.getColor(0, 0xFFE5383B);
        a.recycle();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout header = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText("所在地区");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(0xFF999999);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        close.setPadding(dp(16), 0, dp(16), 0);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancle();
                }
            }
        });
        header.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        tabRow.setPadding(dp(8), 0, dp(8), 0);
        for (int i = 0; i < LEVELS; i++) {
            final int level = i;
            TextView tab = new TextView(context);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setSingleLine(true);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(8), 0, dp(8), 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(level);
                }
            });
            tabRow.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mTabs[i] = tab;
        }
        root.addView(tabRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));

        View divider = new View(context);
        divider.setBackgroundColor(0xFFE5E5E5);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        FrameLayout body = new FrameLayout(context);
        mListView = new ListView(context);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemPicked(mShownLevel, position);
            }
        });
        body.addView(mListView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        mProgressBar.setVisibility(View.GONE);
        body.addView(mProgressBar, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        mView = root;
        updateTabs();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    public View getView() {
        return mView;
    }

    /**
     * Sets the provider and asks it for the provinces.
     */
    public void setAddressProvider(AddressProvider addressProvider) {
        mAddressProvider = addressProvider;
        if (addressProvider == null) {
            return;
        }
        final int seq = startRequest(PROVINCE);
        addressProvider.provideProvinces(new AddressProvider.AddressReceiver<Province>() {
            @Override
            public void send(final List<Province> data) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (seq == mRequestSeq[PROVINCE]) {
                            mProvinces = copy(data);
                            onLevelArrived(PROVINCE);
                        }
                    }
                });
            }
        });
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mListener = listener;
    }

    public void retrieveCitiesWith(String provinceId, boolean useCache) {
        if (mAddressProvider == null) {
            return;
        }
        final int seq = startRequest(CITY);
        mAddressProvider.provideCitiesWith(provinceId, new AddressProvider.AddressReceiver<City>() {
            @Override
            public void send(final List<City> data) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (seq == mRequestSeq[CITY]) {
                            mCities = copy(data);
                            onLevelArrived(CITY);
                        }
                    }
                });
            }
        }, useCache);
    }

    public void retrieveCountiesWith(String cityId, boolean useCache) {
        if (mAddressProvider == null) {
            return;
        }
        final int seq = startRequest(COUNTY);
        mAddressProvider.provideCountiesWith(cityId, new AddressProvider.AddressReceiver<County>() {
            @Override
            public void send(final List<County> data) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (seq == mRequestSeq[COUNTY]) {
                            mCounties = copy(data);
                            onLevelArrived(COUNTY);
                        }
                    }
                });
            }
        }, useCache);
    }

    public void retrieveStreetsWith(String countyId, boolean useCache) {
        if (mAddressProvider == null) {
            return;
        }
        final int seq = startRequest(STREET);
        mAddressProvider.provideStreetsWith(countyId, new AddressProvider.AddressReceiver<Street>() {
            @Override
            public void send(final List<Street> data) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (seq == mRequestSeq[STREET]) {
                            mStreets = copy(data);
                            onLevelArrived(STREET);
                        }
                    }
                });
            }
        }, useCache);
    }

    /** Marks the province at index as picked (without asking for its cities). */
    public void updateProvinceAdapter(Province province, int index) {
        select(PROVINCE, index);
    }

    /** Marks the city at index as picked (without asking for its counties). */
    public void updateCityAdapter(City city, int index) {
        select(CITY, index);
    }

    /** Marks the county at index as picked (without asking for its streets). */
    public void updateCountyAdapter(County county, int index) {
        select(COUNTY, index);
    }

    /** Marks the street at index as picked, which completes the address. */
    public void updateStreetsAdapter(Street street, int index) {
        select(STREET, index);
        notifySelected();
    }

    private static <T> List<T> copy(List<T> data) {
        return data == null ? new ArrayList<T>() : new ArrayList<>(data);
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    /** A new request for a level drops the levels from it down. */
    private int startRequest(int level) {
        clearFrom(level);
        mProgressBar.setVisibility(View.VISIBLE);
        return ++mRequestSeq[level];
    }

    private void clearFrom(int level) {
        for (int l = level; l < LEVELS; l++) {
            mSelected[l] = -1;
            if (l == PROVINCE) {
                mProvinces = new ArrayList<>();
            } else if (l == CITY) {
                mCities = new ArrayList<>();
            } else if (l == COUNTY) {
                mCounties = new ArrayList<>();
            } else {
                mStreets = new ArrayList<>();
            }
        }
    }

    /**
     * A level's list came: shown if it has entries; an empty level below the first completes the
     * address at the level above.
     */
    private void onLevelArrived(int level) {
        mProgressBar.setVisibility(View.GONE);
        if (sizeOf(level) == 0 && level > PROVINCE) {
            showLevel(level - 1);
            notifySelected();
            return;
        }
        showLevel(level);
    }

    private void select(int level, int index) {
        clearSelectionBelow(level);
        mSelected[level] = index;
        updateTabs();
        mAdapter.notifyDataSetChanged();
    }

    private void clearSelectionBelow(int level) {
        for (int l = level + 1; l < LEVELS; l++) {
            mSelected[l] = -1;
        }
    }

    /** The user picked an entry: the next level is asked for, or the address is complete. */
    private void onItemPicked(int level, int position) {
        select(level, position);
        switch (level) {
            case PROVINCE:
                retrieveCitiesWith(mProvinces.get(position).id, true);
                break;
            case CITY:
                retrieveCountiesWith(mCities.get(position).id, true);
                break;
            case COUNTY:
                retrieveStreetsWith(mCounties.get(position).id, true);
                break;
            default:
                notifySelected();
                break;
        }
    }

    private void notifySelected() {
        if (mListener == null) {
            return;
        }
        Province province = mSelected[PROVINCE] >= 0 ? mProvinces.get(mSelected[PROVINCE]) : null;
        City city = mSelected[CITY] >= 0 ? mCities.get(mSelected[CITY]) : null;
        County county = mSelected[COUNTY] >= 0 ? mCounties.get(mSelected[COUNTY]) : null;
        Street street = mSelected[STREET] >= 0 ? mStreets.get(mSelected[STREET]) : null;
        mListener.onAddressListSelected(new ArrayList<>(mProvinces), new ArrayList<>(mCities),
                new ArrayList<>(mCounties), new ArrayList<>(mStreets));
        mListener.onAddressSelected(province, city, county, street);
    }

    private void showLevel(int level) {
        if (level > PROVINCE && mSelected[level - 1] < 0) {
            return;
        }
        mShownLevel = level;
        updateTabs();
        mAdapter.notifyDataSetChanged();
        int selected = mSelected[level];
        mListView.setSelection(selected >= 0 ? selected : 0);
    }

    private int sizeOf(int level) {
        switch (level) {
            case PROVINCE:
                return mProvinces.size();
            case CITY:
                return mCities.size();
            case COUNTY:
                return mCounties.size();
            default:
                return mStreets.size();
        }
    }

    private String nameAt(int level, int index) {
        switch (level) {
            case PROVINCE:
                return mProvinces.get(index).name;
            case CITY:
                return mCities.get(index).name;
            case COUNTY:
                return mCounties.get(index).name;
            default:
                return mStreets.get(index).name;
        }
    }

    /**
     * Each picked level shows its name; the first unpicked level with entries shows "请选择".
     */
    private void updateTabs() {
        boolean promptShown = false;
        for (int l = 0; l < LEVELS; l++) {
            TextView tab = mTabs[l];
            if (mSelected[l] >= 0) {
                tab.setText(nameAt(l, mSelected[l]));
                tab.setVisibility(View.VISIBLE);
            } else if (!promptShown && (l == PROVINCE || mSelected[l - 1] >= 0) && (sizeOf(l) > 0 || l == PROVINCE)) {
                tab.setText("请选择");
                tab.setVisibility(View.VISIBLE);
                promptShown = true;
            } else {
                tab.setVisibility(View.GONE);
            }
            tab.setTextColor(l == mShownLevel ? mAccentColor : 0xFF333333);
        }
    }

    private class LevelAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return sizeOf(mShownLevel);
        }

        @Override
        public Object getItem(int position) {
            return nameAt(mShownLevel, position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView item = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
            item.setPadding(dp(16), dp(12), dp(16), dp(12));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setText(nameAt(mShownLevel, position));
            boolean selected = position == mSelected[mShownLevel];
            item.setTextColor(selected ? mAccentColor : 0xFF333333);
            return item;
        }
    }
}
