/*
 * Settings screen for a daily reminder notification. It shows the saved reminder time and on/off
 * state from preferences, loads an ad, and lets the user pick a new time or flip the checkbox.
 * Each change is written to preferences first and then handed to SampleAlarmReceiver. Its
 * scheduleAlarm reads the hour and minute back from those same keys, and its cancelAlarm stops the
 * alarm. The toolbar's up arrow acts as back.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.notification;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.ads.NativeExpressAdView;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.QApp;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.R;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.DebugLog;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.PreferenceHelper;

public class NotificationSettingsActivity extends AppCompatActivity {
    private LinearLayout timeLayout;
    private TextView timeText, amPmText;
    private int hour;
    private int minute;
    private boolean notificationEnabled = false;
    private CheckBox enableCheckBox;
    /**
     * Used here only as a helper for scheduleAlarm and cancelAlarm, not registered as a receiver.
     */
    private SampleAlarmReceiver alarmReceiver = new SampleAlarmReceiver();

    @Override
    protected void onResume() {
        super.onResume();
    }

    void setupViews() {
        setupToolbar();
        timeText = findViewById(R.id.tvTime);
        amPmText = findViewById(R.id.tvAmPM);
        enableCheckBox = findViewById(R.id.cbNotificationEnable);
        final PreferenceHelper prefs = QApp.getInstance().getPrefs();
        hour = prefs.getIntOrMinusOne("notification_time_hour");
        minute = prefs.getIntOrMinusOne("notification_time_minute");
        notificationEnabled = prefs.getBoolean("notification_enable");
        NativeExpressAdView adView = findViewById(R.id.adView);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice("TEST").build());

        // The first display pads the stored 24-hour values and leaves amPmText as the layout sets
        // it, so hour 15 and minute 5 show as "15 : 05". Only the picker callback converts to
        // 12-hour form.
        timeText.setText(String.format("%02d", hour) + " : " + String.format("%02d", minute));
        enableCheckBox.setChecked(notificationEnabled);
        timeLayout = findViewById(R.id.llSetTime);
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens at the current hour and minute, and false selects the 12-hour
                // picker style.
                TimePickerDialog timePickerDialog = new TimePickerDialog(NotificationSettingsActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int min) {
                        // The callback's hour parameter hides the field, so the fields are reached
                        // through NotificationSettingsActivity.this.
                        NotificationSettingsActivity.this.hour = hour;
                        NotificationSettingsActivity.this.minute = min;
                        // 12-hour display: 15 shows as "03" PM, 12 as "12" PM, 0 as "12" AM and 9
                        // as "09" AM.
                        if (hour >= 12) {
                            amPmText.setText("PM");
                            timeText.setText(String.format("%02d", (hour == 12 ? 12 : hour - 12)) + " : " + String.format("%02d", (min)));
                        } else {
                            timeText.setText(String.format("%02d", (hour == 0 ? 12 : hour)) + " : " + String.format("%02d", (min)));
                            amPmText.setText("AM");

                        }
                        // Saved before scheduleAlarm because scheduleAlarm reads the hour and
                        // minute back from these preferences; the alarm is rescheduled only while
                        // notifications are on.
                        prefs.putInt("notification_time_hour", NotificationSettingsActivity.this.hour);
                        prefs.putInt("notification_time_minute", NotificationSettingsActivity.this.minute);
                        // The flag is read from preferences, not from the notificationEnabled
                        // field, because the checkbox listener updates only preferences.
                        if (prefs.getBoolean("notification_enable")) {
                            alarmReceiver.scheduleAlarm(NotificationSettingsActivity.this);
                        }

                        DebugLog.log("onTimeSet " + hour);

                    }
                }, hour, minute, false);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();
            }
        });



       // Attached after setChecked, so restoring the saved state does not trigger scheduling or
       // cancelling.
       enableCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
               // The choice is saved; checking schedules the daily alarm and enables the boot
               // receiver, unchecking cancels both.
               prefs.putBoolean("notification_enable", b);
               if (b) {


                   alarmReceiver.scheduleAlarm(NotificationSettingsActivity.this);
               } else {
                   // Disable Boot Receiver
                   alarmReceiver.cancelAlarm(NotificationSettingsActivity.this);

               }
           }
       });


    }

    void setupToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here; the up arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);
        // Runs after setContentView because setupViews looks up views in that layout.
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        boolean returnVal = true;
        // The up arrow (android.R.id.home) goes back and the event counts as handled; other items
        // go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                returnVal = super.onOptionsItemSelected(item);
        }
        return returnVal;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
