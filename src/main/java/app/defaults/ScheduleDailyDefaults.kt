package app.defaults

import app.schedule.ScheduleDailyConfig

/**
 * One shared instance; keep these values equal to the loader's field-by-field fallbacks so both
 * paths give the same schedule.
 */
object ScheduleDailyDefaults {
    /**
     * Used when config_schedule_daily is missing or unreadable: the same values the loader falls
     * back to field by field (enabled, from day 0, at 20:30, every day, scenario 0).
     */
    val config = ScheduleDailyConfig(
        isEnable = true,
        noticeFirstAfterNumberOfDays = 0,
        noticeHourOfDay = 20,
        noticeMinute = 30,
        noticeDayInterval = 1,
        notificationScheduleDailyScenarioVersion = 0,
    )
}
