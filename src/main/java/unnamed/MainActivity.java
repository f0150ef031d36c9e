package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The start: shows the app's one view, composing AppRoot's page into it. */
public class MainActivity extends Activity {
    public HostView view;
    public ComposeHost host;
    public final StateHolder page = Invalidator.mutableStateOf(0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new HostView(this);
        setContentView(view);
        host = new ComposeHost(view);
        host.setContent(new AppRoot(page));
    }

    /** Back closes an open dialog first, then returns to the house page from any other page. */
    @Override
    public void onBackPressed() {
        if (view.closeDialog()) {
            return;
        }
        if ((Integer) page.getValue() != 0) {
            page.setValue(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        host.dispose();
        super.onDestroy();
    }
}
