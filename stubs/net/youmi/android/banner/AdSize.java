// Stand-in for the ad SDK (net.youmi.android): the banner size that the activities ask for.
package net.youmi.android.banner;

public enum AdSize {
	FIT_SCREEN
}
