/*
 * Three fixed scan phases as final nested classes, each equal to any other object of its own
 * class; ScanPhaseProgress adds a phase that carries a percentage.
 */
package scan;

public abstract class ScanPhase {
    /**
     * Equal to any None of this class, but not to ScanStatus.None, a separate type with its own
     * hash.
     */
    public static final class None extends ScanPhase {
        public static final None INSTANCE = new None();

        private None() {
            super(0);
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof None;
        }

        @Override
        public int hashCode() {
            return 1967277314;
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    /**
     * Type-based equality lets every Preparing object serve as the same map key; the hash is a
     * fixed constant.
     */
    public static final class Preparing extends ScanPhase {
        public static final Preparing INSTANCE = new Preparing();

        private Preparing() {
            super(0);
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || obj instanceof Preparing;
        }

        @Override
        public int hashCode() {
            return -500138886;
        }

        @Override
        public String toString() {
            return "Preparing";
        }
    }

    /**
     * Prints the same text as ScanStatus.BeginScanning, yet the two never compare equal, as each
     * equals checks its own class.
     */
    public static final class BeginScanning extends ScanPhase {
        public static final BeginScanning INSTANCE = new BeginScanning();

        private BeginScanning() {
            super(0);
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof BeginScanning;
        }

        @Override
        public int hashCode() {
            return -786937360;
        }

        @Override
        public String toString() {
            return "BeginScanning";
        }
    }

    private ScanPhase() {}

    public ScanPhase(int i) {
        this();
    }
}
