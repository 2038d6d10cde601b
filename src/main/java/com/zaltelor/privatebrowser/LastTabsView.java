/*
 * Shows the open tabs in a grid and hands the chosen one back to Main. A tap stores its position
 * in Logger's shared loadTab and closes this screen, and Main.onResume then loads that tab.
 * Closing a tab removes it from TabController's shared list.
 */
package com.zaltelor.privatebrowser;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lordeTor.PrivateBrowser.R;

import neural.utilities.Logger.Logger;

public class LastTabsView extends Activity implements TabViewInterface{

    private GridView gridView=null;
    private TabAdaptor adaptor=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lasttabslayout);

        gridView = (GridView)findViewById(R.id.gridview);
        adaptor = new TabAdaptor(this);
        // Hands the adaptor this activity as its callback target.
        adaptor.callbackActivity = this;
        gridView.setAdapter(adaptor);

        gridView.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Log.d("Item Tapped --> ", Integer.toString(position));
                Logger.getInstance().loadTab = position;
                finish();
            }

        });
    }

    @Override
    public void cancelButtonTap(int tapAt, TabView callbackView) {
        // Out-of-range positions are ignored; for example, 3 when only 3 tabs are open.
        if (tapAt < 0 || tapAt >= TabController.getInstance().openTabs.size())
            return;
        TabController.getInstance().openTabs.remove(tapAt);
        // After the removal, the adaptor's list is cleared and the grid is redrawn.
        adaptor.dataSource.clear();
        gridView.invalidateViews();
    }

}
