/*
 * Five duration filters over a length in seconds, each a final nested class whose accepts method
 * tests one range, with equality and hashing by type. Neighbouring ranges share their edge values,
 * so one length can pass two filters.
 */
package scan;

public abstract class VideoLengthFilter {
    /**
     * Takes seconds as a long; a negative length passes only All.
     */
    public abstract boolean accepts(long seconds);

    public static final class All extends VideoLengthFilter {
        public static final All INSTANCE = new All();

        private All() {
            super(0);
        }

        /**
         * Accepts every value, negative ones included.
         */
        @Override
        public boolean accepts(long seconds) {
            return true;
        }

        /**
         * Any All object equals this one; the constant hash keeps that consistent.
         */
        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof All;
        }

        @Override
        public int hashCode() {
            return -1785517925;
        }

        @Override
        public String toString() {
            return "All";
        }
    }

    public static final class FiveMinutes extends VideoLengthFilter {
        public static final FiveMinutes INSTANCE = new FiveMinutes();

        private FiveMinutes() {
            super(0);
        }

        /**
         * Accepts 0 through 300 inclusive; 300 passes here, since the bound is < 301, and also
         * passes TwentyMinutes.
         */
        @Override
        public boolean accepts(long seconds) {
            return 0L <= seconds && seconds < 301L;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof FiveMinutes;
        }

        @Override
        public int hashCode() {
            return 1042958023;
        }

        @Override
        public String toString() {
            return "FiveMinutes";
        }
    }

    public static final class MoreSixtyMinutes extends VideoLengthFilter {
        public static final MoreSixtyMinutes INSTANCE = new MoreSixtyMinutes();

        private MoreSixtyMinutes() {
            super(0);
        }

        /**
         * Strictly above 3600: 3600 fails here but passes SixtyMinutes, while 3601 passes here
         * only.
         */
        @Override
        public boolean accepts(long seconds) {
            return seconds > 3600L;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof MoreSixtyMinutes;
        }

        @Override
        public int hashCode() {
            return -1118238925;
        }

        @Override
        public String toString() {
            return "MoreSixtyMinutes";
        }
    }

    public static final class SixtyMinutes extends VideoLengthFilter {
        public static final SixtyMinutes INSTANCE = new SixtyMinutes();

        private SixtyMinutes() {
            super(0);
        }

        /**
         * Accepts 1200 through 3600 inclusive, so 1200 passes both this filter and TwentyMinutes.
         */
        @Override
        public boolean accepts(long seconds) {
            return 1200L <= seconds && seconds < 3601L;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof SixtyMinutes;
        }

        @Override
        public int hashCode() {
            return -1940626882;
        }

        @Override
        public String toString() {
            return "SixtyMinutes";
        }
    }

    public static final class TwentyMinutes extends VideoLengthFilter {
        public static final TwentyMinutes INSTANCE = new TwentyMinutes();

        private TwentyMinutes() {
            super(0);
        }

        /**
         * Accepts 300 through 1200 inclusive; 299 passes FiveMinutes only and 1201 passes
         * SixtyMinutes only.
         */
        @Override
        public boolean accepts(long seconds) {
            return 300L <= seconds && seconds < 1201L;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof TwentyMinutes;
        }

        @Override
        public int hashCode() {
            return -1257969624;
        }

        @Override
        public String toString() {
            return "TwentyMinutes";
        }
    }

    private VideoLengthFilter() {}

    /**
     * The int is ignored; subclasses reach the private constructor through this public one.
     */
    public VideoLengthFilter(int i) {
        this();
    }

    static {
        // Builds a Marker and discards it; Marker has no fields, so nothing is kept.
        new Marker(0);
    }

    /**
     * A stateless nested class; its int constructor argument is ignored.
     */
    public static final class Marker {
        public Marker(int i) {
            this();
        }

        private Marker() {
        }
    }

    /*
     * Each choice also as a value, under its own name, so Kotlin callers can use VideoLengthFilter.All
     * as a value like the object it stands for. A separate instance: equality is by type.
     */
    public static final All All = new All();
    /**
     * Like All above, FiveMinutes.INSTANCE and this field are different objects; compare with
     * equals, not ==.
     */
    public static final FiveMinutes FiveMinutes = new FiveMinutes();
    public static final TwentyMinutes TwentyMinutes = new TwentyMinutes();
    public static final SixtyMinutes SixtyMinutes = new SixtyMinutes();
    public static final MoreSixtyMinutes MoreSixtyMinutes = new MoreSixtyMinutes();
}
