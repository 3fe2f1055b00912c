/*
 * Maps a drawer position to a screen change inside the constructor: position 0 starts MainActivity
 * and finishes the calling activity, position 1 opens UploadImageActivity on top of it, and any
 * other position does nothing.
 */
package in.welnelio.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class DrawerOnclickActivity extends AppCompatActivity {

    public DrawerOnclickActivity(Activity context, int pos) {
        switch(pos){
            case 0:
                Intent i = new Intent(context, MainActivity.class);

                context.startActivity(i);
                context.finish();
                break;
            case 1:
                Intent intent = new Intent(context,UploadImageActivity.class);
                context.startActivity(intent);
                break;

        }

    }
}
