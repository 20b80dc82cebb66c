package transitions;

import android.content.Context;

import androidx.core.app.ActivityOptionsCompat;

/** The slide transition a screen opens with. */
public final class AnimationOptions {
    private AnimationOptions() {
    }

    public static ActivityOptionsCompat makeCustomAnimation(Context context, int enterResId, int exitResId) {
        return ActivityOptionsCompat.makeCustomAnimation(context, enterResId, exitResId);
    }
}
