package tasks;

import com.vungle.warren.AsyncLogListener;
import com.vungle.warren.error.VungleException;

/**
 * Replays a call that needs two arguments on the executor thread. Kind 26 is AsyncLogListener's
 * logError; the owner's delegate is read when the task runs.
 */
public final class ArgsTask implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 26:
                ((AsyncLogListener) owner).delegate.logError((VungleException) second, (String) first);
                break;
        }
    }

    public ArgsTask(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
