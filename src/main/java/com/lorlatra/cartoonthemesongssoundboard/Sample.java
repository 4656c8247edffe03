package com.lorlatra.cartoonthemesongssoundboard;

/**
 * A named sound: the name labels its button and names its saved file, resId is its raw resource.
 */
public class Sample {
	private String name;
	private int resId;
	
	public Sample(String name, int resId) {
		this.name = name;
		this.resId = resId;
	}
	
	public String getName() {
		return name;
	}
	
	public int getResId() {
		return resId;
	}
}
