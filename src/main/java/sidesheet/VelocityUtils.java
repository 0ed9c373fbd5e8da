package sidesheet;

/** 速度工具类 */
public final class VelocityUtils {

    /**
     * Checks whether the horizontal (X) velocity dominates the vertical (Y) velocity.
     */
    public static boolean isHorizontalDominant(float xvel, float yvel) {
        // A tie counts as not dominant, so equal speeds, including both zero, return false.
        return Math.abs(xvel) > Math.abs(yvel);
    }
}
