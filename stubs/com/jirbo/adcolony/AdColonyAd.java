/** Stand-in for com.jirbo.adcolony.AdColonyAd (AdColony): one video attempt and whether it was shown. */
package com.jirbo.adcolony;

public class AdColonyAd {
    boolean shown = false;

    public boolean shown() {
        return shown;
    }
}
