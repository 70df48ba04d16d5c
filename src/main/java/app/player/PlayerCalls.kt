package app.player

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

// The detail screens call the player by the short member names of the shrunk media3 build they
// were taken from. These give each such name the public ExoPlayer call it stands for.

/** Thread check that preceded the volume read; the volume getter makes the same check itself. */
fun ExoPlayer.e0() = Unit

/** The current volume. */
val ExoPlayer.c0: Float
    get() = volume

/**
 * media3 takes volume from 0, silent, to 1, full.
 */
fun ExoPlayer.Z(volume: Float) = setVolume(volume)

fun ExoPlayer.g(): Boolean = isPlaying

fun ExoPlayer.h() = pause()

fun ExoPlayer.i() = play()

/** The playback state; 4 is [Player.STATE_ENDED]. */
fun ExoPlayer.F(): Int = playbackState

/** Seeks within the current item; [command] is the seek command it was issued under (5). */
@Suppress("UNUSED_PARAMETER")
fun ExoPlayer.m(command: Int, positionMs: Long) = seekTo(positionMs)

/**
 * With true, playback starts as soon as the player is ready.
 */
fun ExoPlayer.U(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)

fun ExoPlayer.N() = prepare()

/**
 * After release the player cannot be used again; a new one is needed.
 */
fun ExoPlayer.O() = release()

fun ExoPlayer.P(listener: Player.Listener) = removeListener(listener)
