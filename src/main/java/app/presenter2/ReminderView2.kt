package app.presenter2

interface ReminderView2 : BaseView {
    /**
     * Takes a date pattern, a time in milliseconds and a pay day as separate values.
     */
    fun showReminder(datePattern:String,timeInMillis:Long,payDay:Int)
    fun hideReminder()
}
