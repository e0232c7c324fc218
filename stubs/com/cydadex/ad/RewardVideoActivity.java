// Stand-in for the ad SDKs' reward-video screen: shows no ad and ends at once with RESULT_OK.
package com.cydadex.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class RewardVideoActivity extends Activity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RewardVideoActivity.class), requestCode);
    }

    // The result comes back to the fragment's onActivityResult with this request code.
    public static void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), RewardVideoActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
