/*
 * Scan status values: three fixed states as final nested classes plus ScanProgressWithCount as a
 * subclass with data; each fixed state equals any object of its own class.
 */
package scan;

public abstract class ScanStatus {
    /**
     * The int is ignored; a top-level subclass such as ScanProgressWithCount cannot call the
     * private constructor, so it comes through this one.
     */
    public ScanStatus(int i) {
        this();
    }

    private ScanStatus() {}

    /**
     * Shares its name and text with ScanPhase.BeginScanning but is a distinct class, so the two
     * never compare equal.
     */
    public static final class BeginScanning extends ScanStatus {
        public static final BeginScanning INSTANCE = new BeginScanning();

        private BeginScanning() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof BeginScanning;
        }

        @Override
        public int hashCode() {
            return 1104960313;
        }

        @Override
        public String toString() {
            return "BeginScanning";
        }
    }

    /**
     * The fixed hash and type-based equals let any None object stand in for INSTANCE in equals
     * checks and hash maps.
     */
    public static final class None extends ScanStatus {
        public static final None INSTANCE = new None();

        private None() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof None;
        }

        @Override
        public int hashCode() {
            return 961342873;
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    /**
     * Same type-based equality as the other two states, with its own constant hash.
     */
    public static final class Preparing extends ScanStatus {
        public static final Preparing INSTANCE = new Preparing();

        private Preparing() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Preparing;
        }

        @Override
        public int hashCode() {
            return -1002792381;
        }

        @Override
        public String toString() {
            return "Preparing";
        }
    }
}
