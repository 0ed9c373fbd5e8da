/*
 * Immutable range of characters given as a start position and a count, with value-based equality.
 */
package reader.xo.plugin;

public final class CharRange {
    public final int start;
    public final int count;

    public CharRange(int start, int count) {
        this.start = start;
        this.count = count;
    }

    /**
     * Matches any CharRange with the same start and count.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CharRange)) {
            return false;
        }
        CharRange other = (CharRange)o;
        if (this.start != other.start) {
            return false;
        }
        else if (this.count != other.count) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * For example, start 2 and count 5 hash to 2*31 + 5 = 67.
     */
    public final int hashCode() {
        return this.start * 31 + this.count;
    }

    public final String toString() {
        return "CharRange(start=" + this.start + ", count=" + this.count + ")";
    }
}
