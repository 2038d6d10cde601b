/*
 * Keeps the lists of open and recently closed tabs in one shared instance. openTab appends a tab
 * with the next sequential id, and closeTab moves a tab from the open list to the end of the
 * recently closed list.
 */
package com.zaltelor.privatebrowser;

import android.graphics.Bitmap;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TabController {

    public  ArrayList<PrivateTab> openTabs = new ArrayList<>();
    public  ArrayList<PrivateTab> recentlyClosed = new ArrayList<>();
    private BigDecimal tabId = new BigDecimal( 0 );

    private static final TabController instance = new TabController();
    public static TabController getInstance() {
        return instance;
    }

    //add a new open tab
    public void openTab(String url, Bitmap imageData) {
        // Calls with a null url or image are ignored and use up no id.
        if (url!=null && imageData!=null) {
            PrivateTab tab  =  new PrivateTab();
            tab.id          =  tabId;
            tabId = tabId.add(BigDecimal.ONE);
            tab.url         =  url ;
            tab.imageData   =  imageData ;
            openTabs.add(tab);
        }
    }

    //move an open tab to the recently closed list
    public void closeTab(BigDecimal id) {
        if (id==null) { return; }
        PrivateTab findTab = null;
        for(PrivateTab tab : openTabs) {
            // Matches with ==, so id must be the same BigDecimal object stored in the tab.
            if (tab.id == id) { findTab = tab; break; }
        }
        if (findTab!=null) {
            recentlyClosed.add( findTab );
            openTabs.remove( findTab );
        }
    }

}
