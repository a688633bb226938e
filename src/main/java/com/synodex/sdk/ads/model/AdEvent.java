/*
 * One counter report: which network and format, for which app and placement, and how many loads,
 * shows, impressions, clicks and rewards it counts. Fields left at null or 0 were not set.
 */
package com.synodex.sdk.ads.model;

public class AdEvent {
    public int platform;
    public int subPlatform;
    public String appId;
    public String placement;
    public int slotIndex;
    public int loadCount;
    public int showCount;
    public int impressionCount;
    public int clickCount;
    public int rewardCount;
}
