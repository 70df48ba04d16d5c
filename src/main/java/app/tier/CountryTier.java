/*
 * Tier markers modelled as nested subclasses of one abstract base, each with a fixed name and hash
 * code. Tier1, Tier2 and Default each expose a shared INSTANCE. Equality is decided by subclass
 * alone, so two objects of the same tier are always equal and objects of different tiers never
 * are.
 */
package app.tier;

public abstract class CountryTier {

    /**
     * The int argument is ignored; it only forwards to the private constructor.
     */
    public CountryTier(int i) {
        this();
    }

    private CountryTier() {}

    public static final class Tier1 extends CountryTier {
        public static final CountryTier.Tier1 INSTANCE = new CountryTier.Tier1();

        private Tier1() {
            super(0);
        }

        /**
         * Any two Tier1 objects are equal whatever their identity, since only the runtime class is
         * tested; null or another tier gives false.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CountryTier.Tier1)) {
                return false;
            }
            return true;
        }

        /**
         * Constant hash, consistent with equals because every Tier1 equals every other Tier1.
         */
        @Override
        public final int hashCode() {
            return 1919842495;
        }

        @Override
        public final String toString() {
            return "Tier1";
        }
    }

    public static final class Tier2 extends CountryTier {
        public static final CountryTier.Tier2 INSTANCE = new CountryTier.Tier2();

        private Tier2() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CountryTier.Tier2)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1919842496;
        }

        @Override
        public final String toString() {
            return "Tier2";
        }
    }

    public static final class Tier3 extends CountryTier {
        static {
            new CountryTier.Tier3();
        }

        private Tier3() {
            super(0);
        }

        /**
         * Same class-only equality as Tier1 and Tier2.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CountryTier.Tier3)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1919842497;
        }

        @Override
        public final String toString() {
            return "Tier3";
        }
    }

    public static final class Default extends CountryTier {
        public static final CountryTier.Default INSTANCE = new CountryTier.Default();

        private Default() {
            super(0);
        }

        /**
         * Same class-only equality as the numbered tiers, so Default never equals Tier1, Tier2 or
         * Tier3.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CountryTier.Default)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 998479985;
        }

        @Override
        public final String toString() {
            return "Default";
        }
    }
}
