package com.lorlatra.cartoonthemesongssoundboard;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies raw sound resources to external storage and registers them in the media store. The
 * activity supplies resources, broadcasts, the content resolver and toast context.
 */
public class SampleManager {
	private Activity context;
	
	public SampleManager(Activity activity) {
		context = activity;
	}
	
	/**
	 * Returns false when the destination cannot be opened or a read or write fails, true
	 * otherwise. Both streams are closed in finally on every path; close errors are only logged.
	 * A copy that fails midway is deleted, so a later save copies the sound again.
	 */
	private boolean saveOnCard(int resId, File dest) {
		InputStream in = null;
	    OutputStream out = null;
		
		try {
			in = context.getBaseContext().getResources().openRawResource(resId);
			out = new BufferedOutputStream(new FileOutputStream(dest));
			
		    byte[] buf = new byte[128];
		    int len;
		    // read returns -1 at end of stream, which ends the loop.
		    while ((len = in.read(buf)) > 0) {
		        out.write(buf, 0, len);
		    }
		    
		    // Flushing inside the try lets a final write error return false; the close in finally
		    // would only log it.
		    out.flush();
		} catch(FileNotFoundException fnfe) {
			Log.e(this.getClass().getCanonicalName(), "File " + dest + " does not exist", fnfe);
			return false;
		} catch (IOException ioe) {
			Log.e(this.getClass().getCanonicalName(), "Could not save resource on SD card", ioe);
			dest.delete();
			return false;			
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
					Log.e(this.getClass().getCanonicalName(), "Could not close stream", ioe);		
				}
			}
			
