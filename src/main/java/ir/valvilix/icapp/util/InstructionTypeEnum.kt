/*
 * Each constant carries a fixed Int code, from 1 for VIDEO up to 5 for VOICE, in declaration
 * order.
 */
package ir.valvilix.icapp.util

/**
 * An instruction's Format code, by which InstructionAdapter picks the sheet that shows it.
 * VIDEO and FILE follow the server's rows (1 video, 2 pdf); the other codes are this app's choice.
 */
enum class InstructionTypeEnum(val code: Int) {
    VIDEO(1),
    FILE(2),
    TEXT(3),
    PICTURE(4),
    VOICE(5)
}
