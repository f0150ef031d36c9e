package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;

/** Click callback needing a context (R8-merged; tag 13: open a contact's URL with ACTION_VIEW). */
public final class ContextCallback implements Action {
    public final Context context;
    public final Object argument;
    public final byte tag;

    public ContextCallback(Context context, Object argument, byte tag) {
        this.context = context;
        this.argument = argument;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((ContactLink) this.argument).url));
        if (!(this.context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open this link: nothing happens.
        }
        return Unit.INSTANCE;
    }
}
