/*
 * Fills a soundboard named "tab2" with twelve theme songs, each a name paired with a raw sound
 * resource, added in the listed order.
 */
package com.lorlatra.cartoonthemesongssoundboard;

public class tab2 extends Soundboard {
	public tab2(CartoonThemeSongsSoundboard main) {
		super("tab2");
		// initialize runs after super, when the sample list already exists.
		initialize();
	}
	
	private void initialize() {
		addSample("Family Guy", R.raw.familyguy);
		addSample("South Park", R.raw.southpark);
		addSample("Beavis and Butthead", R.raw.beavisandbutthead);
		addSample("King of the Hill", R.raw.kingofthehill);
		addSample("Bobby's World", R.raw.bobbysworld);
		addSample("Daria", R.raw.daria);
		addSample("Pinky and the Brain", R.raw.pinkyandthebrain);
		addSample("Ren and Stimpy", R.raw.renandstimpy);
		addSample("The Flinstones", R.raw.theflinstones);		
		addSample("The Jetsons", R.raw.thejetsons);
		addSample("Tom and Jerry", R.raw.tomandjerry);
		addSample("Looney Tunes", R.raw.looneytunes);		
	}
}
