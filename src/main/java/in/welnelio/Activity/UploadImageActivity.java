package in.welnelio.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Opened from the drawer's second row. Its title is its label in the manifest.
 */
public class UploadImageActivity extends AppCompatActivity {
}
