package com.fenlania.relax.activity.timer

/**
 * 用于区分倒计时和正计时操作
 */
sealed class TimerType {
    /**
     * 倒计时
     *
     * @param totalSeconds 倒计时时间总秒数
     */
    data class CountDown(val totalSeconds: Int) : TimerType()

    /**
     * 正计时
     */
    object CountUp : TimerType()

}
