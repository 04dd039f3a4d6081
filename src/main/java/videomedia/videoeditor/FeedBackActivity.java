/*
 * Feedback screen. Sending trims the typed text and refuses it with a toast when nothing is left.
 * Otherwise it hands the text to an email app as the message body, addressed to the feedback_email
 * string, with the app name as the subject.
 */
package videomedia.videoeditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import unnamed.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    public EditText feedbackText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        feedbackText = findViewById(R.id.feedback_text);
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = feedbackText.getText().toString().trim();
                if (message.isEmpty()) {
                    Toast.makeText(FeedBackActivity.this, "Please write your feedback first", Toast.LENGTH_SHORT).show();
                    return;
                }
                // ACTION_SENDTO with a mailto URI lets only apps that handle mailto links answer
                // the intent.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(intent);
            }
        });
    }
}
