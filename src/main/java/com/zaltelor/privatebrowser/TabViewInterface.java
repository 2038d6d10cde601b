/*
 * Callback receiving a tapped cancel button's cell position and view.
 */
package com.zaltelor.privatebrowser;

public interface TabViewInterface  {
    public void cancelButtonTap(int position, TabView view);
}
