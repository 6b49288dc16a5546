/*
 * Holds whether the buzzer alarm is enabled and how many seconds it lasts; the flag is off and the
 * duration is 0 until they are set.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

public class BuzzerAlarmSetting {
    public BuzzerAlarmSetting(){}
    public BuzzerAlarmSetting(boolean isalarmEnabled, int alarmSeconds ){
       this.isAlarmEnabled = isalarmEnabled;
        this.alarmSeconds = alarmSeconds;
    }
    private boolean isAlarmEnabled;
    private int alarmSeconds;

    public boolean isAlarmEnabled() {
        return isAlarmEnabled;
    }

    public void setAlarmEnabled(boolean alarmEnabled) {
        isAlarmEnabled = alarmEnabled;
    }

    public int getAlarmSeconds() {
        return alarmSeconds;
    }

    public void setAlarmSeconds(int alarmSeconds) {
        this.alarmSeconds = alarmSeconds;
    }
}
