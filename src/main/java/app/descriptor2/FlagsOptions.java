package app.descriptor2;

/**
 * Container for option flags. In the full constructor, each set bit of the mask
 * replaces the matching argument with its default value.
 */
public final class FlagsOptions {

    /** Shared default options. */
    public static final FlagsOptions DEFAULTS;

    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final boolean flagE;

    /** Parent options; also the default for {@code nested} and {@code other}. */
    public final FlagsOptions parent;

    public final boolean flagG;
    public final FlagsOptions nested;
    public final FlagsOptions other;
    public final boolean flagJ;

    static {
        new SyntheticTag(0);
        // Mask 0b1111111111 makes every field take its default: flagA, flagB and flagG true, the
        // rest false, parent null, and flagJ false.
        FlagsOptions base = new FlagsOptions(false, false, false, false, false, null, false, null, null, 0b1111111111);
        // Mask 0b1111011100 leaves bits 0, 1 and 5 clear, so flagA and flagB stay false and parent
        // is kept as base; nested and other then copy that parent, and flagJ is false.
        DEFAULTS = new FlagsOptions(false, false, false, false, false, base, false, null, null, 0b1111011100);
    }

    /** Creates options with every value at its default. */
    public FlagsOptions() {
        this(false, false, false, false, false, null, false, null, null, 0b1111111111);
    }

    /** Full constructor for all parameters */
    public FlagsOptions(
            boolean flagA,
            boolean flagB,
            boolean flagC,
            boolean flagD,
            boolean flagE,
            FlagsOptions parent,
            boolean flagG,
            FlagsOptions nested,
            FlagsOptions other,
            int defaultMask
    ) {
        // A set bit replaces the corresponding argument with its default
        this.flagA = (defaultMask & 0b1) != 0 ? true : flagA;
        this.flagB = (defaultMask & 0b10) != 0 ? true : flagB;
        this.flagC = (defaultMask & 0b100) != 0 ? false : flagC;
        this.flagD = (defaultMask & 0b1000) != 0 ? false : flagD;
        this.flagE = (defaultMask & 0b10000) != 0 ? false : flagE;
        this.parent = (defaultMask & 0b100000) != 0 ? null : parent;
        this.flagG = (defaultMask & 0b1000000) != 0 ? true : flagG;
        // Reads this.parent after it has been assigned, so the defaulted value follows the
        // resolved parent; keep this line after the parent assignment.
        this.nested = (defaultMask & 0b10000000) != 0 ? this.parent : nested;
        this.other = (defaultMask & 0b100000000) != 0 ? this.parent : other;
        // flagJ takes no argument; it is true only when bit 9 is clear.
        this.flagJ = (defaultMask & 0b1000000000) == 0;
    }

    /**
     * Tag class with no state.
     */
    public static final class SyntheticTag {
        public SyntheticTag(int i) {
            this();
        }

        private SyntheticTag() {}
    }
}
