package app.schedule

/**
 * The daily reminder settings resolved from config_schedule_daily for this device's country or
 * tier: first reminder after a number of days, at hour:minute, then every noticeDayInterval days.
 */
class ScheduleDailyConfig(
    val isEnable: Boolean,
    val noticeFirstAfterNumberOfDays: Int,
    val noticeHourOfDay: Int,
    val noticeMinute: Int,
    val noticeDayInterval: Int,
    val notificationScheduleDailyScenarioVersion: Int,
)
