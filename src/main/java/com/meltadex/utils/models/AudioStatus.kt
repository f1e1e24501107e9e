/*
 * Enumerates four playback states or commands for audio.
 */
package com.meltadex.utils.models

enum class AudioStatus {
    PLAY,PAUSE,RESUME,STOP,
}
