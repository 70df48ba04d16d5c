/*
 * Builds AudioOptions by handing a fresh AudioOptionsBuilder to a caller's block and then passing
 * its fields to the AudioOptions constructor.
 */
package app.audio;

import app.functions.OneArgFunction;

public final class AudioOptionsDsl {

    /**
     * The int argument is unused; this only delegates to the private constructor.
     */
    public AudioOptionsDsl(int i) {
        this();
    }

    private AudioOptionsDsl() {}

    public static AudioOptions build(OneArgFunction block) {
        AudioOptionsBuilder builder = new AudioOptionsBuilder();
        // Exceptions from the block propagate; an empty block yields NaN volume and enabled true.
        block.invoke(builder);
        return new AudioOptions(
            builder.volume,
            builder.loop,
            builder.pan,
            builder.scaledPan,
            builder.preload,
            builder.pauseOnFocusLoss,
            builder.fadeInDuration,
            builder.fadeOutDuration,
            builder.enabled
        );
    }

}
