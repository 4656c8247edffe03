package com.lorlatra.cartoonthemesongssoundboard;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * A Robolectric shadow that lets Android's own TabHost run in place of Robolectric's simplified
 * one, so the tab bar is built and only the selected tab's content shows.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
}
