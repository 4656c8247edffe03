package com.lorlatra.cartoonthemesongssoundboard;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/**
 * A Robolectric shadow that lets Android's own TabHost.TabSpec run in place of Robolectric's
 * simplified one.
 */
@Implements(TabHost.TabSpec.class)
public class RealTabSpec {
}
