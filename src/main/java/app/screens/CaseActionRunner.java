/*
 * Runs one of two Case operations chosen by an int action code; AppConfigChecker uses it as the
 * action for its dialogs.
 */
package app.screens;

import ads.Action;

import io.realm.Case;

public final class CaseActionRunner implements Action {
    public final int action;
    public final Case target;

    /**
     * The code is not validated here; run maps any value to one of the two outcomes.
     */
    public CaseActionRunner(Case activity, int i) {
        this.action = i;
        this.target = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        Case caseR = this.target;
        // There are only two outcomes. Cases 1 and 2 call Case.fetchNetworkData. Every other
        // value, including out-of-range ones, calls Case.sendRealmData.
        switch (i) {
            case 0:
                Case.sendRealmData(caseR);
                break;
            case 1:
                Case.fetchNetworkData(caseR);
                break;
            case 2:
                Case.fetchNetworkData(caseR);
                break;
            case 3:
                Case.sendRealmData(caseR);
                break;
            case 4:
                Case.sendRealmData(caseR);
                break;
            default:
                Case.sendRealmData(caseR);
                break;
        }
    }
}
