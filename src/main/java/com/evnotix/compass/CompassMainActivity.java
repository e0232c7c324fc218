package com.evnotix.compass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evnotix.compass.databinding.ActivityCompassMainBinding;

/**
 * Hosts the toolbar and the navigation host whose graph starts at the compass fragment.
 */
public class CompassMainActivity extends AppCompatActivity {

  public static void start(Context context) {
    context.startActivity(new Intent(context, CompassMainActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.Theme_Compass);
    super.onCreate(savedInstanceState);
    ActivityCompassMainBinding binding = ActivityCompassMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setTitle(R.string.compass);
  }

  @Override
  public boolean onSupportNavigateUp() {
    // The graph has one screen, so up leaves the compass.
    finish();
    return true;
  }
}
