// Stand-in for the auto image slider library com.smarteist:autoimageslider (not served).
package cb;

/** SliderAnimations. */
public enum b_2 {
    DEPTHTRANSFORMATION
}
