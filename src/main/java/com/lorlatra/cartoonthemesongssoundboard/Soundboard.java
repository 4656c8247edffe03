/*
 * Holds a named list of samples that subclasses fill through addSample, kept in the order they
 * were added.
 */
package com.lorlatra.cartoonthemesongssoundboard;

import java.util.ArrayList;
import java.util.List;

public abstract class Soundboard {

	private String name;
	private List<Sample> samples;
	
	public Soundboard(String name) {
		samples = new ArrayList<Sample>();
		this.name = name;
	}
	
	protected Sample addSample(String name, int resId) {
		Sample s = new Sample(name, resId);
		samples.add(s);
		
		return s;
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * Returns the live list itself, not a copy.
	 */
	public List<Sample> getSamples() {
		return samples;
	}
}
