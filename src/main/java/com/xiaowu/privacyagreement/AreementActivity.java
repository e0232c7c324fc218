package com.xiaowu.privacyagreement;

// Named in full so the build generates this package's R.
import com.xiaowu.privacyagreement.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows one agreement as plain text: type 0 the privacy policy, 1 the service agreement. */
public class AreementActivity extends AppCompatActivity {
    private static final String TYPE = "type";

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, AreementActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_areement);
        boolean service = getIntent().getIntExtra(TYPE, 0) == 1;
        setTitle(getString(service ? R.string.privacy_service_title : R.string.privacy_policy_title));
        ((TextView) findViewById(R.id.privacy_title)).setText(getTitle());
        ((TextView) findViewById(R.id.privacy_content))
                .setText(getString(service ? R.string.privacy_service_text : R.string.privacy_policy_text));
    }
}
