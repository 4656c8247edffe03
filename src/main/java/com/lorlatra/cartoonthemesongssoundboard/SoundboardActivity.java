/*
 * Base activity that plays samples and offers save and ringtone actions for them. connect maps
 * each button view to its sample, and onCreateContextMenu looks up the pressed view in that map.
 * The result stays in selectedSample until the menu closes, and onContextItemSelected hands it to
 * the SampleManager built in onCreate. play keeps one MediaPlayer at a time, releasing the
 * previous one before it creates the next.
 */
package com.lorlatra.cartoonthemesongssoundboard;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public abstract class SoundboardActivity extends Activity {
	/**
	 * Each button view maps to one sample, and connecting the same view again replaces its sample.
	 * The map is created by the first connect call.
	 */
	private Map<View, Sample> sampleButtons;

	private SampleManager sampleManager;
	private Sample selectedSample;

	/**
	 * Name of the sample last started, or empty once playback was stopped; play compares against
	 * it to decide whether to start or stop.
	 */
	public String oldsample;
	private MediaPlayer player;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    sampleManager = new SampleManager(this);
	}
	
	public void prepare(Sample s) {
	}
		public void connect(View source, Sample s) {
		if (sampleButtons == null) {
			sampleButtons = new HashMap<View, Sample>();
		}
		
		sampleButtons.put(source, s);
	}
	
	/**
	 * Example: tapping A starts it and stores A. Tapping A again releases that player, creates a
	 * fresh one and stops it unstarted, clearing oldsample, so the sound stops. Tapping B instead
	 * starts B.
	 */
	public void play(Sample s) {
		
		Log.v(this.getClass().getName(), "Playing " + s.getName() + " (" + s.getResId() + ")");
		if (player != null) {
            // A player that finished on its own leaves no sample for the next tap to stop.
            if (!player.isPlaying()) oldsample = "";
            player.stop();
            player.release();

           }
		 // When create returns null, nothing plays and oldsample keeps its value.
		 player = MediaPlayer.create(this, s.getResId());
		 if (player != null) { 
		 player.setVolume(1.0f, 1.0f);
			   
			// Playing the same sample twice in a row stops it instead
			String newsample = s.getName();
		if (newsample.equals(oldsample)== false  ){
			player.start();
			oldsample =s.getName();}
		else {player.stop();
		oldsample="";
		}
		 }
	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		sampleButtons.clear();
		sampleButtons = null;
		
		if (player != null) {
			player.release();
			player = null;
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.layout.menu, menu);
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		
		switch(item.getItemId()) {
			case R.id.about: {
				Intent myIntent = new Intent(this, About.class);
				startActivity(myIntent);
				handled = true;
				
				break;
			}
			
			case R.id.otherapps: {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"Example Soundworks\"")));
				handled = true;
				
				break;
			}			

			case R.id.quit: {
				finish();
				handled = true;
				
				break;
			}

		}
		
		return handled;		
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, view, menuInfo);
		
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.layout.context_menu, menu);
		
		menu.setHeaderTitle("Save as");
		
		// Null for a view never passed to connect; the save items then do nothing but still count
		// as handled.
		selectedSample = sampleButtons.get(view);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean handled = false;
		
		switch(item.getItemId()) {
			case R.id.save_as_ringtone: {
				if (selectedSample != null) {
					sampleManager.saveAsRingtone(selectedSample);
				}
				
				handled = true;
				break;
			}
			
			case R.id.save_as_notification: {
				if (selectedSample != null) {
					sampleManager.saveAsNotification(selectedSample);
				}
				
				handled = true;
				break;
			}
			
			case R.id.save_as_alarm: {
				if (selectedSample != null) {
					sampleManager.saveAsAlarm(selectedSample);
				}
				
				handled = true;
				break;
			}
			
			case R.id.set_as_ringtone: {
				if (selectedSample != null) {
					sampleManager.setAsRingtone(selectedSample);
				}
				
				handled = true;
				break;				
			}
			
			// Other items fall back to the Activity's default handling.
			default: {
				handled = super.onContextItemSelected(item);
			}
			
		}
		
		return handled;
	}
	
	@Override
	public void onContextMenuClosed(Menu menu) {
		super.onContextMenuClosed(menu);
		
		// Forgets the sample of the closed menu.
		selectedSample = null;		
	}
}