			if (out != null) {
				try {
					out.close();
				} catch (IOException ioe) {
					Log.e(this.getClass().getCanonicalName(), "Could not close stream", ioe);		
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Returns the new media store URI, or null when the file already existed, the copy failed or
	 * the insert threw.
	 */
	public Uri saveAsNotification(Sample s) {		
		Log.v(this.getClass().getCanonicalName(), "Saving " + s.getName() + " as notification");
		
		int resId =  s.getResId();
		Uri uri = null;
		
		String name = s.getName() + ".ogg";
				
		// Create the app's base folder
		File appFolder = new File(Environment.getExternalStorageDirectory() + "/ExampleSoundworks");
		// mkdirs results are not checked; if the folder is missing, FileOutputStream fails and
		// saveOnCard returns false.
		if (!appFolder.exists()) {
			appFolder.mkdirs();
		}
		
		// Create the Notifications folder to save the sound file
		File notificationsFolder = new File(appFolder.toString() + "/Notifications");
		if (!notificationsFolder.exists()) {
			notificationsFolder.mkdirs();
		}
		
		File soundFile = new File(notificationsFolder, name);
				
		// The file name comes from the sample name, so an existing file is neither rewritten nor
		// inserted again, and success is still shown.
		if (!soundFile.exists()) {
			boolean saved = saveOnCard(resId, soundFile);
			
			if (saved) {
				// Notify other apps that a new media has been added to a folder.
				Uri localUri = Uri.fromFile(soundFile);
				
				Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
				context.sendBroadcast(i);
				
				// Add the file in the media store
				ContentValues values = new ContentValues();
		    
				// DATA ties the row to the copied file; the IS_ flag makes it listed among
				// notification sounds.
				values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, s.getName());
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
				values.put(MediaStore.Audio.Media.ARTIST, "Example Soundworks");
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
					
				// The content URI is chosen from the path, so the row goes into the audio table
				// for that storage volume.
				Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
					
				// An insert failure is only logged: uri stays null and the success toast still
				// appears.
				try {
					uri = context.getContentResolver().insert(contentUri, values);
				} catch(Exception e) {
					Log.e(this.getClass().getCanonicalName(), "Could not add file to media store", e);
				}
				
				Toast.makeText(context, "Saved notification " + s.getName(), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, "Could not save notification " + s.getName(), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(context, "Saved notification " + s.getName(), Toast.LENGTH_SHORT).show();
		}
			
		return uri;
	}
	
	/**
	 * Same steps as saveAsNotification, but into the Ringtones folder with IS_RINGTONE set.
	 * When the file already existed, returns its media store row, or null when it has none.
	 */
	public Uri saveAsRingtone(Sample s) {		
		Log.v(this.getClass().getCanonicalName(), "Saving " + s.getName() + " as ringtone");
		
		int resId =  s.getResId();
		Uri uri = null;
		
		String name = s.getName() + ".ogg";
				
		// Create the app's base folder
		File appFolder = new File(Environment.getExternalStorageDirectory() + "/ExampleSoundworks");
		if (!appFolder.exists()) {
			appFolder.mkdirs();
		}
		
		// Create the Ringtones folder to save the sound file
		File ringtonesFolder = new File(appFolder.toString() + "/Ringtones");
		if (!ringtonesFolder.exists()) {
			ringtonesFolder.mkdirs();
		}
		
		File soundFile = new File(ringtonesFolder, name);
				
		if (!soundFile.exists()) {
			boolean saved = saveOnCard(resId, soundFile);
			
			if (saved) {
				// Notify other apps that a new media has been added to a folder.
				Uri localUri = Uri.fromFile(soundFile);
				
				Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
				context.sendBroadcast(i);
				
				// Add the file in the media store
				ContentValues values = new ContentValues();
		    
				values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, s.getName());
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
				values.put(MediaStore.Audio.Media.ARTIST, "Example Soundworks");
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
					
				Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
					
				try {
					uri = context.getContentResolver().insert(contentUri, values);
				} catch(Exception e) {
					Log.e(this.getClass().getCanonicalName(), "Could not add file to media store", e);
				}
				
				Toast.makeText(context, "Saved ringtone " + s.getName(), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, "Could not save ringtone " + s.getName(), Toast.LENGTH_SHORT).show();
			}
		} else {
			Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
			Cursor c = context.getContentResolver().query(contentUri, new String[] {MediaStore.MediaColumns._ID},
					MediaStore.MediaColumns.DATA + "=?", new String[] {soundFile.getAbsolutePath()}, null);
			if (c != null) {
				if (c.moveToFirst()) {
					uri = ContentUris.withAppendedId(contentUri, c.getLong(0));
				}
				c.close();
			}
			
			Toast.makeText(context, "Saved ringtone " + s.getName(), Toast.LENGTH_SHORT).show();
		}
			
		return uri;
	}
	
	/**
	 * Same steps as saveAsNotification, but into the Alarms folder with IS_ALARM set. Returns null
	 * when the file already existed.
	 */
	public Uri saveAsAlarm(Sample s) {		
		Log.v(this.getClass().getCanonicalName(), "Saving " + s.getName() + " as alarm");
		
		int resId =  s.getResId();
		Uri uri = null;
		
		String name = s.getName() + ".ogg";
				
		// Create the app's base folder
		File appFolder = new File(Environment.getExternalStorageDirectory() + "/ExampleSoundworks");
		if (!appFolder.exists()) {
			appFolder.mkdirs();
		}
		
		// Create the Alarms folder to save the sound file
		File alarmsFolder = new File(appFolder.toString() + "/Alarms");
		if (!alarmsFolder.exists()) {
			alarmsFolder.mkdirs();
		}
		
		File soundFile = new File(alarmsFolder, name);
				
		if (!soundFile.exists()) {
			boolean saved = saveOnCard(resId, soundFile);
			
			if (saved) {
				// Notify other apps that a new media has been added to a folder.
				Uri localUri = Uri.fromFile(soundFile);
				
				Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
				context.sendBroadcast(i);
				
				// Add the file in the media store
				ContentValues values = new ContentValues();
		    
				values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, s.getName());
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
				values.put(MediaStore.Audio.Media.ARTIST, "Example Soundworks");
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
					
				Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
					
				try {
					uri = context.getContentResolver().insert(contentUri, values);
				} catch(Exception e) {
					Log.e(this.getClass().getCanonicalName(), "Could not add file to media store", e);
				}
				
				Toast.makeText(context, "Saved alarm " + s.getName(), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, "Could not save alarm " + s.getName(), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(context, "Saved alarm " + s.getName(), Toast.LENGTH_SHORT).show();
		}
			
		return uri;
	}
	
	/**
	 * The default changes when saveAsRingtone returns a row: the one it inserted, or that of a
	 * ringtone saved earlier.
	 */
	public void setAsRingtone(Sample s) {
		Uri modifiedUri = saveAsRingtone(s);
		
		Log.i(this.getClass().getCanonicalName(), "Setting " + s.getName() + " as default ringtone");
		
		if (modifiedUri != null) {
			setMediaAsRingtone(modifiedUri);
		}
	}
	
	/**
	 * Writes the system default ringtone. A null URI is logged and changes nothing.
	 */
	public void setMediaAsRingtone(Uri uri) {
		if (uri != null) {
			RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri);
			Log.i(this.getClass().getCanonicalName(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString());
		} else {
			Log.e(this.getClass().getCanonicalName(), "Media URI is null");
		}		
	}
}
