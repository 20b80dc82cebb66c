/*
 * Runs one of three jobs chosen by kind against target, with flag as its boolean argument. Kind 0
 * reads the persisted installation under both the static d_2.m monitor and a cross-process file
 * lock, then registers or refreshes it and reports the resulting state through the task's methods.
 * Kind 1 calls b on a d_2, and any other kind passes flag to a static method of the player object.
 */
package installation;

import installation.d_2;
import installation.f_2;

import java.io.IOException;

public final class TaskRunnable
        implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    @Override
    public final void run() {
        // The default label sits on case 2, so every kind other than 0 and 1 runs the player
        // branch.
        switch (this.kind) {
            case 0:
                // Register or refresh the persisted installation, then report the outcome.
                d_2 fidTask = (d_2) this.target;
                boolean forceRefresh = this.flag;
                g5.a_2 registeredInstallation = null;

                // The static monitor keeps threads in this process apart, and the file lock keeps
                // other processes out. A null lock means acquisition failed, and the read goes
                // ahead without it. The finally block releases the lock even if reading throws.
                synchronized (d_2.m) {
                    d4.g_2 app = fidTask.a;
                    app.a();

                    InstallationStore crossProcessLock = InstallationStore.createLock(app.a);

                    try {
                        registeredInstallation = fidTask.c_3.readInstallation();
                    } finally {
                        if (crossProcessLock != null) {
                            crossProcessLock.releaseLock();
                        }
                    }
                }

                g5.a_2 newInstallation;
                try {
                    g5.a_2 updatedInstallation;
                    // Errored or unregistered installations are registered afresh through i.
                    // Otherwise, unless the run is forced, d.b decides whether a refresh is
                    // needed, and a false answer ends the run with nothing reported.
                    if (registeredInstallation.b == g5.c.REGISTER_ERROR ||
                            registeredInstallation.b == g5.c.UNREGISTERED) {
                        updatedInstallation = fidTask.i(registeredInstallation);
                    } else if (!forceRefresh && !fidTask.d.b(registeredInstallation)) {
                        return;
                    } else {
                        updatedInstallation = fidTask.c(registeredInstallation);
                    }

                    newInstallation = updatedInstallation;
                } catch (f_2 ex) {
                    fidTask.j(ex);
                    return;
                }

                fidTask.f(newInstallation);
                fidTask.m(registeredInstallation, newInstallation);

                if (newInstallation.b == g5.c.REGISTERED) {
                    fidTask.l(newInstallation.a);
                }

                // The resulting status picks the outcome: REGISTER_ERROR, NOT_GENERATED and
                // ATTEMPT_MIGRATION are reported as failures through j, and any other status is
                // passed to k.
                if (newInstallation.b == g5.c.REGISTER_ERROR) {
                    fidTask.j(new f_2());
                } else {
                    boolean validationFailed = false;
                    if (newInstallation.b == g5.c.NOT_GENERATED ||
                            newInstallation.b == g5.c.ATTEMPT_MIGRATION) {
                        validationFailed = true;
                    }

                    if (validationFailed) {
                        fidTask.j(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    } else {
                        fidTask.k(newInstallation);
                    }
                }
                return;
            case 1:
                d_2 task = (d_2) this.target;
                task.b(this.flag);
                return;
            default:
            case 2:
                com.applovin.exoplayer2.b.g_2.a_2 player = (com.applovin.exoplayer2.b.g_2.a_2) this.target;
                boolean state = this.flag;
                com.applovin.exoplayer2.b.g_2.a_2.a(player, state);
        }
    }

    public TaskRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

}
