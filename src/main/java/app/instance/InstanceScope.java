/*
 * Value object for instance scope states, wrapping an int. The five shared constants use 0 to 4,
 * and equality and hashing depend only on that int. Other scopes can still be built with the
 * public constructor.
 */
package app.instance;

import java.util.Arrays;

public final class InstanceScope {
    public static final InstanceScope DEFAULT = new InstanceScope(0);
    public static final InstanceScope ACTIVE = new InstanceScope(1);
    public static final InstanceScope PENDING = new InstanceScope(2);
    public static final InstanceScope RUNNING = new InstanceScope(3);
    public static final InstanceScope CLOSED = new InstanceScope(4);
    public final int value;

    public InstanceScope(int value) {
        this.value = value;
    }

    public final int hashValues(Object... values) {
        return Arrays.hashCode(values);
    }

    /**
     * Requires the exact class, not a subclass. Because only value is compared, new
     * InstanceScope(1) equals ACTIVE.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && InstanceScope.class == o.getClass()) {
            InstanceScope that = (InstanceScope) o;
            return this.value == that.value;
        } else {
            return false;
        }
    }

    /**
     * Arrays.hashCode over the one boxed int gives 31 + value; for example, ACTIVE hashes to 32.
     */
    public int hashCode() {
        return this.hashValues(this.value);
    }
}
