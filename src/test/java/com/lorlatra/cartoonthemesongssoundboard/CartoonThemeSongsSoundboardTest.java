/*
 * Robolectric tests drive the launcher activity through its tabs, sample buttons, long-press save
 * menu and options menu. Before each test, startApp gives every fake MediaPlayer a 500 ms sound
 * and appends each created player to players in creation order, so tests refer to players by how
 * many came before. The RealTabHost and RealTabSpec shadows let the platform tab code run, so only
 * the selected tab's buttons are visible. Save tests check the copied file, the media-scan
 * broadcast, the MediaStore insert and the toast together.
 */
package com.lorlatra.cartoonthemesongssoundboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabSpec.class})
public class CartoonThemeSongsSoundboardTest {
	// Index n is the n-th MediaPlayer the app created during the current test.
	private final List<MediaPlayer> players = new ArrayList<>();
	private CartoonThemeSongsSoundboard activity;
	
	@Before
	public void startApp() {
		// MediaInfo(500, 0) means a 500 ms duration and no preparation delay, so prepare completes
		// at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// setupActivity runs create, start, resume and visible, so the tabs and options menu exist
		// before any test body runs.
		activity = Robolectric.setupActivity(CartoonThemeSongsSoundboard.class);
	}
	
	private List<String> shownLabels() {
		List<String> labels = new ArrayList<>();
		for (int id : new int[] {R.id.tab1, R.id.tab2}) {
			ViewGroup tab = activity.findViewById(id);
			// The visibility check skips containers the TabHost hides, so only the selected tab's
			// buttons are counted; at launch that is the first tab.
			for (int i = 0; tab.getVisibility() == View.VISIBLE && i < tab.getChildCount(); i++) {
				labels.add(((Button) tab.getChildAt(i)).getText().toString());
			}
		}
		return labels;
	}
	
	private static List<String> names(Soundboard board) {
		List<String> names = new ArrayList<>();
		for (Sample s : board.getSamples()) {
			names.add(s.getName());
		}
		return names;
	}
	
	// index is the child position in the tab's container, which equals the sample's position in
	// that board because addTab adds buttons in board order.
	private Button button(int tabId, int index) {
		return (Button) ((ViewGroup) activity.findViewById(tabId)).getChildAt(index);
	}
	
	// Main screen and playing
	
	@Test
	public void launchShowsTwoTabsOfSamplesInOrder() {
		TabHost tabHost = activity.findViewById(R.id.tabhost);
		assertEquals(2, tabHost.getTabWidget().getTabCount());
		assertEquals(16, shownLabels().size());
		// Comparing against names() checks the order of the labels as well as the count of 16.
		assertEquals(names(new tab1(activity)), shownLabels());
		
		// Selecting the second indicator hides the first container, so shownLabels now returns
		// only the second board's labels.
		tabHost.getTabWidget().getChildTabViewAt(1).performClick();
		assertEquals(12, shownLabels().size());
		assertEquals(names(new tab2(activity)), shownLabels());
	}
	
