/*
 * Holds one immutable set of playback settings for a sound: volume, looping, one of two panning
 * forms, preloading, pausing on focus loss, optional fade durations and an enabled flag.
 * AudioOptionsDsl.build normally creates it by copying a filled AudioOptionsBuilder into the
 * constructor, which checks the pan fields and derives panned.
 */
package app.audio;

import app.media.AudioConfig;
import app.media.AudioPan;
import app.media.ScaledAudioPan;

public final class AudioOptions {

    public static final AudioOptionsDsl BUILDER = new AudioOptionsDsl(0);

    static {
        // Reading AudioConfig.instance makes AudioConfig initialize before this class finishes
        // initializing; getClass() throws if that instance is null.
        AudioConfig.instance.getClass();
    }

    public final float volume;
    public final boolean loop;

    // Panning
    public final AudioPan pan;
    public final ScaledAudioPan scaledPan;

    public final boolean preload;
    public final boolean pauseOnFocusLoss;

    public final Float fadeInDuration;
    public final Float fadeOutDuration;

    public final boolean enabled;

    public final boolean panned;

    public AudioOptions(
        float volume,
        boolean loop,
        AudioPan pan,
        ScaledAudioPan scaledPan,
        boolean preload,
        boolean pauseOnFocusLoss,
        Float fadeInDuration,
        Float fadeOutDuration,
        boolean enabled
    ) {
        this.volume = volume;
        this.loop = loop;
        this.pan = pan;
        this.scaledPan = scaledPan;
        this.preload = preload;
        this.pauseOnFocusLoss = pauseOnFocusLoss;
        this.fadeInDuration = fadeInDuration;
        this.fadeOutDuration = fadeOutDuration;
        this.enabled = enabled;
        // Both pan forms set at once is rejected after the fields are assigned, so the half-built
        // object is simply discarded by the throw.
        if (pan != null && scaledPan != null) {
            throw new IllegalStateException("Can only use either pan or scaledPan");
        }
        // True when exactly one panning form is set.
        this.panned = pan != null || scaledPan != null;
    }

}
