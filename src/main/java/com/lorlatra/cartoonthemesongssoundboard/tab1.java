/*
 * Fills a soundboard named "tab1" with sixteen theme songs, each a name paired with a raw sound
 * resource, in the listed order.
 */
package com.lorlatra.cartoonthemesongssoundboard;

public class tab1 extends Soundboard {
	/**
	 * The constructor fills the list at once, so getSamples is complete when construction returns.
	 */
	public tab1(CartoonThemeSongsSoundboard main) {
		super("tab1");
		initialize();
	}
	
	private void initialize() {
		addSample("Sonic the Hedgehog", R.raw.sonicthehedgehog);
		addSample("Spiderman", R.raw.spiderman);
		addSample("Transformers", R.raw.transformers);
		addSample("Fraggle Rock", R.raw.fragglerock);
		addSample("Care Bears", R.raw.carebears);
		addSample("David the Gnome", R.raw.davidthegnome);
		
		addSample("Aladdin", R.raw.aladdin);
		addSample("Bonkers", R.raw.bonkers);
		addSample("Goof Troop", R.raw.gooftroop);
		addSample("Marsupilami", R.raw.marsupilami);
		addSample("Gummi Bears", R.raw.gummibears);
		addSample("Talespin", R.raw.talespin);
		addSample("Darkwing Duck", R.raw.darkwingduck);
		addSample("Teenage Mutant Ninja Turtles", R.raw.tmnt);
		addSample("Chip 'n Dale Rescue Rangers", R.raw.chipanddalerescuerangers);
		addSample("The Real Ghostbusters", R.raw.therealghostbusters);
	}
}
