/*
 * This class shares the tab shadows and the fake player duration with the test class but asserts
 * nothing. Its output is the PNG and the printed button lists. The screenshot is taken before any
 * tab click, so it shows the launch state with the first tab selected. Native graphics mode is
 * what lets the decor view actually render into the bitmap.
 */
package com.lorlatra.cartoonthemesongssoundboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Opens the launcher activity in Robolectric, saves a screenshot of the main screen to
 * target/main-screen.png, then selects each tab and prints the buttons it shows.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabSpec.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		// The device's decoder: every raw sound plays for half a second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		CartoonThemeSongsSoundboard activity = Robolectric.setupActivity(CartoonThemeSongsSoundboard.class);
		TabHost tabHost = activity.findViewById(R.id.tabhost);
		
		View screen = activity.getWindow().getDecorView();
		// The bitmap size comes from the decor view as laid out by setupActivity, and ARGB_8888
		// keeps full color for the PNG.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot of the main screen: target/main-screen.png");
		
		for (int tab = 0; tab < tabHost.getTabWidget().getTabCount(); tab++) {
			tabHost.getTabWidget().getChildTabViewAt(tab).performClick();
			// android.R.id.title is the text view inside the platform's default tab indicator, and
			// it holds the board name passed to setIndicator.
			TextView indicator = tabHost.getTabWidget().getChildTabViewAt(tab).findViewById(android.R.id.title);
			System.out.println("Tab " + indicator.getText() + " selected, showing:");
			ViewGroup content = tabHost.getTabContentView();
			for (int i = 0; i < content.getChildCount(); i++) {
				ViewGroup list = (ViewGroup) content.getChildAt(i);
				// Every content container is walked, but the visibility check leaves out
				// unselected tabs, so each pass prints only the buttons of the tab just clicked.
				for (int b = 0; list.getVisibility() == View.VISIBLE && b < list.getChildCount(); b++) {
					System.out.println("  [" + ((Button) list.getChildAt(b)).getText() + "]");
				}
			}
		}
	}
}
