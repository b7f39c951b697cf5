/*
 * Six phases a guessing round can be in, held as one value.
 */
package com.calnevel.caige.core.model.enums

/**
 * 答题进行状态
 */
enum class GuessStatus {
    Default, Start, ReStart, End, Pause, Stop
}