	@Test
	public void tapPlaysSecondTapStopsAndAnotherSampleReplacesIt() {
		Button spiderman = button(R.id.tab1, 1);
		
		spiderman.performClick();
		assertTrue(players.get(0).isPlaying());
		assertEquals(R.raw.spiderman, shadowOf(players.get(0)).getSourceResId());
		
		// The second tap on the same sample releases player 0 (state END), and the next player
		// created, players.get(1), is never started.
		spiderman.performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		assertFalse(players.get(1).isPlaying());
		
		spiderman.performClick();
		assertTrue(players.get(2).isPlaying());
		
		// A different sample ends the current player 2 and starts player 3 with that sample's own
		// raw resource.
		button(R.id.tab1, 2).performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(2)).getState());
		assertTrue(players.get(3).isPlaying());
		assertEquals(R.raw.transformers, shadowOf(players.get(3)).getSourceResId());
	}
	
	@Test
	public void sampleThatCannotBePreparedPlaysNothing() {
		// Registering the sample's android.resource URI makes preparing the first tab's second
		// sample throw IOException.
		ShadowMediaPlayer.addException(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + R.raw.spiderman), new IOException());
		
		button(R.id.tab1, 1).performClick();
		button(R.id.tab1, 2).performClick();
		// Only the last player created is checked, since the test leaves open how many players the
		// failed tap creates.
		assertTrue(players.get(players.size() - 1).isPlaying());
	}
	
	// Long-press menu
	
	private AlertDialog longPressSpiderman() {
		button(R.id.tab1, 1).performLongClick();
		// The test expects the long press to show an AlertDialog, so it takes the latest dialog
		// shown.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}
	
	private void choose(int item) {
		ListView list = longPressSpiderman().getListView();
		// performItemClick needs the row view, which getView builds; item serves as both position
		// and id.
		list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
	}
	
	private File saved(String folder) {
		return new File(Environment.getExternalStorageDirectory(), "ExampleSoundworks/" + folder + "/Spiderman.ogg");
	}
	
	private List<ShadowContentResolver.InsertStatement> inserts() {
		return shadowOf(activity.getContentResolver()).getInsertStatements();
	}
	
	// One menu item's whole save path is checked: a byte-for-byte copy of the raw resource, a scan
	// broadcast for that file, exactly one MediaStore row whose DATA is the file path and whose
	// kind flag is true, and the toast text.
	private void assertSaved(int item, String folder, String flag, String kind) throws Exception {
		choose(item);
		
		File file = saved(folder);
		try (InputStream raw = activity.getResources().openRawResource(R.raw.spiderman)) {
			assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(file.toPath()));
		}
		// The scan must be the first broadcast sent during the test.
		Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(file), scan.getData());
		assertEquals(1, inserts().size());
		ContentValues row = inserts().get(0).getContentValues();
		assertEquals(file.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
		assertTrue(row.getAsBoolean(flag));
		assertEquals("Saved " + kind + " Spiderman", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void longPressOffersSaveAsMenu() {
		AlertDialog menu = longPressSpiderman();
		List<String> items = new ArrayList<>();
		for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
			items.add(menu.getListView().getAdapter().getItem(i).toString());
		}
		// This order fixes the indexes passed to choose: 0 saves as ringtone, 1 as notification, 2
		// as alarm, and 3 sets the default ringtone.
		assertEquals(Arrays.asList("Ringtone", "Notification", "Alarm", "Set as ringtone"), items);
	}
	
	@Test
	public void savesAsRingtone() throws Exception {
		assertSaved(0, "Ringtones", MediaStore.Audio.Media.IS_RINGTONE, "ringtone");
	}
	
	@Test
	public void savesAsNotification() throws Exception {
		assertSaved(1, "Notifications", MediaStore.Audio.Media.IS_NOTIFICATION, "notification");
	}
	
	@Test
	public void savesAsAlarm() throws Exception {
		assertSaved(2, "Alarms", MediaStore.Audio.Media.IS_ALARM, "alarm");
	}
	
	@Test
	public void setsAsDefaultRingtone() throws Exception {
		assertSaved(3, "Ringtones", MediaStore.Audio.Media.IS_RINGTONE, "ringtone");
		// The default ringtone must be the insert URI with the new row's id appended, which the
		// test expects to be 1.
		assertEquals(inserts().get(0).getUri() + "/1", Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
	}
	
	@Test
	public void setsRingtoneSavedBeforeAsDefault() throws Exception {
		choose(0);
		Uri table = inserts().get(0).getUri();
		// This fakes the row the first save inserted: queries on that table return one _ID of 1,
		// so choosing item 3 finds the file instead of inserting it again.
		RoboCursor row = new RoboCursor();
		row.setColumnNames(Arrays.asList(MediaStore.MediaColumns._ID));
		row.setResults(new Object[][] {{1L}});
		shadowOf(activity.getContentResolver()).setCursor(table, row);
		
		choose(3);
		assertEquals(1, inserts().size());
		// The fake cursor records the query arguments, and the first one must be the saved file's
		// path.
		assertEquals(saved("Ringtones").getAbsolutePath(), row.selectionArgs[0]);
		assertEquals(table + "/1", Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
	}
	
	@Test
	public void failedCopySaysSo() throws Exception {
		// A plain file sits where the Ringtones folder belongs, so the folder cannot be created
		// and the copy fails before any insert.
		File folder = saved("Ringtones").getParentFile();
		folder.getParentFile().mkdirs();
		assertTrue(folder.createNewFile());
		
		choose(0);
		assertEquals("Could not save ringtone Spiderman", ShadowToast.getTextOfLatestToast());
		assertTrue(inserts().isEmpty());
	}
	
	@Test
	public void copyThatFailsIsNotTakenForASavedOne() throws Exception {
		Resources real = activity.getBaseContext().getResources();
		// The base context's Resources are replaced by one whose raw streams throw on
		// read(byte[]), so the copy fails partway through.
		ReflectionHelpers.setField(activity.getBaseContext(), "mResources", new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
			@Override
			public InputStream openRawResource(int id) {
				return new FilterInputStream(real.openRawResource(id)) {
					@Override
					public int read(byte[] b) throws IOException {
						throw new IOException("No space left on device");
					}
				};
			}
		});
		choose(0);
		assertEquals("Could not save ringtone Spiderman", ShadowToast.getTextOfLatestToast());
		
		// With the real resources back, a full save must succeed, so the failed attempt must not
		// leave a file that later counts as already saved.
		ReflectionHelpers.setField(activity.getBaseContext(), "mResources", real);
		assertSaved(0, "Ringtones", MediaStore.Audio.Media.IS_RINGTONE, "ringtone");
	}
	
	@Test
	public void savedBeforeIsLeftAsItIs() throws Exception {
		File file = saved("Ringtones");
		file.getParentFile().mkdirs();
		// A three-byte file already sits at the target path, so the save must keep its content,
		// still report success and insert nothing.
		Files.write(file.toPath(), new byte[] {1, 2, 3});
		
		choose(0);
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
		assertEquals("Saved ringtone Spiderman", ShadowToast.getTextOfLatestToast());
		assertTrue(inserts().isEmpty());
	}
	
	// Options menu
	
	@Test
	public void optionsMenuOffersAboutOtherAppsAndQuit() {
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertEquals(3, menu.size());
		assertEquals("About", menu.findItem(R.id.about).getTitle().toString());
		assertEquals("Other apps", menu.findItem(R.id.otherapps).getTitle().toString());
		assertEquals("Quit", menu.findItem(R.id.quit).getTitle().toString());
	}
	
	@Test
	public void aboutShowsNameVersionAndDate() {
		shadowOf(activity).clickMenuItem(R.id.about);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The About activity is built from the intent the menu click started, so the check covers
		// the screen the menu actually opens.
		About about = Robolectric.buildActivity(About.class, intent).setup().get();
		
		assertEquals("About", about.getTitle().toString());
		assertEquals("1.0", ((TextView) about.findViewById(R.id.codeVersion)).getText().toString());
		ArrayList<View> shown = new ArrayList<>();
		for (String text : new String[] {"Cartoon Theme Songs Soundboard", "December 2026"}) {
			about.getWindow().getDecorView().findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
		}
		// findViewsWithText appends to the same list, so 2 is the total number of matches for both
		// texts together.
		assertEquals(2, shown.size());
	}
	
	@Test
	public void otherAppsSearchesTheStore() {
		shadowOf(activity).clickMenuItem(R.id.otherapps);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:\"Example Soundworks\"", intent.getDataString());
	}
	
	@Test
	public void quitFinishes() {
		shadowOf(activity).clickMenuItem(R.id.quit);
		// Quit must end the activity, which isFinishing reports.
		assertTrue(activity.isFinishing());
	}
}
