/*
 * Four sort-order choices as final nested classes with type-based equals, fixed hashes and their
 * names as text; nothing here compares items itself.
 */
package scan;

public abstract class SortOrder {
    /**
     * Every OldToNew object equals every other, since the class is final and equals tests
     * instanceof; the fixed hash agrees with that.
     */
    public static final class OldToNew extends SortOrder {
        public static final OldToNew INSTANCE = new OldToNew();

        /**
         * Goes through the public SortOrder(int) constructor, which ignores the 0.
         */
        private OldToNew() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof OldToNew;
        }

        @Override
        public int hashCode() {
            return 70715448;
        }

        @Override
        public String toString() {
            return "OldToNew";
        }
    }

    /**
     * Follows the OldToNew rules, with its own constant hash and its name as text.
     */
    public static final class NewToOld extends SortOrder {
        public static final NewToOld INSTANCE = new NewToOld();

        private NewToOld() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof NewToOld;
        }

        @Override
        public int hashCode() {
            return 1249268966;
        }

        @Override
        public String toString() {
            return "NewToOld";
        }
    }

    /**
     * Equal to any LargeToSmall object and never to another order, because the four classes are
     * separate final types.
     */
    public static final class LargeToSmall extends SortOrder {
        public static final LargeToSmall INSTANCE = new LargeToSmall();

        private LargeToSmall() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof LargeToSmall;
        }

        @Override
        public int hashCode() {
            return -1566979189;
        }

        @Override
        public String toString() {
            return "LargeToSmall";
        }
    }

    /**
     * Follows the same rules; the four hash constants are all distinct.
     */
    public static final class SmallToLarge extends SortOrder {
        public static final SmallToLarge INSTANCE = new SmallToLarge();

        private SmallToLarge() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof SmallToLarge;
        }

        @Override
        public int hashCode() {
            return 1449376371;
        }

        @Override
        public String toString() {
            return "SmallToLarge";
        }
    }

    private SortOrder() {}

    public SortOrder(int i) {
        this();
    }

    /*
     * Each choice also as a value, under its own name, so Kotlin callers can use SortOrder.OldToNew
     * as a value like the object it stands for. A separate instance: equality is by type.
     */
    public static final OldToNew OldToNew = new OldToNew();
    /**
     * As with the other choices, this field and NewToOld.INSTANCE are two objects, so == between
     * them is false; compare with equals.
     */
    public static final NewToOld NewToOld = new NewToOld();
    public static final LargeToSmall LargeToSmall = new LargeToSmall();
    public static final SmallToLarge SmallToLarge = new SmallToLarge();
}
