/*
 * Settings entries, each tied to a fixed integer code from 1 to 8.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep

@Keep
enum class SettingsItemEnum(var item: Int) {
    ChangePassWord(1),
    AutoTurn(2),
    TimerTurn(3),
    ChangePhoneNumber(4),
    Session(5),
    NightMode(6),
    BioMetric(7),
    NotificationState(8),
}
