// Stand-in for the auto image slider library com.smarteist:autoimageslider (not served).
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * Only WORM is defined here, while the library enum has more indicator types.
 */
public enum IndicatorAnimationType {
    WORM
}
