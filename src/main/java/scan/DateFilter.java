/*
 * Five date-range choices as final nested subclasses of one abstract type, each with type-based
 * equals, a fixed hash and its own name as text; nothing here tests a date.
 */
package scan;

public abstract class DateFilter {
    /**
     * Every All object equals every other, since the class is final and equals tests instanceof;
     * the fixed hash keeps equal objects in one bucket.
     */
    public static final class All extends DateFilter {
        public static final All INSTANCE = new All();

        /**
         * Goes through the public DateFilter(int) constructor, which ignores the 0.
         */
        private All() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof All;
        }

        @Override
        public int hashCode() {
            return -772308671;
        }

        @Override
        public String toString() {
            return "All";
        }
    }

    /**
     * Same equality rule as All: equal to any Customize object, with a fixed hash.
     */
    public static final class Customize extends DateFilter {
        public static final Customize INSTANCE = new Customize();

        private Customize() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Customize;
        }

        @Override
        public int hashCode() {
            return -1123525661;
        }

        @Override
        public String toString() {
            return "Customize";
        }
    }

    /**
     * Equal to any WithinAMonth object; its hash constant differs from those of the other four
     * choices.
     */
    public static final class WithinAMonth extends DateFilter {
        public static final WithinAMonth INSTANCE = new WithinAMonth();

        private WithinAMonth() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof WithinAMonth;
        }

        @Override
        public int hashCode() {
            return 249767754;
        }

        @Override
        public String toString() {
            return "WithinAMonth";
        }
    }

    /**
     * Equal to any WithinAWeek object; as with each choice, toString returns the bare class name.
     */
    public static final class WithinAWeek extends DateFilter {
        public static final WithinAWeek INSTANCE = new WithinAWeek();

        private WithinAWeek() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof WithinAWeek;
        }

        @Override
        public int hashCode() {
            return 1116723690;
        }

        @Override
        public String toString() {
            return "WithinAWeek";
        }
    }

    /**
     * Equal to any WithinSixMonth object, with its own fixed hash.
     */
    public static final class WithinSixMonth extends DateFilter {
        public static final WithinSixMonth INSTANCE = new WithinSixMonth();

        private WithinSixMonth() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof WithinSixMonth;
        }

        @Override
        public int hashCode() {
            return 121803945;
        }

        @Override
        public String toString() {
            return "WithinSixMonth";
        }
    }

    private DateFilter() {
    }

    /**
     * The int is ignored; this simply runs the private constructor.
     */
    public DateFilter(int i) {
        this();
    }

    /*
     * Each choice also as a value, under its own name, so Kotlin callers can use DateFilter.All
     * as a value like the object it stands for. A separate instance: equality is by type.
     */
    public static final All All = new All();
    /**
     * Because each field and the class's INSTANCE come from two separate constructor calls, ==
     * between them is false; compare with equals.
     */
    public static final WithinAWeek WithinAWeek = new WithinAWeek();
    public static final WithinAMonth WithinAMonth = new WithinAMonth();
    public static final WithinSixMonth WithinSixMonth = new WithinSixMonth();
    public static final Customize Customize = new Customize();
}
