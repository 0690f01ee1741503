// Stand-in for the ad SDK's com.yk.e.object.AdInfo (not served by any registry): what a shown ad reports;
// the app reads nothing from it.
package com.yk.e.object;

public class AdInfo {
}
