/*
 * Shows one tab cell: an image and a cancel button found in the inflated layout. initializeUI must
 * run after the layout's children exist and before imageView or cancelButton is used, since both
 * stay null until then. A tap on cancel passes this view's position and the view itself to
 * callbackActivity, when one is set.
 */
package com.zaltelor.privatebrowser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lordeTor.PrivateBrowser.R;

import neural.utilities.Logger.Logger;

public class TabView extends RelativeLayout {

    public ImageView imageView  = null;
    public Button    cancelButton = null;
    /**
     * Stays -1 until the owner assigns a position.
     */
    public int position = -1;
    public LastTabsView callbackActivity = null;

    public TabView(Context context) {
        super(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("WrongViewCast")
    void initializeUI() {
        imageView = (ImageView) findViewById(R.id.tab_image);
        cancelButton = (Button) findViewById(R.id.tab_cancel);

        // The font is loaded from assets on each call, so each initialized cell creates its own
        // Typeface.
        Typeface tf = Typeface.createFromAsset(Logger.getInstance().saveContext.getAssets(), "fonts/material-design-iconic-font.ttf");
        cancelButton.setTypeface(tf);
        cancelButton.setBackgroundColor(Color.RED);
        cancelButton.setTextColor(Color.WHITE);
        cancelButton.setHighlightColor(Color.BLACK);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Button Tapped --> ","");
                if (callbackActivity!=null) {
                    callbackActivity.cancelButtonTap(position, TabView.this);
                }
            }
        });
    }


}
