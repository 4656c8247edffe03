/*
 * After setup on the TabHost, addTab turns each board into one tab. It fills that tab's container
 * from the main layout with one button per sample, in the order the board returns them, and then
 * gives that container id to the tab spec. Taps and long presses go back to the inherited play,
 * connect and context-menu handling.
 */
package com.lorlatra.cartoonthemesongssoundboard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TabHost;

/**
 * The launcher activity: one tab per soundboard, one button per sample.
 */
public class CartoonThemeSongsSoundboard extends SoundboardActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		TabHost tabHost = findViewById(R.id.tabhost);
		// setup must run before any tab is added, because a TabHost found in a layout has no tab
		// widget or content frame until then.
		tabHost.setup();
		
		addTab(tabHost, new tab1(this), R.id.tab1);
		addTab(tabHost, new tab2(this), R.id.tab2);
	}
	
	private void addTab(TabHost tabHost, Soundboard board, int contentId) {
		ViewGroup content = findViewById(contentId);
		
		for (final Sample s : board.getSamples()) {
			Button button = new Button(this);
			button.setText(s.getName());
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					play(s);
				}
			});
			
			connect(button, s);
			// This makes a long press open the activity's context menu for this button.
			registerForContextMenu(button);
			content.addView(button);
		}
		
		// The board name is both the tab's tag and its indicator label. The content is the
		// container filled above, not a new view.
		tabHost.addTab(tabHost.newTabSpec(board.getName()).setIndicator(board.getName()).setContent(contentId));
	}
}
