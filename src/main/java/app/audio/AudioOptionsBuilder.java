/*
 * Mutable holder whose public fields a build block sets before AudioOptionsDsl.build copies them
 * into an AudioOptions; volume starts as NaN and enabled as true, the rest at Java defaults.
 */
package app.audio;

import app.media.AudioPan;
import app.media.ScaledAudioPan;

public final class AudioOptionsBuilder {

    public float volume;
    public boolean loop;
    public AudioPan pan;
    public ScaledAudioPan scaledPan;
    public boolean preload;
    public boolean pauseOnFocusLoss;
    public Float fadeInDuration;
    public Float fadeOutDuration;
    public boolean enabled;

    public AudioOptionsBuilder() {
        this.volume = Float.NaN;
        this.enabled = true;
    }
}
