/*
 * Holds twenty-one optional NativeUiSpec values in public final fields that are fixed at
 * construction. The full constructor takes one value per field plus an int mask. A field ends up
 * null if null was passed for it or if its mask bit is set. The no-argument constructor produces a
 * config in which every field is null.
 */
package app.config;

public final class AppConfig {
    /**
     * Null means the setting was either not passed or masked out, so readers must handle null for
     * each of the twenty-one fields.
     */
    public final NativeUiSpec setting1;

    public final NativeUiSpec setting2;

    public final NativeUiSpec setting3;

    public final NativeUiSpec setting4;

    public final NativeUiSpec setting5;

    public final NativeUiSpec setting6;

    public final NativeUiSpec setting7;

    public final NativeUiSpec setting8;

    public final NativeUiSpec setting9;

    public final NativeUiSpec setting10;

    public final NativeUiSpec setting11;

    public final NativeUiSpec setting12;

    public final NativeUiSpec setting13;

    public final NativeUiSpec setting14;

    public final NativeUiSpec setting15;

    public final NativeUiSpec setting16;

    public final NativeUiSpec setting17;

    public final NativeUiSpec setting18;

    public final NativeUiSpec setting19;

    public final NativeUiSpec setting20;

    public final NativeUiSpec setting21;

    public AppConfig() {
        // 4194303 is 2^22 − 1, so bits 0 through 21 are all set. Every mask test below is
        // therefore nonzero and all twenty-one fields come out null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194303);
    }

    // Each set bit in i replaces the matching setting with null.
    public AppConfig(NativeUiSpec setting1, NativeUiSpec setting2, NativeUiSpec setting3, NativeUiSpec setting4, NativeUiSpec setting5, NativeUiSpec setting6, NativeUiSpec setting7, NativeUiSpec setting8, NativeUiSpec setting9, NativeUiSpec setting10, NativeUiSpec setting11, NativeUiSpec setting12, NativeUiSpec setting13, NativeUiSpec setting14, NativeUiSpec setting15, NativeUiSpec setting16, NativeUiSpec setting17, NativeUiSpec setting18, NativeUiSpec setting19, NativeUiSpec setting20, NativeUiSpec setting21, int i) {
        // The mask is applied to the parameters before any field is stored, so each final field is
        // written once with its masked value. Example: i = 5 is 1 + 4, so setting1 and setting3
        // become null and the other nineteen keep what was passed.
        setting1 = (i & 1) != 0 ? null : setting1;
        setting2 = (i & 2) != 0 ? null : setting2;
        setting3 = (i & 4) != 0 ? null : setting3;
        setting4 = (i & 8) != 0 ? null : setting4;
        setting5 = (i & 16) != 0 ? null : setting5;
        setting6 = (i & 32) != 0 ? null : setting6;
        // From setting7 on, each setting tests the power of two equal to its own number: setting7
        // tests 128 and setting21 tests 2097152. The value 64 affects no field.
        setting7 = (i & 128) != 0 ? null : setting7;
        setting8 = (i & 256) != 0 ? null : setting8;
        setting9 = (i & 512) != 0 ? null : setting9;
        setting10 = (i & 1024) != 0 ? null : setting10;
        setting11 = (i & 2048) != 0 ? null : setting11;
        setting12 = (i & 4096) != 0 ? null : setting12;
        setting13 = (i & 8192) != 0 ? null : setting13;
        setting14 = (i & 16384) != 0 ? null : setting14;
        setting15 = (i & 32768) != 0 ? null : setting15;
        setting16 = (i & 65536) != 0 ? null : setting16;
        setting17 = (i & 131072) != 0 ? null : setting17;
        setting18 = (i & 262144) != 0 ? null : setting18;
        setting19 = (i & 524288) != 0 ? null : setting19;
        setting20 = (i & 1048576) != 0 ? null : setting20;
        setting21 = (i & 2097152) != 0 ? null : setting21;
        this.setting1 = setting1;
        this.setting2 = setting2;
        this.setting3 = setting3;
        this.setting4 = setting4;
        this.setting5 = setting5;
        this.setting6 = setting6;
        this.setting7 = setting7;
        this.setting8 = setting8;
        this.setting9 = setting9;
        this.setting10 = setting10;
        this.setting11 = setting11;
        this.setting12 = setting12;
        this.setting13 = setting13;
        this.setting14 = setting14;
        this.setting15 = setting15;
        this.setting16 = setting16;
        this.setting17 = setting17;
        this.setting18 = setting18;
        this.setting19 = setting19;
        this.setting20 = setting20;
        this.setting21 = setting21;
    }
}
