/*
 * Holds one tab's numeric id, URL and snapshot bitmap.
 */
package com.zaltelor.privatebrowser;

import android.graphics.Bitmap;

import java.math.BigDecimal;

public class PrivateTab {
    public BigDecimal   id;
    public String       url;
    public Bitmap       imageData;
}
