package com.talvelio.addition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talvelio.addition.notification.NotificationWorkBuilder;

/**
 * The main screen: one button for each screen a user opens from here, each through the handler
 * that activity_main names in android:onClick.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each start schedules the next daily reminder.
        new NotificationWorkBuilder(this).build();
    }

    public void startMultiplayer(View view) {
        startActivity(new Intent(this, MultiplayerActivity.class));
    }

    public void startErrorsSet(View view) {
        startActivity(new Intent(this, ErrorsSetActivity.class));
    }
}
