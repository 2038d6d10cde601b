/*
 * Starts the browser under Robolectric, its host here: launches Main, prints what the URL box and
 * the web view show and writes a screenshot of the window to target/start.png.
 */
package com.zaltelor.privatebrowser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.lordeTor.PrivateBrowser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        EditText urlBox = (EditText) main.findViewById(R.id.goUrl);
        PrivateBrowserView webview = (PrivateBrowserView) main.findViewById(R.id.webview);
        System.out.println("URL box: " + urlBox.getText());
        System.out.println("Web view: " + webview.getUrl());

        View window = main.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
