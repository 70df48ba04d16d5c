/*
 * Four size filters, each a final nested class whose accepts method tests a size range, with
 * equality and hashing by type. Neighbouring ranges share one edge value, so a size can pass two
 * filters.
 */
package scan;

public abstract class VideoSizeFilter {
    /**
     * A negative size passes only All.
     */
    public abstract boolean accepts(long size);

    public static final class All extends VideoSizeFilter {
        public static final All INSTANCE = new All();

        private All() {
            super(0);
        }

        /**
         * Accepts every size, including negative ones.
         */
        @Override
        public boolean accepts(long size) {
            return true;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof All;
        }

        @Override
        public int hashCode() {
            return 750982792;
        }

        @Override
        public String toString() {
            return "All";
        }
    }

    public static final class FiveMb extends VideoSizeFilter {
        public static final FiveMb INSTANCE = new FiveMb();

        private FiveMb() {
            super(0);
        }

        /**
         * Accepts 1048576 through 5242880 inclusive; 1048576 also passes OneMb.
         */
        @Override
        public boolean accepts(long size) {
            return 1048576L <= size && size < 5242881L;
        }

        /**
         * Equal to any FiveMb object; the four hash constants differ.
         */
        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof FiveMb;
        }

        @Override
        public int hashCode() {
            return 184484256;
        }

        @Override
        public String toString() {
            return "FiveMb";
        }
    }

    public static final class MoreFiveMb extends VideoSizeFilter {
        public static final MoreFiveMb INSTANCE = new MoreFiveMb();

        private MoreFiveMb() {
            super(0);
        }

        /**
         * Strictly above 5242880, so 5242880 passes FiveMb only and 5242881 passes here only.
         */
        @Override
        public boolean accepts(long size) {
            return size > 5242880L;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof MoreFiveMb;
        }

        @Override
        public int hashCode() {
            return 119869653;
        }

        @Override
        public String toString() {
            return "MoreFiveMb";
        }
    }

    public static final class OneMb extends VideoSizeFilter {
        public static final OneMb INSTANCE = new OneMb();

        private OneMb() {
            super(0);
        }

        /**
         * Accepts 0 through 1048576 inclusive, the upper bound being < 1048577.
         */
        @Override
        public boolean accepts(long size) {
            return 0L <= size && size < 1048577L;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof OneMb;
        }

        @Override
        public int hashCode() {
            return 152942018;
        }

        @Override
        public String toString() {
            return "OneMb";
        }
    }

    private VideoSizeFilter() {}

    /**
     * The int is ignored; subclasses use this public constructor to reach the private one.
     */
    public VideoSizeFilter(int i) {
        this();
    }

    static {
        // Builds a Marker and drops it; Marker has no fields, so no state remains.
        new Marker(0);
    }

    /**
     * Stateless; its int constructor argument is ignored.
     */
    public static final class Marker {
        public Marker(int i) {
            this();
        }

        private Marker() {
        }
    }

    /*
     * Each choice also as a value, under its own name, so Kotlin callers can use VideoSizeFilter.All
     * as a value like the object it stands for. A separate instance: equality is by type.
     */
    public static final All All = new All();
    /**
     * Each field and its class's INSTANCE are two separate objects, so == between them is false;
     * use equals.
     */
    public static final OneMb OneMb = new OneMb();
    public static final FiveMb FiveMb = new FiveMb();
    public static final MoreFiveMb MoreFiveMb = new MoreFiveMb();
}
