// Stand-in for the auto image slider library com.smarteist:autoimageslider (not served).
package ib;

/** IndicatorAnimationType. */
public enum f_2 {
    WORM
}
