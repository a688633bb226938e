// Stand-in for IronSource's placement (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.model;

public class Placement {
    final String name;

    public Placement(String name) {
        this.name = name;
    }
}
