package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** The start: shows the app's one view. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
    }
}
