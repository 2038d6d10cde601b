package com.zaltelor.privatebrowser;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.lordeTor.PrivateBrowser.R;

import java.util.ArrayList;

public class TabAdaptor extends BaseAdapter  {

    private Context             mContext;
    public ArrayList<PrivateTab> dataSource = new ArrayList<PrivateTab>();
    public LastTabsView         callbackActivity = null;

    // Gets the context so it can be used later
    public TabAdaptor(Context c) {
        mContext = c;
    }

    //Lazy loading of datasource
    public ArrayList<PrivateTab> getDataSource() {
        // Filled only while empty, so changes to the controller's lists after the first fill are
        // not seen until dataSource is cleared.
        if (dataSource.size()<=0) {
            // Open tabs come first, then recently closed ones, so positions past the open count
            // refer to closed tabs.
            for (PrivateTab tab : TabController.getInstance().openTabs) {
                dataSource.add(tab);
            }
            for (PrivateTab tab : TabController.getInstance().recentlyClosed) {
                dataSource.add(tab);
            }
        }
        return dataSource;
    }

    // Total number of things contained within the adapter
    public int getCount() {
        return getDataSource().size();
    }

    // Required by the adapter structure, always returns null
    public Object getItem(int position) {
        return null;
    }

    // Required by the adapter structure, always returns 0
    public long getItemId(int position) {
        return 0;
    }

    // Returns a TabView showing the tab's image, inflating a new one if none can be reused.
    public View getView(int position, View convertView, ViewGroup parent) {

        TabView cellView = null;

        if (convertView == null) {
            cellView = (TabView) ((LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.tabview, null);
            cellView.initializeUI();
            // 150 dp becomes pixels with the system display metrics, e.g. 300 px on a density of
            // 2.0, giving a square cell.
            float px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    150, //your dp size to convert
                    Resources.getSystem().getDisplayMetrics());
            cellView.setLayoutParams(new AbsListView.LayoutParams((int) px, (int)px ));
        } else {
            cellView = (TabView) convertView;
        }
        PrivateTab tab = getDataSource().get(position);
        cellView.imageView.setImageBitmap(tab.imageData);
        // Reused views get their position and callback reset here so a cancel tap reports the
        // current row.
        cellView.position        = position;
        cellView.callbackActivity = callbackActivity;
        return cellView;
    }

}
