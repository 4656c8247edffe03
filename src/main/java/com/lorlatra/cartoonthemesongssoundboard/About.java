/*
 * Only the version is set in code, read at runtime from the package manager; the name and date
 * texts are not set here. If the lookup throws, the version view keeps its layout text and only a
 * log entry records the failure.
 */
package com.lorlatra.cartoonthemesongssoundboard;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

/**
 * Shows the app's name, its version from the manifest and its date.
 */
public class About extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		try {
			String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			((TextView) findViewById(R.id.codeVersion)).setText(version);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(this.getClass().getCanonicalName(), "Could not read the version", e);
		}
	}
}
