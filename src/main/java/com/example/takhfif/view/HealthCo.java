package com.example.takhfif.view;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The application: holds the preferences that keep the login token and user id. Kotlin callers
 * read them as sharedPreferences and as getSharedPreferences().
 */
public class HealthCo extends Application {
  private SharedPreferences sharedPreferences;

  @Override
  public void onCreate() {
    super.onCreate();
    sharedPreferences = getSharedPreferences("takhfif", MODE_PRIVATE);
  }

  public SharedPreferences getSharedPreferences() {
    return sharedPreferences;
  }
}
